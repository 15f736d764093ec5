package unnamed;

import android.view.View;

import com.philips.energylight.views.PAQuestion3View;

/**
 * This class is a simple click listener for next-text view of the associated question view (3).
 */
public class PAQuestion3NextListener implements View.OnClickListener {
    final PAQuestion3View view;

    /**
     * Class constructor.
     *
     * @param view The associated question3 view
     */
    public PAQuestion3NextListener(PAQuestion3View view) {
        this.view = view;
    }

    /**
     * Handles a click on the next-text view and disables it afterwards. Tracks the answers and calls the Fragment transition method accordingly.
     *
     * @param v Any related view
     */
    @Override
    public void onClick(View v) {
        // Returns early when no fragment exists or isIdle() returns false.
        if (PAQuestion3View.getFragment(view) != null) {
            if (!PAQuestion3View.getFragment(view).isIdle()) {
                return;
            }
        }
        else {
            return;
        }
        
        // Position 2 appends ":done" instead of ":next" to the state key.
        if (PAQuestion3View.getState(view) == 2) {
            PAQuestion3View.getFragment(view).trackStateAction(PAQuestion3View.getStateName(view), ":done");
        }
        else {
            PAQuestion3View.getFragment(view).trackStateAction(PAQuestion3View.getStateName(view), ":next");
        }
        
        // Next stays clickable only when checkAnswers returns true.
        if (!PAQuestion3View.checkAnswers(view)) {
            PAQuestion3View.getNextView(view).setClickable(false);
        }
        
        
    }
}
