/*
 * Resets the intro view's animating flag when the observed animation ends.
 */
package unnamed;

import android.view.animation.Animation;

import com.philips.energylight.views.PAGraphIntroView;

public class GraphIntroHideListener implements Animation.AnimationListener {
	final PAGraphIntroView graphIntroView;
	
	public GraphIntroHideListener(PAGraphIntroView view) {
		this.graphIntroView = view;
	}
	
	@Override
	public void onAnimationStart(Animation animation) {
	}
	
	@Override
	public void onAnimationRepeat(Animation animation) {
	}
	
	@Override
	public void onAnimationEnd(Animation animation) {
		// This lets GraphIntroAnimationListener start the bar animation again on its next end
		// event.
		PAGraphIntroView.setAnimating(this.graphIntroView, false);
	}
}
