/*
 * Dials the customer service number stored in the string resources, then records a call conversion
 * whose label is "call:" followed by that same number.
 */
package unnamed;

import android.view.View;

import com.philips.energylight.R;
import com.philips.energylight.fragments.PACustomerServiceFragment;

public class CustomerServiceCallClickListener implements android.view.View.OnClickListener {
	
	final PACustomerServiceFragment fragment;
	
	public CustomerServiceCallClickListener(PACustomerServiceFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		// Read once and used for both calls, so the dialled number and the tracked label always
		// match.
		String phoneNumber = fragment.getResources().getString(R.string.customer_service_phone);
		PACustomerServiceFragment.dialNumber(fragment, phoneNumber);
		
		AnalyticsTracker.trackConversion(R.string.analytics_action_call, R.string.analytics_key_call, "call:" + phoneNumber, R.string.analytics_state_customer_service, PACustomerServiceFragment.getMainActivity(fragment));
	}
}
