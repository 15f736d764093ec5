/*
 * Acts only when the slide-out ends. The current page is read and removed before its reference is
 * cleared; clearing first would hand null to removeView and leave the old page in the container.
 */
package unnamed;

import android.view.animation.Animation;

import com.philips.energylight.fragments.PAProgramSettingFragment;

/**
 * When the current page has slid out, removes it from the pager and shows the settings again.
 */
public class PageHideAnimationEndListener implements Animation.AnimationListener {

    final PAProgramSettingFragment settingFragment;
    public PageHideAnimationEndListener(
            final PAProgramSettingFragment fragment){

        super();

        settingFragment = fragment;
    }

    @Override
    public void onAnimationEnd(final Animation animation) {
        PAProgramSettingFragment.getPagerContainer(settingFragment).removeView(PAProgramSettingFragment.getCurrentPage(settingFragment));
        // Cleared so that no later step treats the removed view as the current page.
        PAProgramSettingFragment.setCurrentPage(settingFragment, null);
        // Set last, once the container holds only the settings again.
        PAProgramSettingFragment.setFrontPageVisible(settingFragment, true);
    }

    @Override
    public void onAnimationRepeat(final Animation animation) {

    }

    @Override
    public void onAnimationStart(final Animation animation) {

    }
}
