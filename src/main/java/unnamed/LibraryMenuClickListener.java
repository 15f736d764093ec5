package unnamed;

import android.view.View;

import com.philips.energylight.fragments.PALibraryFragment;
import com.philips.energylight.views.PAMenuButton;

public class LibraryMenuClickListener implements android.view.View.OnClickListener {
	
	final PALibraryFragment fragment;
	final PAMenuButton button;
	
	public LibraryMenuClickListener(PALibraryFragment fragment, PAMenuButton button) {
		this.fragment = fragment;
		this.button = button;
	}

	@Override
	public void onClick(View v) {
		// Toggles the menu with the button given at construction, then records the hamburger menu
		// tap.
		PALibraryFragment.getMainActivity(fragment).toggleMenu(button);
		
		AnalyticsTracker.trackConversion(2131100391, 2131100382, 
				"icon:hamburger_menu", 2131100488, PALibraryFragment.getMainActivity(fragment));
	}
}
