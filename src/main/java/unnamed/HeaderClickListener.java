package unnamed;

import android.view.View;

import com.philips.energylight.fragments.PAProgramSettingFragment;

/**
 * Opens the scheduler for the session time (row four header) of the program settings.
 */
public class HeaderClickListener implements View.OnClickListener {

    final PAProgramSettingFragment settingFragment;
    public HeaderClickListener(
            final PAProgramSettingFragment fragment){

        super();

        settingFragment = fragment;
    }

    @Override
    public void onClick(final View view){

        PAProgramSettingFragment.performSwitchClick(settingFragment, InstrumentType.PAInstrumentAlertness.ordinal());
    }
}
