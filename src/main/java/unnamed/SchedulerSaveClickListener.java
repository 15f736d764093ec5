package unnamed;

import android.content.Context;
import android.view.View;

import com.philips.energylight.activities.PAMainActivity;
import com.philips.energylight.fragments.PATimerSchedulerFragment;

/**
 * Saves and closes the timer scheduler. Only for the personal advice program, the program,
 * tracking and session settings are first reset and notifications cancelled.
 */
public class SchedulerSaveClickListener implements View.OnClickListener {

    final PATimerSchedulerFragment schedulerFragment;
    public SchedulerSaveClickListener(
            final PATimerSchedulerFragment fragment){

        super();

        schedulerFragment = fragment;
    }

    @Override
    public void onClick(final View view){

        // Compared by ordinal, so the order of the ProgramType constants must not change.
        if(PATimerSchedulerFragment.getProgramType(schedulerFragment) == ProgramType.PAProgramPersonalAdvice.ordinal()){

            // An empty string clears a setting. Tracking and canChangeTime go back to "0" and
            // duration to "30".
            SettingsDao.setSetting(PATimerSchedulerFragment.getMainActivity(schedulerFragment), "", SettingsDao.programKey);
            SettingsDao.setSetting(PATimerSchedulerFragment.getMainActivity(schedulerFragment), "0", SettingsDao.trackingKey);
            SettingsDao.setSetting(PATimerSchedulerFragment.getMainActivity(schedulerFragment), "", SettingsDao.personalKey);

            SettingsDao.setSetting(PATimerSchedulerFragment.getMainActivity(schedulerFragment), "", SettingsDao.timeSessionKey);
            SettingsDao.setSetting(PATimerSchedulerFragment.getMainActivity(schedulerFragment), "", SettingsDao.timeTrackingKey);
            SettingsDao.setSetting(PATimerSchedulerFragment.getMainActivity(schedulerFragment), "", SettingsDao.startSessionKey);
            SettingsDao.setSetting(PATimerSchedulerFragment.getMainActivity(schedulerFragment), "", SettingsDao.startWithoutKey);
            SettingsDao.setSetting(PATimerSchedulerFragment.getMainActivity(schedulerFragment), "", SettingsDao.startDateKey);
            SettingsDao.setSetting(PATimerSchedulerFragment.getMainActivity(schedulerFragment), "0", SettingsDao.canChangeTimeKey);
            SettingsDao.setSetting(PATimerSchedulerFragment.getMainActivity(schedulerFragment), "30", SettingsDao.durationKey);
            SettingsDao.setSetting(PATimerSchedulerFragment.getMainActivity(schedulerFragment), "", SettingsDao.sessionSubtitleKey);
            SettingsDao.setSetting(PATimerSchedulerFragment.getMainActivity(schedulerFragment), "", SettingsDao.trackingSubtitleKey);
            SettingsDao.setSetting(PATimerSchedulerFragment.getMainActivity(schedulerFragment), "", SettingsDao.trackingSuggestionKey);

            // Cancelled after the settings reset, before the scheduler closes.
            PAMainActivity.cancelNotifications((Context) PATimerSchedulerFragment.getMainActivity(schedulerFragment));
        }
        // Runs for every program type, whether or not anything was reset.
        PATimerSchedulerFragment.getMainActivity(schedulerFragment).closeScheduler(true);
    }
}
