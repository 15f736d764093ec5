package unnamed;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.philips.energylight.views.PAGraphView;

/**
 * This class is a listener for touch state of the graph.
 */
public class PAGraphTouchListener implements View.OnTouchListener {
    /**
     * Graph whose touch data, scroll flags and selected bar this listener reads and writes through
     * PAGraphView's static accessors.
     */
    final PAGraphView graphView;
    
    /**
     * Class constructor.
     *
     * @param graphView The associated graph view
     */
    public PAGraphTouchListener(PAGraphView graphView) {
        this.graphView = graphView;
    }

    /**
     * Handle touch states.
     *
     * @param v The touched view
     * @param event The motion event
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {

        // On touch down.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Save scroll data
            PAGraphView.setScrollPosition(graphView, (int)event.getX());
            // The down x goes into the scroll position slot and the down y into the scroll offset
            // slot. The release branch reads both back to measure how far the finger moved.
            PAGraphView.setScrollOffset(graphView, (int)event.getY());
            // Uptime is monotonic, so changing the wall clock cannot distort the tap duration
            // check below.
            PAGraphView.setTimestamp(graphView, SystemClock.uptimeMillis());
            
            // Set scroll flags
            if (PAGraphView.getDashboard(graphView) != null) {
                // Clears the flags on every graph of the dashboard, not just this one. Without a
                // dashboard only this graph's flags are set.
                for (View view : PAGraphView.getDashboard(graphView).getGraphViews()) {
                    if (view instanceof PAGraphView) {
                        ((PAGraphView)view).setUserScroll(false);
                        ((PAGraphView)view).setBlockScroll(false);
                    }
                }
            }
            
            PAGraphView.updateBlockScroll(graphView, false);
            PAGraphView.updateSyncEnabled(graphView, true);
            PAGraphView.updateUserScroll(graphView, true);
            
        }
        // On touch move.
        else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            // Initialize scroll
            if (!PAGraphView.isUserScroll(graphView)) {
                PAGraphView.updateUserScroll(graphView, true);
            }
            
            // Set synchronized scrolling.
            if (!PAGraphView.isSyncEnabled(graphView)) {
                PAGraphView.updateSyncEnabled(graphView, true);
            }
            
        }
        else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            
            /*
             * Display the value of bar on click.
             */
            
            // Get the release position.
            float x = event.getX();
            float y = event.getY();
            
            // Distance between the touch down and the release position.
            float factor = (float)Math.sqrt(Math.pow(x - PAGraphView.getScrollPosition(graphView), 2) + Math.pow(y - PAGraphView.getScrollOffset(graphView), 2));
            // timeDiff holds the down timestamp, not a difference. After the next line the stored
            // timestamp is the release time, so the subtraction below gives the tap duration.
            long timeDiff = PAGraphView.getTimestamp(graphView);
            PAGraphView.setTimestamp(graphView, SystemClock.uptimeMillis());
            
            // Only a short tap selects a bar.
            if (PAGraphView.getTimestamp(graphView) - timeDiff > 450 || factor >= PAGraphView.barUnit) {
                return false;
            }
            
            // Ignore taps outside the graph area.
            if (y < 0 || y > AppUtils.scaledHeight(PAGraphView.getActivity(graphView), 337)) {
                // A release above the top or below the scaled 337 height is consumed without
                // selecting a bar.
                return true;
            }
            
            // Calculate the index of the tapped bar.
            int barStep = AppUtils.scaledHeight(PAGraphView.getActivity(graphView), 5) + PAGraphView.getBarWidth(graphView);
            int downX = PAGraphView.getScrollPosition(graphView);
            // Example: barStep 20, downX 100, scrollX 40, centerOffset 60 gives (100+40-40)/20 =
            // 5. Integer division truncates toward zero.
            int offset = (downX + PAGraphView.getScrollView(graphView).getScrollX() - (PAGraphView.getCenterOffset(graphView) - barStep)) / barStep;
            
            // Animate to bar position.
            PAGraphView.showValueLabel(graphView, offset);
            return true;
        }
        
        // Any other action is not consumed.
        return false;
    }

}
