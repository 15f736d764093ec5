/*
 * Passes each click to PATrackingSchedulerFragment.accessSaveTracking for the fragment given at
 * construction. The listener keeps no other state and does not use the clicked view.
 */
package unnamed;

import android.view.View;

import com.philips.energylight.fragments.PATrackingSchedulerFragment;

/**
 * Saves the tracking time directly, with no analytics step before it.
 */
public class TrackingSchedulerSaveClickListener implements View.OnClickListener {

    final PATrackingSchedulerFragment schedulerFragment;
    public TrackingSchedulerSaveClickListener(
            final PATrackingSchedulerFragment fragment){

        super();

        schedulerFragment = fragment;
    }

    @Override
    public void onClick(final View view){

        PATrackingSchedulerFragment.accessSaveTracking(schedulerFragment);
    }
}
