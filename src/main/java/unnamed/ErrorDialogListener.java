/*
 * Pressing the load error dialog's button only dismisses the dialog.
 */
package unnamed;

import android.content.DialogInterface;

import com.philips.energylight.activities.PAMainActivity;

/**
 * OK button of the load error dialog.
 */
public class ErrorDialogListener implements DialogInterface.OnClickListener {

    final PAMainActivity activity;

    public ErrorDialogListener(PAMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Nothing follows the dismissal; the activity stays as it was.
        dialog.dismiss();
    }
}
