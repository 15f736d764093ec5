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

        // prepareSchedule runs before applySchedule; the tracking scheduler's refresh calls only
        // applySchedule.
        PATimerSchedulerFragment.prepareSchedule(schedulerFragment);
        PATimerSchedulerFragment.applySchedule(schedulerFragment);
    }
}
