package unnamed;

import android.os.SystemClock;

import com.philips.energylight.activities.PAMainActivity;

/**
 * Opens what the session reminder leads to (timer, first question or duration screen), once the dashboard is attached.
 */
public class NoInstrumentTask extends SimpleAsyncTask<Void, Void, Void> {

    final PAMainActivity activity;

    /**
     * The callback argument is never used; callers pass null.
     */
    public NoInstrumentTask(PAMainActivity activity, DoneCallback callback) {
        this.activity = activity;
    }

    @Override
    protected Void waitForDelay(Void... params) {
        SystemClock.sleep(1000);
        return null;
    }

    @Override
    protected void onPostResult(Void result) {
        PAMainActivity.getDashboardFragment(activity).openNextScreen();
    }
}
