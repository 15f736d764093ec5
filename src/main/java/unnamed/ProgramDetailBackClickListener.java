/*
 * Tracks a ":back_arrow" program conversion and only then pops the program detail fragment through
 * the main activity, so the event is recorded before the screen closes.
 */
package unnamed;

import android.view.View;

import com.philips.energylight.fragments.PAProgramDetailFragment;

public class ProgramDetailBackClickListener implements android.view.View.OnClickListener {
	
	final PAProgramDetailFragment fragment;
	
	public ProgramDetailBackClickListener(PAProgramDetailFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		PAProgramDetailFragment.trackProgramConversion(fragment, ":back_arrow");
		PAProgramDetailFragment.getMainActivity(fragment).popFragment(true);
		
	}
}
