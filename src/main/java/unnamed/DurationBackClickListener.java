/*
 * Closes the duration screen on tap by asking the main activity to pop the current fragment,
 * passing true; nothing is tracked.
 */
package unnamed;

import android.view.View;

import com.philips.energylight.fragments.PADurationFragment;

public class DurationBackClickListener implements android.view.View.OnClickListener {
	
	final PADurationFragment fragment;
	
	public DurationBackClickListener(PADurationFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		PADurationFragment.getMainActivity(fragment).popFragment(true);
		
	}
}
