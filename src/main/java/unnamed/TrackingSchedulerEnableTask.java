/*
 * Re-enables the tracking scheduler's save button after a delay: doInBackground waits 500 ms, then
 * onPostExecute makes the button clickable again if the fragment still has an activity.
 */
package unnamed;

import android.os.SystemClock;

import com.philips.energylight.fragments.PATrackingSchedulerFragment;

public class TrackingSchedulerEnableTask extends SimpleAsyncTask<Void, Void, Void> {

    final PATrackingSchedulerFragment schedulerFragment;
    private TrackingSchedulerEnableTask(
            final PATrackingSchedulerFragment fragment){

        super();

        schedulerFragment = fragment;
    }

    // The second parameter is unused; it only makes this constructor reachable from outside.
    public TrackingSchedulerEnableTask(
            final PATrackingSchedulerFragment fragment,
            final TrackingSchedulerBackClickListener listener){

        this(fragment);
    }

    @Override
    protected Void doInBackground(final Void... params){

        try{
            SystemClock.sleep(500);
        }catch(final Exception e){
            // ignore
        }
        return null;
    }

    @Override
    protected void onPostExecute(final Void aVoid){

        // getActivity returns null once the fragment is detached, so a screen closed during the
        // wait gets no button change.
        if(schedulerFragment.getActivity() != null){
            PATrackingSchedulerFragment.accessSaveButton(schedulerFragment).setClickable(true);
        }
    }
}
