package unnamed;

import android.view.View;
import android.view.animation.Animation;

import com.philips.energylight.views.PAMenuButton;

/**
 * Simple animation listener to hide the middle bar of a menu button view.
 */
public class PAMenuButtonAnimationListener implements Animation.AnimationListener {
    /**
     * Button whose middle bar is hidden once the animation ends.
     */
    final PAMenuButton button;

    /**
     * Class constructor.
     *
     * @param button
     *  The associated menu button view
     */
    public PAMenuButtonAnimationListener(PAMenuButton button) {
        this.button = button;
    }

    /**
     * Handles the animation start.
     *
     * @param animation
     *  The current animation
     */
    @Override
    public void onAnimationStart(Animation animation) {  }

    /**
     * Hide the middle bar of the button.
     *
     * @param animation
     *  The current animation
     */
    @Override
    public void onAnimationEnd(Animation animation) {
        // GONE rather than INVISIBLE, so the middle bar also gives up its layout space. Nothing in
        // this listener makes it visible again.
        PAMenuButton.getMiddleBar(button).setVisibility(View.GONE);
    }

    /**
     * Handles the repetition of the current animation.
     *
     * @param animation
     *  The current animation
     */
    @Override
    public void onAnimationRepeat(Animation animation) { }
}
