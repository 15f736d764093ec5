package unnamed;

import android.view.View;

import com.philips.energylight.views.PAQuestion2View;

/**
 * This class is a simple click listener for help-text view of the associated question view (2).
 */
public class PAQuestion2HelpListener implements View.OnClickListener {
    final PAQuestion2View view;

    /**
     * Class constructor.
     *
     * @param view The associated question2 view
     */
    public PAQuestion2HelpListener(PAQuestion2View view) {
        this.view = view;
    }

    /**
     * Handles a click on the help-text view of the associated question view and shows the popup.
     *
     * @param v Any related view
     */
    @Override
    public void onClick(View v) {
        // Opens the popup on every click, with no fragment or transition check.
        PAQuestion2View.showPopup(view);
    }
}
