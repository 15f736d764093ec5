package unnamed;

import android.view.View;

import com.philips.energylight.fragments.PAAboutFragment;

public class AboutMenuClickListener implements android.view.View.OnClickListener {
	
	final PAAboutFragment fragment;
	
	public AboutMenuClickListener(PAAboutFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		// Toggles the menu from the fragment's menu button, then records the hamburger menu tap.
		PAAboutFragment.getMainActivity(fragment).toggleMenu(PAAboutFragment.getMenuButton(fragment));
		
		AnalyticsTracker.trackConversion(2131100391, 2131100382, 
				"icon:hamburger_menu", 2131100477, PAAboutFragment.getMainActivity(fragment));
	}
}
