/*
 * Closes the timer scheduler when its back button is tapped. For the personal advice program, the
 * stored program state is cleared first, one SettingsDao write per key, and its notifications are
 * cancelled; only then is the scheduler popped, so the screen that comes back sees the cleared
 * settings. For any other program the stored settings and notifications are left as they were.
 */
package unnamed;

import android.view.View;

import com.philips.energylight.activities.PAMainActivity;
import com.philips.energylight.fragments.PATimerSchedulerFragment;

/**
 * The timer scheduler's back button: closes the scheduler. Only for the personal advice program,
 * the program, tracking and session settings are first reset and notifications cancelled.
 */
public class SchedulerBackClickListener implements View.OnClickListener {

    final PATimerSchedulerFragment schedulerFragment;
    public SchedulerBackClickListener(
            final PATimerSchedulerFragment fragment){

        super();

        schedulerFragment = fragment;
    }

    @Override
    public void onClick(final View view){

        // The stored program id is compared with the enum constant's ordinal, so this test depends
        // on the declaration order of ProgramType's constants.
        if(PATimerSchedulerFragment.accessProgramId(schedulerFragment) == ProgramType.PAProgramPersonalAdvice.ordinal()){

            // Each call passes the value before the key; most keys are cleared to an empty string.
            SettingsDao.setSetting(PATimerSchedulerFragment.accessActivity(schedulerFragment), "", SettingsDao.programKey);
            SettingsDao.setSetting(PATimerSchedulerFragment.accessActivity(schedulerFragment), "0", SettingsDao.trackingKey);
            SettingsDao.setSetting(PATimerSchedulerFragment.accessActivity(schedulerFragment), "", SettingsDao.personalKey);

            SettingsDao.setSetting(PATimerSchedulerFragment.accessActivity(schedulerFragment), "", SettingsDao.timeSessionKey);
            SettingsDao.setSetting(PATimerSchedulerFragment.accessActivity(schedulerFragment), "", SettingsDao.timeTrackingKey);
            SettingsDao.setSetting(PATimerSchedulerFragment.accessActivity(schedulerFragment), "", SettingsDao.startSessionKey);
            SettingsDao.setSetting(PATimerSchedulerFragment.accessActivity(schedulerFragment), "", SettingsDao.startWithoutKey);
            SettingsDao.setSetting(PATimerSchedulerFragment.accessActivity(schedulerFragment), "", SettingsDao.startDateKey);
            // Unlike the keys around it, tracking and canChangeTime are reset to "0" and duration
            // to "30", not to empty strings.
            SettingsDao.setSetting(PATimerSchedulerFragment.accessActivity(schedulerFragment), "0", SettingsDao.canChangeTimeKey);
            SettingsDao.setSetting(PATimerSchedulerFragment.accessActivity(schedulerFragment), "30", SettingsDao.durationKey);
            SettingsDao.setSetting(PATimerSchedulerFragment.accessActivity(schedulerFragment), "", SettingsDao.sessionSubtitleKey);
            SettingsDao.setSetting(PATimerSchedulerFragment.accessActivity(schedulerFragment), "", SettingsDao.trackingSubtitleKey);
            SettingsDao.setSetting(PATimerSchedulerFragment.accessActivity(schedulerFragment), "", SettingsDao.trackingSuggestionKey);

            // Runs only after every setting above is written, and only in this branch.
            PAMainActivity.cancelNotifications(PATimerSchedulerFragment.accessActivity(schedulerFragment));
        }
        // Outside the if, so the scheduler is popped for every program, whether or not the reset
        // ran.
        PATimerSchedulerFragment.accessActivity(schedulerFragment).popFragment(true);
    }
}
