package unnamed;

import android.view.View;

import com.philips.energylight.fragments.PAConsumerCareFragment;

public class ConsumerCareClickListener implements android.view.View.OnClickListener {
	
	final PAConsumerCareFragment fragment;
	
	public ConsumerCareClickListener(PAConsumerCareFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		// While not loading, the button toggles the menu and is tracked; while loading, it pops
		// the back stack instead.
		if (!PAConsumerCareFragment.isLoading(fragment)) {
			PAConsumerCareFragment.getMainActivity(fragment).toggleMenu(PAConsumerCareFragment.getMenuButton(fragment));
			AnalyticsTracker.trackConversion(2131100391, 2131100382, "icon:hamburger_menu", 2131100481, PAConsumerCareFragment.getMainActivity(fragment));
		} else {
			fragment.onBackPressed();
		}
	}
}
