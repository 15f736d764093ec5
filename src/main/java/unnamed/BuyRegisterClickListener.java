/*
 * Chooses where the Buy screen's main button leads: to a new registration fragment when the user
 * has a registration or came from the menu, otherwise to the buy URL held in the string resources.
 */
package unnamed;

import android.support.v4.app.Fragment;
import android.view.View;

import com.philips.energylight.R;
import com.philips.energylight.fragments.PABuyFragment;
import com.philips.energylight.fragments.PAUserRegistrationFragment;

public class BuyRegisterClickListener implements android.view.View.OnClickListener {
	
	final PABuyFragment fragment;
	
	public BuyRegisterClickListener(PABuyFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		if (PABuyFragment.hasRegistration(fragment) || PABuyFragment.isLaunchedFromMenu(fragment)) {
			Fragment f = new PAUserRegistrationFragment();
			// The new fragment gets the Buy fragment's own launch arguments, so whatever the Buy
			// screen was started with carries over.
			f.setArguments(PABuyFragment.getLaunchArguments(fragment));
			PABuyFragment.getMainActivity(fragment).showFragment(f, true);
			// Each branch passes its own button label to trackAction.
			PABuyFragment.trackAction(fragment, "button:register_now");
		} else {
			PABuyFragment.openUrlForLink(fragment, fragment.getResources().getString(R.string.buy_url));
			PABuyFragment.trackAction(fragment, "button:to_the_energyup_site");
		}
	}
}
