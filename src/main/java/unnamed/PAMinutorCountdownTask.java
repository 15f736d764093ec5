package unnamed;

import android.os.SystemClock;

import com.philips.energylight.views.PAMinutorView;

/**
 * This class is an async task which is used to count down the minute text step by step.
 */
public class PAMinutorCountdownTask extends SimpleAsyncTask {
    final PAMinutorView view;
    
    /**
     * Class constructor.
     *
     * @param view
     *  The associated minuto-radial view
     */
    private PAMinutorCountdownTask(PAMinutorView view) {
        // Private constructor used by each countdown step to start the next one.
        super();
        this.view = view;
    }

    /**
     * Class constructor. The listener argument is not used.
     *
     * @param view
     *  The associated minuto-radial view
     * @param listener
     *  Not used
     */
    public PAMinutorCountdownTask(PAMinutorView view, PAMinutorAnimatorListener listener) {
        this(view);
    }

    /**
     * Delays the method execution for 100 milliseconds in a background thread.
     *
     * @param params
     *  Any parameter
     */
    @Override
    protected Void runInBackground(Void... params) {
        try {
            // Each step waits 100 ms before it updates, so the minute text changes about ten times
            // per second.
            SystemClock.sleep(100);
        }
        catch (Exception e) { }
        return null;
    }

    /**
     * Reduces the counter for the remaining minutes and updates the minute text. While the counter
     * is above 10 a new countdown task is started; when it reaches 10 the
     * {@link PAMinutorCountdownEndTask} is started.
     *
     * @param result
     *  Any result object
     */
    @Override
    protected void onPostResult(Void result) {
        
        // Clear the task reference if the task has been cancelled.
        if (isCancelled()) {
            // A cancelled step empties the minute slot and schedules nothing, which ends the
            // chain.
            PAMinutorView.setMinuteTask(view, null);
        }
        // Set the new factor to the minute hand and call new recursive task.
        else {
            
            // Reduce a minute.
            view.tickStep--;
            
            // Update time.
            PAMinutorView.applyMinutesText(view, "08:" + view.tickStep);
            
            // Call next task if the factor is above 10. Otherwise stop counting.
            if (view.tickStep > 10) {
                // Call new thread.
                PAMinutorView.setMinuteTask(view, new PAMinutorCountdownTask(view));
                // The new step is stored in the minute slot before it starts, so the slot holds
                // the running step. Example: from tickStep 13 the text shows 08:12, 08:11 and
                // 08:10, then the end task runs. A tickStep of 10 or less on entry drops below 10,
                // so neither branch runs and nothing more is scheduled.
                PAMinutorView.getMinuteTask(view).executeParallel();
            }
            else if (view.tickStep == 10) {
                // Update title.
                PAMinutorView.applyMinutesText(view, "08:" + view.tickStep);
                
                // Call restart sequence.
                PAMinutorView.setMinuteTask(view, null);
                // At 10 the minute chain stops and the end task runs with restart true. That task
                // highlights and animates the hour hand.
                PAMinutorView.setResetTask(view, new PAMinutorCountdownEndTask(view, true));
                PAMinutorView.getResetTask(view).executeParallel();
            }
        }
        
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
