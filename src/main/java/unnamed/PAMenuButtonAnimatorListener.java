package unnamed;

import android.animation.Animator;

import com.philips.energylight.views.PAMenuButton;

/**
 * This class is a listener for the animation of a menu button.
 */
public class PAMenuButtonAnimatorListener implements Animator.AnimatorListener {
    final PAMenuButton button;
    /**
     * State at construction. The end handler applies its negation, so the button finishes toggled.
     */
    final boolean enabled;

    /**
     * Class constructor.
     *
     * @param button
     *  The associated menu button view
     * @param enabled
     *  The enabled state of the button
     */
    public PAMenuButtonAnimatorListener(PAMenuButton button, boolean enabled) {
        this.button = button;
        this.enabled = enabled;
    }

    /**
     * Handles the button animation cancellation.
     *
     * @param animation
     *  The current animation
     */
    @Override
    public void onAnimationCancel(Animator animation) { }

    /**
     * Drop the animations for the button and enable it.
     *
     * @param animation
     *  The current animation
     */
    @Override
    public void onAnimationEnd(Animator animation) {
        PAMenuButton.getTopBar(button).clearAnimation();
        PAMenuButton.getBottomBar(button).clearAnimation();
        button.setClickable(true);
        // Clicks are allowed again before the new state is applied.
        button.applyState(!enabled);
    }

    /**
     * Handles the button animation repetition.
     *
     * @param animation
     *  The current animation
     */
    @Override
    public void onAnimationRepeat(Animator animation) { }

    /**
     * Disables the button on animation start.
     *
     * @param animation
     *  The current animation
     */
    @Override
    public void onAnimationStart(Animator animation) {
        // Blocks clicks while the animation runs. onAnimationCancel is empty, but Animator also
        // calls onAnimationEnd after a cancel, so clicks are always restored.
        button.setClickable(false);
    }
}
