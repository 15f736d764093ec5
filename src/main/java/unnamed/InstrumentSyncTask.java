package unnamed;

import android.os.SystemClock;

import com.philips.energylight.activities.PAMainActivity;

/**
 * Opens the questionnaire a reminder asked for, once the dashboard is attached.
 */
public class InstrumentSyncTask extends SimpleAsyncTask<Void, Void, Void> {

    final PAMainActivity activity;

    /**
     * The callback argument is never used; callers pass null.
     */
    public InstrumentSyncTask(PAMainActivity activity, DoneCallback callback) {
        this.activity = activity;
    }

    @Override
    protected Void waitForDelay(Void... params) {
        SystemClock.sleep(1000);
        return null;
    }

    @Override
    protected void onPostResult(Void result) {
        PAMainActivity.getDashboardFragment(activity).updateInstrumentStatus();
        PAMainActivity.getDashboardFragment(activity).showCurrentInstrument(true);
    }
}
