package unnamed;

import android.view.View;

import com.philips.energylight.views.PAQuestion3View;

/**
 * This class is a simple click listener for back-text view of the associated question view (3).
 */
public class PAQuestion3BackListener implements View.OnClickListener {
    final PAQuestion3View view;

    /**
     * Class constructor.
     *
     * @param view The associated question3 view
     */
    public PAQuestion3BackListener(PAQuestion3View view) {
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
        if (PAQuestion3View.getFragment(view) != null) {
            if (PAQuestion3View.getFragment(view).isIdle()) {
                PAQuestion3View.getFragment(view).showQuestion(-1);
            }
        }
    }
}
