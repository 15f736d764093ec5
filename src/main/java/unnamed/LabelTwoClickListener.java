package unnamed;

import android.view.View;

import com.philips.energylight.fragments.PAProgramSettingFragment;

/**
 * Opens the scheduler for the energy tracking time of the program settings.
 */
public class LabelTwoClickListener implements View.OnClickListener {

    final PAProgramSettingFragment settingFragment;
    public LabelTwoClickListener(
            final PAProgramSettingFragment fragment){

        super();

        settingFragment = fragment;
    }

    @Override
    public void onClick(final View view){

        PAProgramSettingFragment.performSwitchClick(settingFragment, InstrumentType.PAInstrumentEnergy.ordinal());
    }
}
