package unnamed;

import android.view.View;

import com.philips.energylight.fragments.PAProgramDetailFragment;

/**
 * The detail screen's call to action: records ":activate" and opens the screen that starts the
 * shown program.
 */
public class DetailCtaClickListener implements android.view.View.OnClickListener {
	
	final PAProgramDetailFragment fragment;
	
	public DetailCtaClickListener(PAProgramDetailFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		PAProgramDetailFragment.trackProgramConversion(fragment, ":activate");
		PAProgramDetailFragment.openProgramScreen(fragment);
	}
}
