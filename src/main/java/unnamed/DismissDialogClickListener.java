/*
 * Second dialog button handler bound to the settings fragment; a click only dismisses the dialog
 * that raised it and ignores the button index.
 */
package unnamed;

import android.content.DialogInterface;

import com.philips.energylight.fragments.PASettingFragment;

public class DismissDialogClickListener implements DialogInterface.OnClickListener {

    final PASettingFragment settingFragment;
    public DismissDialogClickListener(
            final PASettingFragment fragment){

        super();

        settingFragment = fragment;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int i){

        dialog.dismiss();
    }
}
