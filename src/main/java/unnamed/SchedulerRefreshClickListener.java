package unnamed;

import android.view.View;

import com.philips.energylight.fragments.PATimerSchedulerFragment;

/**
 * Rebuilds and reapplies the timer schedule on click.
 */
public class SchedulerRefreshClickListener implements View.OnClickListener {

    final PATimerSchedulerFragment schedulerFragment;
    public SchedulerRefreshClickListener(
            final PATimerSchedulerFragment fragment){

        super();

        schedulerFragment = fragment;
    }

    @Override
    public void onClick(final View view){

        // The ":done" tap is tracked before the save; the tracking scheduler's refresh only saves.
        PATimerSchedulerFragment.accessTrackReminder(schedulerFragment);
        PATimerSchedulerFragment.accessSaveSchedule(schedulerFragment);
    }
}
