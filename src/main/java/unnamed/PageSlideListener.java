package unnamed;

import android.view.View;
import android.view.animation.Animation;
import android.widget.RelativeLayout;

import com.philips.energylight.fragments.PAQuestionFragment;
import com.philips.energylight.views.PAPersonalAdviceView;
import com.philips.energylight.views.PAPersonalFeedbackView;
import com.philips.energylight.views.PAQuestion1View;
import com.philips.energylight.views.PAQuestion2View;
import com.philips.energylight.views.PAQuestion3View;

/**
 * Listener for the backward page slide in the question flow, the twin of
 * QuestionTransitionListener. The current page slides off to the right, uncovering the earlier
 * page that showQuestion inserted at index 0. When the slide ends, the old page is removed and
 * the earlier page becomes the current one.
 */
public class PageSlideListener implements Animation.AnimationListener {

    final PAQuestionFragment questionFragment;
    public PageSlideListener(
            final PAQuestionFragment fragment){

        super();

        questionFragment = fragment;

    }

    /**
     * Locks or unlocks the forward button of the given page.
     */
    private static void setPageClickable(final View page, final boolean clickable) {
        if(page instanceof PAQuestion1View){
            ((PAQuestion1View)page).getQuestion1NextTextView().setClickable(clickable);
        }else if(page instanceof PAQuestion2View){
            ((PAQuestion2View)page).getQuestion2NextTextView().setClickable(clickable);
        }else if(page instanceof PAQuestion3View){
            ((PAQuestion3View)page).getQuestion3NextTextView().setClickable(clickable);
        }else if(page instanceof PAPersonalFeedbackView){
            ((PAPersonalFeedbackView)page).getPersonalFeedbackOKTextView().setClickable(clickable);
        }else if(page instanceof PAPersonalAdviceView){
            ((PAPersonalAdviceView)page).getPersonalAdviceStartTextView().setClickable(clickable);
        }
    }

    @Override
    public void onAnimationEnd(final Animation animation) {
        final RelativeLayout container = PAQuestionFragment.getPagesContainer(questionFragment);

        // The page that slid out is dropped; the earlier page sits at index 0.
        container.removeView(PAQuestionFragment.getCurrentPage(questionFragment));
        PAQuestionFragment.setCurrentPage(questionFragment, container.getChildAt(0));

        setPageClickable(PAQuestionFragment.getCurrentPage(questionFragment), true);

        // Set only after cleanup is done, so taps are accepted again.
        PAQuestionFragment.setIdle(questionFragment, true);
    }

    @Override
    public void onAnimationRepeat(final Animation animation) {

    }

    @Override
    public void onAnimationStart(final Animation animation) {
        setPageClickable(PAQuestionFragment.getCurrentPage(questionFragment), false);
    }
}
