package unnamed;

import android.content.DialogInterface;

import com.philips.energylight.views.PAQuestion2View;

/**
 * This class is an click listener for the next action of the helper dialog of the associated question view.
 */
public class PAQuestion2DialogActionListener implements DialogInterface.OnClickListener {
    final PAQuestion2View view;
    /**
     * Set when the listener is built. The clicked button index which is ignored.
     */
    final int choice;

    /**
     * Class constructor.
     *
     * @param view The associated question2 view
     * @param choice The choice
     */
    public PAQuestion2DialogActionListener(PAQuestion2View view, int choice) {
        this.view = view;
        this.choice = choice;
    }

    /**
     * Handles the click for the associated dialog. Moves to the next question, closes the question flow
     * or moves on from position 18, depending on the choice.
     *
     * @param dialog The associated dialog
     * @param which The id of the clicked button
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        
        // Act according to the chosen option.
        if (choice == 1) {
            PAQuestion2View.getFragment(view).nextQuestion();
        }
        else if (choice == 2) {
            // Choice 2 closes the flow through the activity instead of the fragment.
            PAQuestion2View.getActivity(view).closeQuestionFlow();
        }
        else if (choice == 3) {
            // The position must be set to 18 before nextQuestion, which is called after it, so the
            // flow moves on from 18.
            PAQuestion2View.getFragment(view).setPosition(18);
            PAQuestion2View.getFragment(view).nextQuestion();
        }
        else {
            // Intentionally left empty
        }
        
    }
}
