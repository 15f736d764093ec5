package unnamed;

import android.view.View;

import com.philips.energylight.R;
import com.philips.energylight.fragments.PATimerSchedulerFragment;
import com.philips.energylight.fragments.PATrackingSuggestionFragment;
import com.philips.energylight.views.PAPersonalAdviceView;

/**
 * This class represents a simple click listener for the associated advice view.
 */
public class PAPersonalAdviceStartListener implements View.OnClickListener {
    final PAPersonalAdviceView view;

    /**
     * Class constructor.
     *
     * @param view
     *  The associated advice view
     */
    public PAPersonalAdviceStartListener(PAPersonalAdviceView view) {
        this.view = view;
    }

    /**
     * Handles the fallback case or opens the appropriate Schedule or Suggestion Fragment and tracks the click.
     *
     * @param v
     *  Any related view
     */
    @Override
    public void onClick(View v) {
        
        // When fallback data is shown, let the activity handle it.
        if (PAPersonalAdviceView.isFallbackShown(view)) {
            // While fallback data is shown, no advice data is saved and the questionnaire is left
            // for the start screen.
            PAPersonalAdviceView.getActivity(view).showStartFragment();
        }
        else {
            // Save advice data for fragment references.
            PAPersonalAdviceView.getAdviceData(view).saveSettings(PAPersonalAdviceView.getActivity(view));
            
            // When the instrument is already scheduled. Move to the suggestion screen. Otherwise schedule tracking session.
            if (PAPersonalAdviceView.isInstrumentScheduled(view)) {
                // Disable clicks.
                PAPersonalAdviceView.getStartTextView(view).setClickable(false);
                
                // Show the suggestion Fragment.
                PATrackingSuggestionFragment fragment = new PATrackingSuggestionFragment();
                // Only this branch disables the start view. PAPersonalAdviceEnableTask makes it
                // clickable again after 500 ms, which blocks repeat taps meanwhile.
                fragment.setProgramId(ProgramType.PAProgramPersonalAdvice.ordinal());
                PAPersonalAdviceView.getActivity(view).showFragment(fragment, true);
                
                // Initialize task to re-enable view.
                new PAPersonalAdviceEnableTask(view).executeParallel();
            }
            // Goto tracking scheduler Fragment.
            else {
                PATimerSchedulerFragment fragment = new PATimerSchedulerFragment();
                // The program type is passed as the ordinal, so reordering the ProgramType
                // constants changes the value the fragment receives.
                fragment.setProgramId(ProgramType.PAProgramPersonalAdvice.ordinal());
                PAPersonalAdviceView.getActivity(view).showFragment(fragment, true);
            }
        }
        
        // Tracked on every click, in the fallback case and after either fragment branch.
        AnalyticsTracker.trackConversion(R.string.analytics_action_interaction, R.string.analytics_key_interaction, "lets_start", R.string.analytics_state_personal_advice, PAPersonalAdviceView.getActivity(view));
    }
}
