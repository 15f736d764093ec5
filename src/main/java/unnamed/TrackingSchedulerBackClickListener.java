package unnamed;

import android.view.View;

import com.philips.energylight.fragments.PATrackingSchedulerFragment;

/**
 * Closes the scheduler on click; unlike the timer scheduler's back button, no settings are reset.
 */
public class TrackingSchedulerBackClickListener implements View.OnClickListener {

    final PATrackingSchedulerFragment schedulerFragment;
    public TrackingSchedulerBackClickListener(
            final PATrackingSchedulerFragment fragment){

        super();

        schedulerFragment = fragment;
    }

    @Override
    public void onClick(final View view){

        PATrackingSchedulerFragment.accessActivity(schedulerFragment).popFragment(true);
    }
}
