/*
 * Starts the intro view's bar animation when the observed animation ends, guarded by the view's
 * animating flag.
 */
package unnamed;

import android.view.animation.Animation;

import com.philips.energylight.views.PAGraphIntroView;

public class GraphIntroAnimationListener implements Animation.AnimationListener {
	final PAGraphIntroView graphIntroView;
	
	public GraphIntroAnimationListener(PAGraphIntroView view) {
		this.graphIntroView = view;
	}
	
	@Override
	public void onAnimationEnd(Animation animation) {
		// Setting the flag after the start makes repeated end events do nothing until
		// GraphIntroHideListener resets it.
		if (!PAGraphIntroView.isAnimating(this.graphIntroView)) {
			PAGraphIntroView.startBarAnimation(this.graphIntroView);
			PAGraphIntroView.setAnimating(this.graphIntroView, true);
		}
	}
	
	@Override
	public void onAnimationRepeat(Animation animation) {
	}
	
	@Override
	public void onAnimationStart(Animation animation) {
	}
}
