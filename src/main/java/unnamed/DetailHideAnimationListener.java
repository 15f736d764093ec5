package unnamed;

import android.view.animation.Animation;

import com.philips.energylight.fragments.PAProgramDetailFragment;

/**
 * When the article has slid down, removes it from the overlay; the next tap opens it again.
 */
public class DetailHideAnimationListener implements Animation.AnimationListener {
	
	final PAProgramDetailFragment fragment;
	
	public DetailHideAnimationListener(PAProgramDetailFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		PAProgramDetailFragment.getOverlayLayout(fragment).removeAllViews();
		PAProgramDetailFragment.setArticleShown(fragment, false);
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}
}
