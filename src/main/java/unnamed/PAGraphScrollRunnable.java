package unnamed;

import android.widget.HorizontalScrollView;

import com.philips.energylight.views.PAGraphView;

/**
 * This class is a runnable to scroll graph.
 */
public class PAGraphScrollRunnable implements Runnable {
    final PAGraphView graphView;
    
    /**
     * Class constructor.
     *
     * @param graphView
     *  The associated graph view
     */
    public PAGraphScrollRunnable(PAGraphView graphView) {
        this.graphView = graphView;
    }

    /**
     * Run the task to scroll graph all the way to the right.
     */
    @Override
    public void run() {
        // FOCUS_RIGHT scrolls the horizontal scroll view to the right edge of its content, where
        // the last bars of the graph are.
        PAGraphView.getScrollView(graphView).fullScroll(HorizontalScrollView.FOCUS_RIGHT);
    }

}
