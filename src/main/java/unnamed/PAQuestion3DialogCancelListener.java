package unnamed;

import android.content.DialogInterface;

import com.philips.energylight.views.PAQuestion3View;

/**
 * This class is a simple click listener to cancel the associated dialog of the associated question view.
 */
public class PAQuestion3DialogCancelListener implements DialogInterface.OnClickListener {
    final PAQuestion3View view;

    /**
     * Class constructor.
     *
     * @param view The associated question3 view
     */
    public PAQuestion3DialogCancelListener(PAQuestion3View view) {
        this.view = view;
    }

    /**
     * Cancels the associated dialog.
     *
     * @param dialog The associated dialog
     * @param which The id of the clicked button
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // cancel() dismisses the dialog and also fires its cancel listener, if one is set. view
        // and which are not used.
        dialog.cancel();
    }
}
