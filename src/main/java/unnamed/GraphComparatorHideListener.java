/*
 * Clears the comparator view's animating flag when the observed animation ends.
 */
package unnamed;

import android.view.animation.Animation;

import com.philips.energylight.views.PAGraphComparatorView;

public class GraphComparatorHideListener implements Animation.AnimationListener {
	final PAGraphComparatorView graphView;
	
	public GraphComparatorHideListener(PAGraphComparatorView view) {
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
		// Once the flag is cleared, GraphComparatorAnimationListener starts the bar animation
		// again on its next end event.
		PAGraphComparatorView.setAnimating(this.graphView, false);
	}
}
