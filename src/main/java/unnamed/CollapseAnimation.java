/*
 * Shrinks a view's height linearly to zero, then hides it.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public final class CollapseAnimation extends Animation {  
	final View target;
	final int originalHeight;
	
	public CollapseAnimation(View target, int originalHeight) {
		this.target = target;
		this.originalHeight = originalHeight;
	}
	
	@Override
	protected void applyTransformation(float interpolatedTime, Transformation transformation) {
		// The last frame sets GONE rather than height 0, so the view takes no space. For example,
		// height 200 at time 0.25 gives 200 - 50 = 150.
		if (interpolatedTime == 1) target.setVisibility(View.GONE);
		else {
			target.getLayoutParams().height = this.originalHeight - (int)(this.originalHeight * interpolatedTime);
			target.requestLayout();
		}
	}
	
	@Override
	public boolean willChangeBounds() {
		return true;
	}
}
