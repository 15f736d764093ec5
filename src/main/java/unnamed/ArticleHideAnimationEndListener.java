package unnamed;

import android.view.animation.Animation;
import android.widget.RelativeLayout;

import com.philips.energylight.fragments.PAProgramSettingFragment;
import com.philips.energylight.views.PAArticleView;

/**
 * When the article has slid down, removes it (the last view added to the content) and lets a new
 * article show.
 */
public class ArticleHideAnimationEndListener implements Animation.AnimationListener {

    final PAProgramSettingFragment settingFragment;
    public ArticleHideAnimationEndListener(
            final PAProgramSettingFragment fragment){

        super();

        settingFragment = fragment;
    }

    @Override
    public void onAnimationEnd(final Animation animation) {
        final RelativeLayout content = PAProgramSettingFragment.getContentContainer(settingFragment);
        // The content also holds the settings themselves, so only the article is removed.
        if(content.getChildCount() > 0 && content.getChildAt(content.getChildCount() - 1) instanceof PAArticleView){
            content.removeViewAt(content.getChildCount() - 1);
        }
        settingFragment.articleAllowed = true;
    }

    @Override
    public void onAnimationRepeat(final Animation animation) {

    }

    @Override
    public void onAnimationStart(final Animation animation) {

    }
}
