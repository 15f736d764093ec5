package unnamed;

import android.view.View;

import com.philips.energylight.views.PAQuestion1View;

/**
 * This class is a simple click listener for back-text view of the associated question view (1).
 */
public class PAQuestion1BackListener implements View.OnClickListener {
    final PAQuestion1View view;

    /**
     * Class constructor.
     *
     * @param view
     *  The associated question1 view
     */
    public PAQuestion1BackListener(PAQuestion1View view) {
        this.view = view;
    }

    /**
     * Handles a click on the back-text view of the associated question view.
     *
     * @param v
     *  Any related view
     */
    @Override
    public void onClick(View v) {
        // The click is ignored unless a fragment exists.
        if (PAQuestion1View.getQuestionFragment(view) != null) {
            if (PAQuestion1View.getQuestionFragment(view).isIdle()) {
                // Moves back only while isIdle() returns true. Otherwise nothing happens.
                PAQuestion1View.getQuestionFragment(view).showQuestion(-1);
            }
            else {
                // Intentionally left empty
            }
        }
    }
}
