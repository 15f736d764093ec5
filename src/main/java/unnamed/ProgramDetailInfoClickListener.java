package unnamed;

import android.view.View;

import com.philips.energylight.fragments.PAProgramDetailFragment;

public class ProgramDetailInfoClickListener implements android.view.View.OnClickListener {
	
	final PAProgramDetailFragment fragment;
	
	public ProgramDetailInfoClickListener(PAProgramDetailFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		// ":more_info" is tracked only when showOverlay returns true; otherwise the tap
		// goes unrecorded.
		if (PAProgramDetailFragment.showOverlay(fragment)) {
			PAProgramDetailFragment.trackProgramConversion(fragment, ":more_info");
		}
	}
}
