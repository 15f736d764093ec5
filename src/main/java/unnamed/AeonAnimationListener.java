/*
 * Calls onHidden on the PAAeonFragemnt fragment as soon as an animation ends; animation start and
 * repeat events are ignored.
 */
package unnamed;

import android.view.animation.Animation;

import com.philips.energylight.fragments.PAAeonFragemnt;

public class AeonAnimationListener implements Animation.AnimationListener {
	
	final PAAeonFragemnt fragment;
	
	public AeonAnimationListener(PAAeonFragemnt fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		fragment.onHidden();
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}
}
