package unnamed;

import android.view.View;

import com.philips.energylight.fragments.PAProgramSettingFragment;
import com.philips.energylight.fragments.PAQuestionFragment;
import com.philips.energylight.views.PAPersonalFeedbackView;

/**
 * This class represents a simple click listener for the associated feedback view.
 */
public class PAPersonalFeedbackBackListener implements View.OnClickListener {
    final PAPersonalFeedbackView view;

    /**
     * Class constructor.
     *
     * @param view
     *  The associated feedback view
     */
    public PAPersonalFeedbackBackListener(PAPersonalFeedbackView view) {
        this.view = view;
    }

    /**
     * Handles a click on the associated feedback view and navigates back in the associated Fragment.
     *
     * @param v
     *  Any related view
     */
    @Override
    public void onClick(View v) {
        
        // Does nothing when the feedback view has no fragment. Unlike the advice click listener,
        // this one resets no settings.
        if (PAPersonalFeedbackView.getFragment(view) != null) {
            if (PAPersonalFeedbackView.getFragment(view) instanceof PAQuestionFragment) {
                // Goes back with showQuestion(-1) only when isIdle() returns true.
                if (((PAQuestionFragment)PAPersonalFeedbackView.getFragment(view)).isIdle()) {
                    ((PAQuestionFragment) PAPersonalFeedbackView.getFragment(view)).showQuestion(-1);
                }
                else {
                    // Intentionally left empty
                }
            }
            else if (PAPersonalFeedbackView.getFragment(view) instanceof PAProgramSettingFragment) {
                // The current page slides out only when isFrontPage() returns true. Any other
                // fragment type does nothing.
                if (!((PAProgramSettingFragment)PAPersonalFeedbackView.getFragment(view)).isFrontPage()) {
                    // Intentionally left empty
                }
                else {
                    ((PAProgramSettingFragment)PAPersonalFeedbackView.getFragment(view)).slideOutCurrentPage();
                }
            }
            else {
                // Intentionally left empty
            }
        }
        
    }
}
