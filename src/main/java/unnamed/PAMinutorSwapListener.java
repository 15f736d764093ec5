package unnamed;

import android.animation.Animator;
import android.view.View;

import com.philips.energylight.views.PAMinutorView;

/**
 * This class represents an animation listener for the view.
 */
public class PAMinutorSwapListener implements Animator.AnimatorListener {
    /**
     * View whose minute hand is swapped for its shadow when the animation ends.
     */
    final PAMinutorView view;
    
    /**
     * Class constructor.
     *
     * @param view The associated minuto-radialview
     */
    public PAMinutorSwapListener(PAMinutorView view) {
        
        // The listener only keeps the view. It does not register itself with any animation.
        this.view = view;
    }

    /**
     * Reset the hands on animation end.
     *
     * @param animation The current animation
     */
    @Override
    public void onAnimationEnd(Animator animation) {
        
        // Make the shadow of the minute hand visible and the minute hand invisible.
        PAMinutorView.getMinuteHandShadow(view).setVisibility(View.VISIBLE);
        // The shadow is made visible and the hand is set to GONE, which also removes it from
        // layout. onAnimationEnd also follows a cancel, so a cancelled animation ends in the same
        // state.
        PAMinutorView.getMinuteHand(view).setVisibility(View.GONE);
        
    }

    /**
     * Handles the animation start.
     *
     * Called when an animation is started. The animation starts when {@link Animator#start()} is
     * called.
     *
     * @param animation The current animation
     */
    @Override
    public void onAnimationStart(Animator animation) {
        // Intentionally left empty
    }

    /**
     * Handles the animation cancel.
     *
     * Called when an animation is cancelled. Whether or not the animation has reached its end time
     * is irrelevant. {@link #onAnimationEnd(Animator) onAnimationEnd()} will be called whether or
     * not the animation has ended.
     *
     * @param animation The current animation
     */
    @Override
    public void onAnimationCancel(Animator animation) {
        // Intentionally left empty
    }

    /**
     * Handles the animation repeat.
     *
     * Called when an animation is repeated in a looping animation.
     *
     * @param animation The current animation
     */
    @Override
    public void onAnimationRepeat(Animator animation) {
        // Intentionally left empty
    }

}
