/*
 * Restarts the finished animation each time it ends, as long as the main activity's overlay is
 * VISIBLE. Once the overlay is hidden, the next end stops the loop.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

import com.philips.energylight.activities.PAMainActivity;

/**
 * Replays the logo animation while the loading overlay is still shown.
 */
public class LogoAnimationListener implements Animation.AnimationListener {

    final PAMainActivity activity;

    public LogoAnimationListener(PAMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) { }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Checked only when a run ends, so a run already going finishes even after the overlay
        // hides.
        if (PAMainActivity.getOverlayLayout(activity).getVisibility() == View.VISIBLE) {
            animation.start();
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) { }
}
