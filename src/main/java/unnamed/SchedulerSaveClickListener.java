package unnamed;

import android.view.View;

import com.philips.energylight.fragments.PATimerSchedulerFragment;

/**
 * The timer scheduler's save button: rebuilds and reapplies the timer schedule.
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

        // The ":done" tap is tracked before the save; the tracking scheduler's save button only saves.
        PATimerSchedulerFragment.accessTrackReminder(schedulerFragment);
        PATimerSchedulerFragment.accessSaveSchedule(schedulerFragment);
    }
}
