/*
 * Back control for the library categories screen: a tap pops the current fragment and records
 * nothing in analytics.
 */
package unnamed;

import android.view.View;

import com.philips.energylight.fragments.PALibraryCategoriesFragment;

public class LibraryCategoriesBackClickListener implements android.view.View.OnClickListener {
	
	final PALibraryCategoriesFragment fragment;
	
	public LibraryCategoriesBackClickListener(PALibraryCategoriesFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		// Closes this screen through the main activity, animated.
		PALibraryCategoriesFragment.getMainActivity(fragment).popFragment(true);
	}
}
