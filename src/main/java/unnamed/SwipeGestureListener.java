package unnamed;

import android.app.Activity;
import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Gesture listener that forwards swipes, taps and long presses to a callback.
 */
public class SwipeGestureListener extends GestureDetector.SimpleOnGestureListener {

    /**
     * Action code marking a confirmed single tap that is dispatched again.
     */
    private static final int CONFIRMED_TAP_ACTION = -13;

    /**
     * Enclosing activity.
     */
    private Activity activity;

    /**
     * Gesture detector instance associated with this delegate.
     */
    private GestureDetector gestureDetector;

    /**
     * Min valid distance of a swipe gesture.
     */
    private int minSwipeDistance = 10;

    /**
     * Max valid distance of a swipe gesture.
     */
    private int maxSwipeDistance = 850;

    /**
     * Min velocity of a valid swipe gesture.
     */
    private int minSwipeVelocity = 50;

    /**
     * Delegate callback instance.
     */
    private GestureCallback callback;

    /**
     * Current touch mode.
     */
    private int touchMode = 2;

    /**
     * Is the delegate enabled?
     */
    private boolean enabled = true;

    /**
     * Set when a single tap-up was seen.
     */
    private boolean pendingTap = false;

    /**
     * Counter of consecutive two-pointer touch events.
     */
    private int twoFingerCount = 0;

    /**
     * Initializes the gesture delegate.
     *
     * @param activity The enclosing activity
     * @param callback The callback instance
     */
    public SwipeGestureListener(final Activity activity, GestureCallback callback) {
        this.activity = activity;
        this.gestureDetector = new GestureDetector(activity, this);
        this.callback = callback;
    }

    /**
     * Invoked on touch from the hosting activity.
     *
     * @param event The input touch event
     */
    public void dispatchTouch(MotionEvent event) {
        // When disabled, events pass through untouched and the detector sees none of them.
        if (enabled) {
            // 1. Send the event to the gesture detector and note whether it consumed it.
            boolean result = gestureDetector.onTouchEvent(event);

            // 1.1 Three consecutive two-pointer events are reported to the callback.
            if (event.getPointerCount() == 2) {
                // Events with three or more pointers leave the count as it is. Only a one-pointer
                // event resets it.
                twoFingerCount++;
            } else if (event.getPointerCount() == 1){
                twoFingerCount = 0;
            }
            if (twoFingerCount == 3) {
                // Fires on every third consecutive two-pointer event, such as the 3rd and 6th
                // events of a two-finger move. That event skips the touch-mode rewriting below.
                callback.onThreeFingerTap();
                twoFingerCount = 0;

            }
            else if (touchMode == 1) {
                // 2. In this mode every event is cancelled
                event.setAction(MotionEvent.ACTION_CANCEL);
            }
            else if (touchMode == 2)
            {
                // 2. A confirmed single tap dispatched again by onSingleTapConfirmed becomes ACTION_UP
                if (event.getAction() == CONFIRMED_TAP_ACTION) {
                    event.setAction(MotionEvent.ACTION_UP);
                }
                else if (result) // the gesture detector consumed the event
                {
                    // 3. Cancel the event
                    event.setAction(MotionEvent.ACTION_CANCEL);
                }
                else
                {
                    // pendingTap is set by onSingleTapUp and cleared by the first later event the
                    // detector leaves unconsumed.
                    if (pendingTap) // a single tap-up was seen
                    {
                        // 4. Turn this event into ACTION_DOWN
                        event.setAction(MotionEvent.ACTION_DOWN);
                        pendingTap = false;
                    }
                }
            }
        }
    }


    @Override
    public boolean onDoubleTap(MotionEvent motionEvent) {
        callback.onDoubleTapped();
        return true;
    }

    @Override
    public boolean onDoubleTapEvent(MotionEvent motionEvent) {
        // Returning true for every event of a double tap makes dispatchTouch cancel those events
        // in mode 2.
        return true;
    }

    @Override
    public boolean onFling(MotionEvent startMotion, MotionEvent endMotion, float velocityX, float velocityY)
    {
        boolean result = false;
        if (startMotion != null && endMotion != null) {
            // 1.0 Determine length
            float distanceX = Math.abs(startMotion.getX() - endMotion.getX());
            float distanceY = Math.abs(startMotion.getY() - endMotion.getY());
            // A distance over 850 pixels on either axis rejects the fling. Distances are raw
            // pixels with no density scaling.
            if (distanceX > maxSwipeDistance || distanceY > maxSwipeDistance)
                return false; // too far

            // 2.0 Determine speed
            float absSwipeSpeedX = Math.abs(velocityX);
            float absSwipeSpeedY = Math.abs(velocityY);
            // Horizontal is tested first, so a fling that passes both tests is reported as
            // horizontal. Both thresholds are strict. For example, x moving from 500 to 200 at
            // -1200 px/s gives a distance of 300 and a speed of 1200, so onSwipe(3) is called.
            if (absSwipeSpeedX > minSwipeVelocity && distanceX > minSwipeDistance)
            {
                result = true;

                // Direction 3 is right to left and 4 is left to right. Direction 1 is bottom to
                // top and 2 is top to bottom.
                if (startMotion.getX() > endMotion.getX()) // aka Right to Left
                    callback.onSwipe(3);
                else
                    callback.onSwipe(4);
            }
            else if (absSwipeSpeedY > minSwipeVelocity && distanceY > minSwipeDistance)
            {
                result = true;

                if (startMotion.getY() > endMotion.getY()) // aka bottom to top
                    callback.onSwipe(1);
                else
                    callback.onSwipe(2);
            }
        }
        return result;
    }

    @Override
    public void onLongPress(MotionEvent motionEvent) {
        callback.onLongPressed();
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent motionEvent)
    {
        if (touchMode == 2)
        {
            // -13 is not a MotionEvent action, so dispatchTouch can recognise the redispatched
            // event.
            motionEvent.setAction(CONFIRMED_TAP_ACTION);
            activity.dispatchTouchEvent(motionEvent);
        }
        return false;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent motionEvent)
    {
        // Returning false keeps the tap-up unconsumed, so dispatchTouch does not cancel it in mode
        // 2.
        pendingTap = true;
        callback.onSingleTapped();
        return false;
    }
}
