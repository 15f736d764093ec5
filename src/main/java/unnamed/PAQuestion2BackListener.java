package unnamed;

import android.view.View;

import com.philips.energylight.views.PAQuestion2View;

/**
 * This class is a simple click listener for back-text view of the associated question view (2).
 */
public class PAQuestion2BackListener implements View.OnClickListener {
    final PAQuestion2View view;

    /**
     * Class constructor.
     *
     * @param view The associated question2 view
     */
    public PAQuestion2BackListener(PAQuestion2View view) {
        this.view = view;
    }

    /**
     * Handles a click on the back-text view of the associated question view.
     *
     * @param v Any related view
     */
    @Override
    public void onClick(View v) {
        // Moves back with showQuestion(-1) only when a fragment exists and isIdle()
        // returns true.
        if (PAQuestion2View.getFragment(view) != null) {
            if (PAQuestion2View.getFragment(view).isIdle()) {
                PAQuestion2View.getFragment(view).showQuestion(-1);
            }
        }
    }
}
