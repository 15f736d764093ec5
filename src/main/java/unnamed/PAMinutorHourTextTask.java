package unnamed;

import android.os.SystemClock;

import com.philips.energylight.views.PAMinutorView;

/**
 * This class is an async task which applies the hour text after a short delay.
 */
public class PAMinutorHourTextTask extends SimpleAsyncTask {
    final PAMinutorView view;
    
    /**
     * Class constructor.
     *
     * @param view The associated minuto-radialview
     */
    private PAMinutorHourTextTask(PAMinutorView view) {
        super();
        this.view = view;
    }

    /**
     * Class constructor. The listener argument is not used.
     *
     * @param view The associated minuto-radialview
     * @param listener Not used
     */
    public PAMinutorHourTextTask(PAMinutorView view, PAMinutorAnimatorListener listener) {
        // Ignores the listener argument. Both constructors build the same task.
        this(view);
    }

    /**
     * Delays the operation in a background thread for 600 milliseconds.
     *
     * @param params Any parameter
     */
    @Override
    protected Void runInBackground(Void... params) {
        try {
            // A 600 ms delay off the UI thread. SystemClock.sleep swallows interrupts, so the
            // catch only covers other exceptions.
            SystemClock.sleep(600);
        }
        catch (Exception e) {
            // Intentionally left empty
        }
        
        return null;
    }

    /**
     * Applies the "09:10" hour text unless cancelled and clears the task reference.
     */
    @Override
    protected void onPostResult(Void result) {
        // A cancelled task leaves the hour text unchanged.
        if (!isCancelled()) {
            PAMinutorView.applyHourText(view, "09:10");
        }
        
        // The hour task slot is emptied whether or not the task was cancelled.
        PAMinutorView.setHourTask(view, null);
        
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
