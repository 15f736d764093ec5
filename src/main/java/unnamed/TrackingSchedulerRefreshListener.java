package unnamed;

import android.view.View;

import com.philips.energylight.fragments.PATrackingSchedulerFragment;

/**
 * Applies the tracking schedule directly, with no prepareSchedule step before it.
 */
public class TrackingSchedulerRefreshListener implements View.OnClickListener {

    final PATrackingSchedulerFragment schedulerFragment;
    public TrackingSchedulerRefreshListener(
            final PATrackingSchedulerFragment fragment){

        super();

        schedulerFragment = fragment;
    }

    @Override
    public void onClick(final View view){

        PATrackingSchedulerFragment.applySchedule(schedulerFragment);
    }
}
