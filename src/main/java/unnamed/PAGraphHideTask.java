package unnamed;

import android.os.SystemClock;
import android.view.View;

import com.philips.energylight.views.PAGraphView;

/**
 * This class is an async task which will hide the graph's value labels.
 */
public class PAGraphHideTask extends SimpleAsyncTask {
    final PAGraphView graphView;
    
    /**
     * Class constructor.
     */
    private PAGraphHideTask(PAGraphView graphView) {
        super();
        this.graphView = graphView;
    }

    /**
     * Class constructor. The listener argument is not used.
     *
     * @param graphView The associated graph view
     * @param listener Not used
     */
    public PAGraphHideTask(PAGraphView graphView, PAGraphTouchListener listener) {
        // Ignores the listener argument. Both constructors build the same task.
        this(graphView);
    }

    /**
     * Delays the method execution for 4000 milliseconds in a background thread.
     *
     * @param params Any parameter
     */
    @Override
    protected Void runInBackground(Void... params) {
        try {
            // Runs off the UI thread, so the 4000 ms wait does not block drawing.
            // SystemClock.sleep swallows interrupts, so the catch only covers other exceptions.
            SystemClock.sleep(4000);
        }
        catch (Exception e) { }
        return null;
    }

    /**
     * Clears the animation of the value label, hides it and clears the task reference.
     *
     * @param result The result object
     */
    @Override
    protected void onPostResult(Void result) {
        PAGraphView.getValueLabel(graphView).clearAnimation();
        PAGraphView.getValueLabel(graphView).setVisibility(View.INVISIBLE);
        // Runs after the label is hidden. It empties the graph's task slot.
        PAGraphView.setAnimTask(graphView, null);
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
