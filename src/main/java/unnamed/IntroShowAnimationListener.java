package unnamed;

import android.view.animation.Animation;

import com.philips.energylight.fragments.PAProgramIntroFragment;

/**
 * When the strip has slid to page 2, records page 2 as the current page.
 */
public class IntroShowAnimationListener implements Animation.AnimationListener {
	
	final PAProgramIntroFragment fragment;
	
	public IntroShowAnimationListener(PAProgramIntroFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		PAProgramIntroFragment.setCurrentPage(fragment, 2);
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}
}
