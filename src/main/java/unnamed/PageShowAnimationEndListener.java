package unnamed;

import android.view.animation.Animation;

import com.philips.energylight.fragments.PAProgramSettingFragment;

/**
 * When a page has slid in, marks it as the front page, so back slides it out.
 */
public class PageShowAnimationEndListener implements Animation.AnimationListener {

    final PAProgramSettingFragment settingFragment;
    public PageShowAnimationEndListener(
            final PAProgramSettingFragment fragment){

        super();

        settingFragment = fragment;
    }

    @Override
    public void onAnimationEnd(final Animation animation) {
        PAProgramSettingFragment.setFrontPageVisible(settingFragment, true);
    }

    @Override
    public void onAnimationRepeat(final Animation animation) {

    }

    @Override
    public void onAnimationStart(final Animation animation) {

    }
}
