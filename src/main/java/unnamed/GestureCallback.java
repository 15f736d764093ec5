/*
 * Receives recognised gestures; SwipeGestureListener passes onSwipe 1 up, 2 down, 3 left, 4 right.
 */
package unnamed;

public interface GestureCallback {

    public void onSwipe(int direction);
    public void onDoubleTapped();
    public void onLongPressed();
    public void onSingleTapped();
    public void onThreeFingerTap();
}
