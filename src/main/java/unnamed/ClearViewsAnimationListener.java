/*
 * Animation callback for the question fragment: when the animation finishes it empties the
 * fragment's overlay container and then marks the article as ready, while start and repeat do
 * nothing.
 */
package unnamed;

import android.view.animation.Animation;

import com.philips.energylight.fragments.PAQuestionFragment;

public class ClearViewsAnimationListener implements Animation.AnimationListener {

    final PAQuestionFragment questionFragment;
    public ClearViewsAnimationListener(
            final PAQuestionFragment fragment){

        super();

        questionFragment = fragment;
    }

    @Override
    public void onAnimationEnd(final Animation animation) {
        // Clearing waits for the end callback, so the overlay's views stay in place for the whole
        // animation.
        PAQuestionFragment.getOverlayContainer(questionFragment).removeAllViews();

        PAQuestionFragment.setArticleReady(questionFragment, true);
    }

    @Override
    public void onAnimationRepeat(final Animation animation) {

    }

    @Override
    public void onAnimationStart(final Animation animation) {

    }
}
