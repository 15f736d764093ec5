/*
 * Gives the consumer care header button two roles, chosen by the fragment's loading flag: while
 * idle it toggles the menu and records the tap, while loading it acts as back through the
 * fragment's onBackPressed.
 */
package unnamed;

import android.view.View;

import com.philips.energylight.R;
import com.philips.energylight.fragments.PAConsumerCareFragment;

public class ConsumerCareClickListener implements android.view.View.OnClickListener {
	
	final PAConsumerCareFragment fragment;
	
	public ConsumerCareClickListener(PAConsumerCareFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		if (!PAConsumerCareFragment.isLoading(fragment)) {
			PAConsumerCareFragment.getMainActivity(fragment).toggleMenu(PAConsumerCareFragment.getMenuButton(fragment));
			AnalyticsTracker.trackConversion(R.string.analytics_action_interaction, R.string.analytics_key_interaction, "icon:hamburger_menu", R.string.analytics_state_consumer_care, PAConsumerCareFragment.getMainActivity(fragment));
		} else {
			// No analytics are sent on this path.
			fragment.onBackPressed();
		}
	}
}
