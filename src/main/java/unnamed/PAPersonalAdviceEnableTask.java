package unnamed;

import android.os.SystemClock;

import com.philips.energylight.views.PAPersonalAdviceView;

/**
 * This class is an async task to enable the start text view after a short delay.
 */
public class PAPersonalAdviceEnableTask extends SimpleAsyncTask {
    /**
     * Advice view whose start text view this task makes clickable again.
     */
    final PAPersonalAdviceView view;

    /**
     * Class constructor.
     *
     * @param view
     *  The associated advice view
     */
    PAPersonalAdviceEnableTask(PAPersonalAdviceView view) {
        // Package-private constructor, called from PAPersonalAdviceStartListener right after it
        // disables the start view.
        super();
        this.view = view;
    }

    /**
     * Delays the operation in a background thread for 500 milliseconds.
     *
     * @param params
     *  Any parameter
     */
    @Override
    protected Void runInBackground(Void... params) {
        try {
            // A 500 ms wait off the UI thread. SystemClock.sleep swallows interrupts.
            SystemClock.sleep(500);
        }
        catch (Exception e) { }
        
        return null;
    }

    /**
     * Enables the click state of the start text view.
     *
     * @param result
     *  Any result
     */
    @Override
    protected void onPostResult(Void result) {
        // Runs on the UI thread and makes the start view clickable again. No cancel check is made.
        PAPersonalAdviceView.getStartTextView(view).setClickable(true);
    }

    /**
     * Forwards the background work to {@link #runInBackground(Void...)}.
     */
    @Override
    protected Object doInBackground(Object[] params) {
        return runInBackground((Void[]) params);
    }

    /**
     * Forwards the result to {@link #onPostResult(Void)}.
     */
    @Override
    protected void onPostExecute(Object result) {
        onPostResult((Void) result);
    }

}
