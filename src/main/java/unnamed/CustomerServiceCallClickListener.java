package unnamed;

import android.view.View;

import com.philips.energylight.fragments.PACustomerServiceFragment;

public class CustomerServiceCallClickListener implements android.view.View.OnClickListener {
	
	final PACustomerServiceFragment fragment;
	
	public CustomerServiceCallClickListener(PACustomerServiceFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		// The same resource string is dialled and reused in the tracking label, as "call:"
		// followed by the number.
		String s = fragment.getResources().getString(2131099947);
		PACustomerServiceFragment.dialNumber(fragment, s);
		
		AnalyticsTracker.trackConversion(2131100392, 2131100383, "call:" + s, 2131100482, PACustomerServiceFragment.getMainActivity(fragment));
	}
}
