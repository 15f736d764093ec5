/*
 * Handles the end of an About-screen animation by emptying the fragment's article container and
 * then marking the fragment ready; start and repeat events do nothing.
 */
package unnamed;

import android.view.animation.Animation;

import com.philips.energylight.fragments.PAAboutFragment;

public class AboutAnimationListener implements Animation.AnimationListener {
	
	final PAAboutFragment fragment;
	
	public AboutAnimationListener(PAAboutFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		PAAboutFragment.getArticleContainer(fragment).removeAllViews();
		PAAboutFragment.setReady(fragment, true);
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}
}
