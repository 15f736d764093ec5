package unnamed;

import android.view.animation.Animation;

import com.philips.energylight.fragments.PAProgramIntroFragment;

/**
 * When the strip has slid back to page 1, records page 1 as the current page.
 */
public class IntroHideAnimationListener implements Animation.AnimationListener {
	
	final PAProgramIntroFragment fragment;
	
	public IntroHideAnimationListener(PAProgramIntroFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		PAProgramIntroFragment.setCurrentPage(fragment, 1);
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}
}
