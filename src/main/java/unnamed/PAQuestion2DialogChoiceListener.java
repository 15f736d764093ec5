package unnamed;

import android.content.DialogInterface;

import com.philips.energylight.views.PAQuestion2View;

/**
 * This class is an click listener for the next action of the helper dialog of the associated question view.
 */
public class PAQuestion2DialogChoiceListener implements DialogInterface.OnClickListener {
    final PAQuestion2View view;
    /**
     * Set when the listener is built. The clicked button index which plays no part.
     */
    final int choice;

    /**
     * Class constructor.
     *
     * @param view The associated question2 view
     * @param choice The choice
     */
    public PAQuestion2DialogChoiceListener(PAQuestion2View view, int choice) {
        this.view = view;
        this.choice = choice;
    }

    /**
     * Handles the click for the associated dialog. Shows question 14 for choice 1 or 2 and question 17 for choice 3.
     *
     * @param dialog The associated dialog
     * @param which The id of the clicked button
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        
        // Set the changed state according to the user's answer.
        if (choice == 1 || choice == 2) {
            // Choices 1 and 2 both show question 14. Choice 3 shows question 17, and any other
            // value does nothing.
            PAQuestion2View.getFragment(view).showQuestion(14);
        }
        else if (choice == 3) {
            PAQuestion2View.getFragment(view).showQuestion(17);
        }
        else {
            // Intentionally left empty
        }
        
    }
}
