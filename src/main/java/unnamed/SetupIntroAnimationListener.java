package unnamed;

import android.view.View;
import android.view.animation.Animation;

import com.philips.energylight.fragments.PASetupIntroFragment;

/**
 * Ends the slide of a setup page's content: the page is laid out again with the margin the slide
 * left.
 */
public class SetupIntroAnimationListener implements Animation.AnimationListener {

    final PASetupIntroFragment fragment;

    public SetupIntroAnimationListener(PASetupIntroFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationStart(Animation animation) { }

    @Override
    public void onAnimationEnd(Animation animation) {
        View view = fragment.getView();
        if (view != null) {
            view.requestLayout();
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) { }
}
