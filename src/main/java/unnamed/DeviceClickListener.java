/*
 * Forwards any tap to the device fragment's handleSelection with false and null, so the clicked
 * view plays no part in the choice.
 */
package unnamed;

import android.view.View;

import com.philips.energylight.fragments.PADeviceFragment;

public class DeviceClickListener implements android.view.View.OnClickListener {
	
	final PADeviceFragment fragment;
	
	public DeviceClickListener(PADeviceFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		PADeviceFragment.handleSelection(fragment, false, null);
	}
}
