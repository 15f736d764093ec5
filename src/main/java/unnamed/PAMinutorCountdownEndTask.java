package unnamed;

import android.os.SystemClock;

import com.philips.energylight.views.PAMinutorView;

/**
 * This class is an async task which finishes the countdown after a short delay.
 */
public class PAMinutorCountdownEndTask extends SimpleAsyncTask {
    final PAMinutorView view;
    /**
     * true highlights the hour and animates the hour hand. false only animates the minute hand.
     */
    boolean restart = false;
    
    /**
     * Class constructor.
     *
     * @param view
     *  The associated minuto-radial view
     * @param restart
     *  The restart flag
     */
    public PAMinutorCountdownEndTask(PAMinutorView view, boolean restart) {
        super();
        this.view = view;
        this.restart = restart;
    }

    /**
     * Delays the operation in a background thread for 600 milliseconds.
     *
     * @param params
     *  Any parameter
     */
    @Override
    protected Void runInBackground(Void... params) {
        try {
            // A 600 ms delay off the UI thread before the hand animation starts.
            SystemClock.sleep(600);
        }
        catch (Exception e) { }
        return null;
    }

    /**
     * Highlights and animates the hour hand on restart, otherwise animates the minute hand.
     *
     * @param result
     *  Any result object
     */
    @Override
    protected void onPostResult(Void result) {
        // After a cancel, neither hand is animated.
        if (!isCancelled()) {
            if (restart) {
                PAMinutorView.highlightHourOf(view);
                view.animateHourHand();
            }
            else {
                PAMinutorView.animateMinuteOf(view);
            }
        }
        
        // The reset task slot is emptied in both cases, including after a cancel.
        PAMinutorView.setResetTask(view, null);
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
