/*
 * Back control for the library detail screen: each tap pops the current fragment through the main
 * activity, with no tracking.
 */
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
		// Closes this screen through the main activity, animated.
		PALibraryDetailFragment.getMainActivity(fragment).popFragment(true);
		
	}
}
