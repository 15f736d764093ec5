/*
 * Drives page transitions in the question fragment. While the animation runs, the forward or
 * confirm button of the current page is made unclickable, so it cannot be tapped mid-animation.
 * When the animation ends, that button is re-enabled and every page other than the current one is
 * removed from the pages container. The current page is then sized to the full screen width with
 * no margins, and the fragment is marked idle. The current page is read from the fragment on each
 * call, so both callbacks act on whatever page it holds at that moment.
 */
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

public class QuestionTransitionListener implements Animation.AnimationListener {

    final PAQuestionFragment questionFragment;
    public QuestionTransitionListener(
            final PAQuestionFragment fragment){

        super();

        questionFragment = fragment;

    }

    @Override
    public void onAnimationEnd(final Animation animation) {

        // Only five page types have a button to re-enable; any other page skips this chain and
        // goes straight to cleanup.
        if(PAQuestionFragment.getCurrentPage(questionFragment) instanceof PAQuestion1View){
            ((PAQuestion1View)PAQuestionFragment.getCurrentPage(questionFragment)).getQuestion1NextTextView().setClickable(true);
        }else if(PAQuestionFragment.getCurrentPage(questionFragment) instanceof PAQuestion2View){
            ((PAQuestion2View)PAQuestionFragment.getCurrentPage(questionFragment)).getQuestion2NextTextView().setClickable(true);
        }else if(PAQuestionFragment.getCurrentPage(questionFragment) instanceof PAQuestion3View){
            ((PAQuestion3View)PAQuestionFragment.getCurrentPage(questionFragment)).getQuestion3NextTextView().setClickable(true);
        }else if(PAQuestionFragment.getCurrentPage(questionFragment) instanceof PAPersonalFeedbackView){
            ((PAPersonalFeedbackView)PAQuestionFragment.getCurrentPage(questionFragment)).getPersonalFeedbackOKTextView().setClickable(true);
        }else if(PAQuestionFragment.getCurrentPage(questionFragment) instanceof PAPersonalAdviceView){
            ((PAPersonalAdviceView)PAQuestionFragment.getCurrentPage(questionFragment)).getPersonalAdviceStartTextView().setClickable(true);
        }

        // Walks backward from the last child so that removing a view does not shift indexes still
        // to be visited. For example, with children A, current and C, index 2 removes C, index 1
        // keeps current, and index 0 removes A.
        for(int i = PAQuestionFragment.getPagesContainer(questionFragment).getChildCount() - 1; i >= 0; i--){
            final View view = PAQuestionFragment.getPagesContainer(questionFragment).getChildAt(i);

            if(view != PAQuestionFragment.getCurrentPage(questionFragment)){
                PAQuestionFragment.getPagesContainer(questionFragment).removeView(view);
            }
        }

        // Width is the screen width in pixels and height fills the parent; this replaces the
        // page's previous layout params.
        final RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(PAQuestionFragment.getScreenMetrics(questionFragment).widthPixels, RelativeLayout.LayoutParams.MATCH_PARENT);
        params.setMargins(0, 0, 0, 0);
        PAQuestionFragment.getCurrentPage(questionFragment).setLayoutParams(params);

        // Idle is set last, after cleanup and layout, so it becomes true only once the container
        // holds the current page alone.
        PAQuestionFragment.setIdle(questionFragment, true);
    }

    @Override
    public void onAnimationRepeat(final Animation animation) {

    }

    @Override
    public void onAnimationStart(final Animation animation) {

        // Mirrors the end callback with false: the same per-type button is disabled as the
        // animation begins.
        if(PAQuestionFragment.getCurrentPage(questionFragment) instanceof PAQuestion1View){
            ((PAQuestion1View)PAQuestionFragment.getCurrentPage(questionFragment)).getQuestion1NextTextView().setClickable(false);
        }else if(PAQuestionFragment.getCurrentPage(questionFragment) instanceof PAQuestion2View){
            ((PAQuestion2View)PAQuestionFragment.getCurrentPage(questionFragment)).getQuestion2NextTextView().setClickable(false);
        }else if(PAQuestionFragment.getCurrentPage(questionFragment) instanceof PAQuestion3View){
            ((PAQuestion3View)PAQuestionFragment.getCurrentPage(questionFragment)).getQuestion3NextTextView().setClickable(false);
        }else if(PAQuestionFragment.getCurrentPage(questionFragment) instanceof PAPersonalFeedbackView){
            ((PAPersonalFeedbackView)PAQuestionFragment.getCurrentPage(questionFragment)).getPersonalFeedbackOKTextView().setClickable(false);
        }else if(PAQuestionFragment.getCurrentPage(questionFragment) instanceof PAPersonalAdviceView){
            ((PAPersonalAdviceView)PAQuestionFragment.getCurrentPage(questionFragment)).getPersonalAdviceStartTextView().setClickable(false);
        }
    }
}
