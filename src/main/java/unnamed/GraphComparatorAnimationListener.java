/*
 * Starts the comparator view's bar animation when the observed animation ends, guarded by the
 * view's animating flag.
 */
package unnamed;

import android.view.animation.Animation;

import com.philips.energylight.views.PAGraphComparatorView;

public class GraphComparatorAnimationListener implements Animation.AnimationListener {
	PAGraphComparatorView graphView;
	
	public GraphComparatorAnimationListener(PAGraphComparatorView view) {
		this.graphView = view;
	}
	
	@Override
	public void onAnimationStart(Animation animation) {
	}
	
	@Override
	public void onAnimationRepeat(Animation animation) {
	}
	
	@Override
	public void onAnimationEnd(Animation animation) {
		// The flag is set after the start, so later end events skip the restart until the flag is
		// cleared.
		if (!PAGraphComparatorView.isAnimating(this.graphView)) {
			PAGraphComparatorView.startBarAnimation(this.graphView);
			PAGraphComparatorView.setAnimating(graphView, true);
		}
	}
}
