/*
 * Each animation frame sets the view's background to the animator's current value. The animator
 * must produce Integer colours, for example through an ARGB evaluator, or the cast throws.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

import com.philips.energylight.fragments.PAProgramIntroFragment;

/**
 * Paints the view with each colour of a colour animation as it runs.
 */
public class ColorAnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
	
	final PAProgramIntroFragment fragment;
	final int colorFrom;
	final View view;
	
	public ColorAnimationUpdateListener(PAProgramIntroFragment fragment, int colorFrom, View view) {
		this.fragment = fragment;
		this.colorFrom = colorFrom;
		this.view = view;
	}

	@Override
	public void onAnimationUpdate(ValueAnimator animator) {
		view.setBackgroundColor((Integer) animator.getAnimatedValue());
	}
}
