package unnamed;

import android.view.View;

import com.philips.energylight.views.PAQuestion1View;

/**
 * This class is a simple click listener for next-text view of the associated question view (1).
 */
public class PAQuestion1NextListener implements View.OnClickListener {
    final PAQuestion1View view;

    /**
     * Class constructor.
     *
     * @param view
     *  The associated question1 view
     */
    public PAQuestion1NextListener(PAQuestion1View view) {
        this.view = view;
    }

    /**
     * Handles a click on the next-text view and disables it afterwards. Tracks the answers and calls the Fragment transition method accordingly.
     */
    @Override
    public void onClick(View v) {
        // Returns early only when a fragment exists and isIdle() returns false.
        if (PAQuestion1View.getQuestionFragment(view) != null) {
            if (!PAQuestion1View.getQuestionFragment(view).isIdle()) {
                return;
            }
        }
        
        // Next is disabled before the message and the save, and nothing in this listener enables
        // it again.
        PAQuestion1View.getNextTextView(view).setClickable(false);
        // The message key is the state key followed by ":next".
        if (PAQuestion1View.getQuestionFragment(view) != null) {
            PAQuestion1View.getQuestionFragment(view).trackStateAction(PAQuestion1View.getStateKey(view), ":next");
        }
        PAQuestion1View.callSaveAnswer(view);
    }
}
