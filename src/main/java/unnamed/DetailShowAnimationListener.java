package unnamed;

import android.view.animation.Animation;

import com.philips.energylight.fragments.PAProgramDetailFragment;

/**
 * When the article has slid up over the detail screen, marks it as shown, so back hides it.
 */
public class DetailShowAnimationListener implements Animation.AnimationListener {
	
	final PAProgramDetailFragment fragment;
	
	public DetailShowAnimationListener(PAProgramDetailFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		PAProgramDetailFragment.setArticleShown(fragment, true);
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}
}
