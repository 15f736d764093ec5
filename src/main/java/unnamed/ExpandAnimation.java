/*
 * Drives a view's layout height frame by frame and requests a new layout after each step.
 * willChangeBounds tells the framework that the view's bounds move.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Animates a view's height up to the given height, then lets it wrap its content.
 */
public final class ExpandAnimation extends Animation {
	final View target;
	final int targetHeight;
	
	public ExpandAnimation(View target, int targetHeight) {
		this.target = target;
		this.targetHeight = targetHeight;
	}
	
	@Override
	protected void applyTransformation(float interpolatedTime, Transformation transformation) {
		// The final frame switches to WRAP_CONTENT, so later content changes still size the view.
		// For example, targetHeight 300 at time 0.5 gives 150.
		if (interpolatedTime == 1) target.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
		else target.getLayoutParams().height = (int)(targetHeight * interpolatedTime);
		
		target.requestLayout();
	}
	
	@Override
	public boolean willChangeBounds() {
		return true;
	}
}
