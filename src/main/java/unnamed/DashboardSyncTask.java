package unnamed;

import android.os.SystemClock;

import com.philips.energylight.activities.PAMainActivity;

/**
 * Goes on to the questionnaire due after a session, or loads the graphs; it runs after DashboardRefreshTask.
 */
public class DashboardSyncTask extends SimpleAsyncTask<Void, Void, Void> {

    final PAMainActivity activity;

    /**
     * The callback argument is never used; callers pass null.
     */
    public DashboardSyncTask(PAMainActivity activity, DoneCallback callback) {
        this.activity = activity;
    }

    @Override
    protected Void waitForDelay(Void... params) {
        SystemClock.sleep(1500);
        return null;
    }

    @Override
    protected void onPostResult(Void result) {
        PAMainActivity.getDashboardFragment(activity).showCurrentInstrument(true);
    }
}
