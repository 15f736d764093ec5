/*
 * Closes the instrument screen on tap by having the main activity pop the current fragment with
 * true; no analytics are recorded.
 */
package unnamed;

import android.view.View;

import com.philips.energylight.fragments.PAInstrumentFragment;

public class InstrumentBackClickListener implements android.view.View.OnClickListener {
	
	final PAInstrumentFragment fragment;
	
	public InstrumentBackClickListener(PAInstrumentFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		PAInstrumentFragment.getMainActivity(fragment).popFragment(true);
	}
}
