/*
 * Closes the customer service screen on tap without recording analytics; the tapped view itself is
 * never looked at.
 */
package unnamed;

import android.view.View;

import com.philips.energylight.fragments.PACustomerServiceFragment;

public class CustomerServiceBackClickListener implements android.view.View.OnClickListener {
	
	final PACustomerServiceFragment fragment;
	
	public CustomerServiceBackClickListener(PACustomerServiceFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		// Back press goes through the main activity's popFragment, passing true.
		PACustomerServiceFragment.getMainActivity(fragment).popFragment(true);
		
	}
}
