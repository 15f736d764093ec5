package unnamed;

import android.view.View;

import com.philips.energylight.fragments.PABuyFragment;

public class BuyNextClickListener implements android.view.View.OnClickListener {
	
	final PABuyFragment fragment;
	
	public BuyNextClickListener(PABuyFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		// Opened from the menu, this button toggles the menu and is tracked; otherwise it only
		// navigates back, untracked.
		if (PABuyFragment.isLaunchedFromMenu(fragment)) {
			PABuyFragment.getMainActivity(fragment).toggleMenu(PABuyFragment.getMenuButton(fragment));
			AnalyticsTracker.trackConversion(2131100391, 2131100382, "icon:hamburger_menu", 2131100507, PABuyFragment.getMainActivity(fragment));
		} else {
			PABuyFragment.getMainActivity(fragment).popFragment(true);	
		}	
	}
}
