package unnamed;

import android.os.SystemClock;
import android.view.View;

import com.philips.energylight.activities.PAMainActivity;

/**
 * Keeps the loading overlay with its logo animation up for a moment, then hides it.
 */
public class LoadingTask extends SimpleAsyncTask<Void, Void, Void> {

    final PAMainActivity activity;

    /**
     * The callback argument is never used; callers pass null.
     */
    public LoadingTask(PAMainActivity activity, DoneCallback callback) {
        this.activity = activity;
    }

    @Override
    protected Void waitForDelay(Void... params) {
        SystemClock.sleep(2000);
        return null;
    }

    @Override
    protected void onPostResult(Void result) {
        PAMainActivity.getOverlayLayout(activity).setVisibility(View.GONE);
    }
}
