/*
 * Gives the Buy screen's menu button two roles: when the fragment was launched from the menu it
 * toggles the menu and records the tap, otherwise it calls popFragment(true) on the main activity.
 */
package unnamed;

import android.view.View;

import com.philips.energylight.R;
import com.philips.energylight.fragments.PABuyFragment;

public class BuyMenuClickListener implements android.view.View.OnClickListener {
	
	final PABuyFragment fragment;
	
	public BuyMenuClickListener(PABuyFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		if (PABuyFragment.isLaunchedFromMenu(fragment)) {
			PABuyFragment.getMainActivity(fragment).toggleMenu(PABuyFragment.getMenuButton(fragment));
			AnalyticsTracker.trackConversion(R.string.analytics_action_interaction, R.string.analytics_key_interaction, "icon:hamburger_menu", R.string.analytics_state_buy, PABuyFragment.getMainActivity(fragment));
		} else {
			// Back-style exit; this branch records no analytics.
			PABuyFragment.getMainActivity(fragment).popFragment(true);	
		}	
	}
}
