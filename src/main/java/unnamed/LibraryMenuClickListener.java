/*
 * Toggles the main activity's menu with the PAMenuButton supplied at construction and records a
 * menu icon interaction under the library analytics state; apart from that state it mirrors the
 * FAQ menu listener.
 */
package unnamed;

import android.view.View;

import com.philips.energylight.R;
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
		PALibraryFragment.getMainActivity(fragment).toggleMenu(button);
		
		AnalyticsTracker.trackConversion(R.string.analytics_action_interaction, R.string.analytics_key_interaction, 
				"icon:hamburger_menu", R.string.analytics_state_library, PALibraryFragment.getMainActivity(fragment));
	}
}
