package unnamed;

import android.view.View;

import com.philips.energylight.fragments.PALibraryDetailFragment;

public class LibraryDetailBackClickListener implements android.view.View.OnClickListener {
	
	final PALibraryDetailFragment fragment;
	
	public LibraryDetailBackClickListener(PALibraryDetailFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		// Navigates back through the main activity, passing true.
		PALibraryDetailFragment.getMainActivity(fragment).navigateBack(true);
		
	}
}
