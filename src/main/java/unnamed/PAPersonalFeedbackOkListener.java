package unnamed;

import android.view.View;

import com.philips.energylight.R;
import com.philips.energylight.views.PAPersonalFeedbackView;

/**
 * This class is a simple click listener for ok-text view of the associated feedback view.
 */
public class PAPersonalFeedbackOkListener implements View.OnClickListener {
    final PAPersonalFeedbackView view;

    /**
     * Class constructor.
     *
     * @param view
     *  The associated feedback view
     */
    public PAPersonalFeedbackOkListener(PAPersonalFeedbackView view) {
        this.view = view;
    }

    /**
     * Handles a click on the ok-text view of the associated feedback view. Tracks the conversion and updates the question Fragment.
     *
     * @param v
     *  Any related view
     */
    @Override
    public void onClick(View v) {
        // Tracking runs before the fragment update, so the click is recorded even if the update
        // throws. No fragment or transition check is made.
        AnalyticsTracker.trackConversion(R.string.analytics_action_interaction, R.string.analytics_key_interaction, "personal_feedback:ok", R.string.analytics_state_personal_feedback, PAPersonalFeedbackView.getMainActivity(view));
        PAPersonalFeedbackView.callUpdateQuestionFragment(view);
    }
}
