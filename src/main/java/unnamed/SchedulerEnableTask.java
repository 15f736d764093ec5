/*
 * Re-enables the timer scheduler's save button after a half-second delay: doInBackground sleeps
 * 500 ms, then onPostExecute makes the button clickable again.
 */
package unnamed;

import android.os.SystemClock;

import com.philips.energylight.fragments.PATimerSchedulerFragment;

public class SchedulerEnableTask extends SimpleAsyncTask<Void, Void, Void> {

    final PATimerSchedulerFragment schedulerFragment;
    private SchedulerEnableTask(
            final PATimerSchedulerFragment fragment){

        super();

        schedulerFragment = fragment;
    }

    // The second parameter is unused; it only makes this constructor reachable from outside.
    public SchedulerEnableTask(
            final PATimerSchedulerFragment fragment,
            final SchedulerBackClickListener listener){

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

        // A fragment no longer attached to an activity after the wait is left alone, since its
        // screen may already be gone.
        if(schedulerFragment.getActivity() != null){
            PATimerSchedulerFragment.accessSaveButton(schedulerFragment).setClickable(true);
        }
    }
}
