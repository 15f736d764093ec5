package unnamed;

import android.os.SystemClock;

import com.philips.energylight.activities.PAMainActivity;

/**
 * Refreshes the dashboard shown after a session ended (timer text, questionnaire status, background).
 */
public class DashboardRefreshTask extends SimpleAsyncTask<Void, Void, Void> {

    final PAMainActivity activity;

    /**
     * The callback argument is never used; callers pass null.
     */
    public DashboardRefreshTask(PAMainActivity activity, DoneCallback callback) {
        this.activity = activity;
    }

    @Override
    protected Void waitForDelay(Void... params) {
        SystemClock.sleep(1000);
        return null;
    }

    @Override
    protected void onPostResult(Void result) {
        PAMainActivity.getDashboardFragment(activity).refreshVisible();
    }
}
