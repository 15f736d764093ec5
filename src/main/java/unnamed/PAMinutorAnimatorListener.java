package unnamed;

import android.animation.Animator;
import android.view.View;

import com.philips.energylight.views.PAMinutorView;

/**
 * This class represents an animation listener for the minuto-radialview.
 */
public class PAMinutorAnimatorListener implements Animator.AnimatorListener {
    /**
     * View whose hour hand, hour hand shadow and displayed time are reset when the animation ends.
     */
    final PAMinutorView view;
    
    /**
     * Class constructor.
     *
     * @param view The associated minuto-radialview
     */
    public PAMinutorAnimatorListener(PAMinutorView view) {
        this.view = view;
    }

    /**
     * Reset the view to its initial states on animations end.
     *
     * @param animation The current animation
     */
    @Override
    public void onAnimationEnd(Animator animation) {
        
        // Make the shadow of the hour hand visible and for the hour hand invisible.
        PAMinutorView.getHourHandShadow(view).setVisibility(View.VISIBLE);
        // Swaps the animated hour hand for its shadow. GONE also removes the hand from layout.
        // Animator calls onAnimationEnd after a cancel as well, so this swap and the time reset
        // also happen when the animation is cancelled.
        PAMinutorView.getHourHand(view).setVisibility(View.GONE);
        
        // Reset view to the "normal state".
        PAMinutorView.resetTimeOf(view);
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
