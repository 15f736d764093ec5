package unnamed;

import android.view.View;

import com.philips.energylight.activities.PAMainActivity;
import com.philips.energylight.fragments.PAQuestionFragment;
import com.philips.energylight.fragments.PATrackingSuggestionFragment;

/**
 * Click handler for the back button of the tracking suggestion screen. It always closes the
 * screen. Before that, it wipes the stored program, but only when arriving from a question screen
 * in the personal advice program.
 */
public class TrackingSuggestionBackListener implements View.OnClickListener {

    /**
     * Enclosing {@link com.philips.energylight.fragments.PATrackingSuggestionFragment} instance.
     */
    private final PATrackingSuggestionFragment fragment;

    /**
     * Instantiates a new click listener that leaves the tracking suggestion screen.
     *
     * @param fragment An instance of the PATrackingSuggestionFragment class
     */
    public TrackingSuggestionBackListener(PATrackingSuggestionFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The stack is checked for null before its size. It must also hold more than one entry before
     * the entry at size minus 2 is read, so a stack of 0 or 1 entries never indexes at -1.
     */
    @Override
    public void onClick(View v) {
        // Reset the program settings if the previous screen is a question screen
        if(PATrackingSuggestionFragment.accessProgramId(this.fragment) == ProgramType.PAProgramPersonalAdvice.ordinal()
                && PATrackingSuggestionFragment.accessActivity(this.fragment).getFragmentStack() != null
                && PATrackingSuggestionFragment.accessActivity(this.fragment).getFragmentStack().size() > 1
                && PATrackingSuggestionFragment.accessActivity(this.fragment).getFragmentStack().get(PATrackingSuggestionFragment.accessActivity(this.fragment).getFragmentStack().size() - 2) instanceof PAQuestionFragment) {
            // Every program key is cleared to "", except tracking and canChangeTime, which are set
            // to "0", and duration, which is set to "30". Pending notifications are cancelled
            // afterwards.
            SettingsDao.setSetting(PATrackingSuggestionFragment.accessActivity(this.fragment), "", SettingsDao.programKey);
            SettingsDao.setSetting(PATrackingSuggestionFragment.accessActivity(this.fragment), "0", SettingsDao.trackingKey);
            SettingsDao.setSetting(PATrackingSuggestionFragment.accessActivity(this.fragment), "", SettingsDao.personalKey);
            SettingsDao.setSetting(PATrackingSuggestionFragment.accessActivity(this.fragment), "", SettingsDao.timeSessionKey);
            SettingsDao.setSetting(PATrackingSuggestionFragment.accessActivity(this.fragment), "", SettingsDao.timeTrackingKey);
            SettingsDao.setSetting(PATrackingSuggestionFragment.accessActivity(this.fragment), "", SettingsDao.startSessionKey);
            SettingsDao.setSetting(PATrackingSuggestionFragment.accessActivity(this.fragment), "", SettingsDao.startWithoutKey);
            SettingsDao.setSetting(PATrackingSuggestionFragment.accessActivity(this.fragment), "", SettingsDao.startDateKey);
            SettingsDao.setSetting(PATrackingSuggestionFragment.accessActivity(this.fragment), "0", SettingsDao.canChangeTimeKey);
            SettingsDao.setSetting(PATrackingSuggestionFragment.accessActivity(this.fragment), "30", SettingsDao.durationKey);
            SettingsDao.setSetting(PATrackingSuggestionFragment.accessActivity(this.fragment), "", SettingsDao.sessionSubtitleKey);
            SettingsDao.setSetting(PATrackingSuggestionFragment.accessActivity(this.fragment), "", SettingsDao.trackingSubtitleKey);
            SettingsDao.setSetting(PATrackingSuggestionFragment.accessActivity(this.fragment), "", SettingsDao.trackingSuggestionKey);
            PAMainActivity.cancelNotifications(PATrackingSuggestionFragment.accessActivity(this.fragment));
        }
        // Runs whether or not the reset above happened.
        PATrackingSuggestionFragment.accessActivity(this.fragment).popFragment(true);
    }
}
