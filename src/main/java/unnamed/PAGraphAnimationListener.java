package unnamed;

import android.view.animation.Animation;

import com.philips.energylight.views.PAGraphView;

/**
 * This class represents an animation listener for the graph view.
 */
public class PAGraphAnimationListener implements Animation.AnimationListener {
    /**
     * Graph whose bar container and bar scroll view are redrawn once its animation ends.
     */
    final PAGraphView graphView;
    
    /**
     * Class constructor.
     *
     * @param graphView
     *  The associated graph view
     */
    public PAGraphAnimationListener(PAGraphView graphView) {
        this.graphView = graphView;
    }

    /**
     * Handles the graph view animation start.
     *
     * @param animation
     *  The current animation
     */
    @Override
    public void onAnimationStart(Animation animation) { }

    /**
     * Handles the graph view animation end. Redraws the current bar container and scroll.
     *
     * @param animation
     *  The current animation
     */
    @Override
    public void onAnimationEnd(Animation animation) {
        // Both views are invalidated, so their next draw shows the final animated state. The start
        // and repeat callbacks do nothing.
        PAGraphView.getBarContainer(graphView).invalidate();
        PAGraphView.getScrollView(graphView).invalidate();
    }

    /**
     * Handles the graph view animation repetition.
     *
     * @param animation
     *  The current animation
     */
    @Override
    public void onAnimationRepeat(Animation animation) { }
}
