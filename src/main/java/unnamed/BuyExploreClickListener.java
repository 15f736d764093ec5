/*
 * Stores "i_have_no_energy_up" under the device setting key first, then has the main activity
 * continue exploring, and finally tracks the link tap.
 */
package unnamed;

import android.view.View;

import com.philips.energylight.fragments.PABuyFragment;

public class BuyExploreClickListener implements android.view.View.OnClickListener {
	
	final PABuyFragment fragment;
	
	public BuyExploreClickListener(PABuyFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		SettingsDao.setSetting(PABuyFragment.getMainActivity(fragment), "i_have_no_energy_up", SettingsDao.deviceKey);
		PABuyFragment.getMainActivity(fragment).continueExploring();
		PABuyFragment.trackAction(fragment, "link:continue_exploring_the_app");
	}
}
