package unnamed;

import android.view.View;

import com.philips.energylight.views.PAQuestion2View;

/**
 * This class is a simple click listener for next-text view of the associated question view (2).
 */
public class PAQuestion2NextListener implements View.OnClickListener {
    final PAQuestion2View view;

    /**
     * Class constructor.
     *
     * @param view The associated question2view
     */
    public PAQuestion2NextListener(PAQuestion2View view) {
        this.view = view;
    }

    /**
     * Handles a click on the next-text view and disables it afterwards. Tracks the answers and calls the Fragment transition method accordingly.
     *
     * @param v Any related view
     */
    @Override
    public void onClick(View v) {
        // Returns early only when a fragment exists and isIdle() returns false.
        if (PAQuestion2View.getFragment(view) != null) {
            if (!PAQuestion2View.getFragment(view).isIdle()) {
                return;
            }
        }
        
        if (PAQuestion2View.getFragment(view) != null) {
            PAQuestion2View.getFragment(view).trackStateAction(PAQuestion2View.getStateName(view), ":next");
        }
        // Next is disabled only when checkAnswers returns false, and only after the message has
        // been shown.
        if (!PAQuestion2View.checkAnswers(view)) {
            PAQuestion2View.getNextView(view).setClickable(false);
        }
    }
}
