package unnamed;

import android.view.View;
import android.view.animation.Animation;

import com.philips.energylight.views.PAMenuButton;

/**
 * Shows the middle bar of a menu button again once its fade ends (the twin of
 * PAMenuButtonAnimationListener, which hides it).
 */
public class MiddleBarShowListener implements Animation.AnimationListener {

    final PAMenuButton button;

    public MiddleBarShowListener(PAMenuButton button) {
        this.button = button;
    }

    @Override
    public void onAnimationStart(Animation animation) { }

    @Override
    public void onAnimationEnd(Animation animation) {
        PAMenuButton.getMiddleBar(button).setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) { }
}
