/*
 * Closes the camera screen on tap by having the main activity pop the current fragment, passing
 * true to popFragment.
 */
package unnamed;

import android.view.View;

import com.philips.energylight.fragments.PACameraFragment;

public class CameraClickListener implements android.view.View.OnClickListener {
	
	final PACameraFragment fragment;
	
	public CameraClickListener(PACameraFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		PACameraFragment.getMainActivity(fragment).popFragment(true);
	}
}
