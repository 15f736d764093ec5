/*
 * Only the end of the animation acts: the main activity's menu panel turns INVISIBLE and keeps its
 * space in the layout. Unlike the show listener, this listener leaves the menu's open flag
 * unchanged.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

import com.philips.energylight.activities.PAMainActivity;

/**
 * Ends the menu's slide-out: the panel is hidden again.
 */
public class MenuHideListener implements Animation.AnimationListener {

    final PAMainActivity activity;

    public MenuHideListener(PAMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) { }

    @Override
    public void onAnimationEnd(Animation animation) {
        PAMainActivity.getMenuPanel(activity).setVisibility(View.INVISIBLE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) { }
}
