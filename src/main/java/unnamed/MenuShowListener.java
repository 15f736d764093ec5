/*
 * Makes the menu panel VISIBLE when the slide starts, so it is seen moving in. At the end it sets
 * the panel visible again and only then marks the menu open, so the open flag turns true after the
 * animation has finished.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

import com.philips.energylight.activities.PAMainActivity;

/**
 * Ends the menu's slide-in: the panel shows and the menu counts as open.
 */
public class MenuShowListener implements Animation.AnimationListener {

    final PAMainActivity activity;

    public MenuShowListener(PAMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        PAMainActivity.getMenuPanel(activity).setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        PAMainActivity.getMenuPanel(activity).setVisibility(View.VISIBLE);
        PAMainActivity.setMenuOpen(activity, true);
    }

    @Override
    public void onAnimationRepeat(Animation animation) { }
}
