/*
 * Toggles the main activity's menu from the About fragment's menu button, then records a menu icon
 * interaction under the About analytics state, with the main activity as context.
 */
package unnamed;

import android.view.View;

import com.philips.energylight.R;
import com.philips.energylight.fragments.PAAboutFragment;

public class AboutMenuClickListener implements android.view.View.OnClickListener {
	
	final PAAboutFragment fragment;
	
	public AboutMenuClickListener(PAAboutFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		PAAboutFragment.getMainActivity(fragment).toggleMenu(PAAboutFragment.getMenuButton(fragment));
		
		AnalyticsTracker.trackConversion(R.string.analytics_action_interaction, R.string.analytics_key_interaction, 
				"icon:hamburger_menu", R.string.analytics_state_about, PAAboutFragment.getMainActivity(fragment));
	}
}
