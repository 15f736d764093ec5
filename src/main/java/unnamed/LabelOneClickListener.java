package unnamed;

import android.view.View;

import com.philips.energylight.fragments.PAProgramSettingFragment;

/**
 * Opens the scheduler for the alertness session time of the program settings (its label and the
 * row four header, which shows the session time).
 */
public class LabelOneClickListener implements View.OnClickListener {

    final PAProgramSettingFragment settingFragment;
    public LabelOneClickListener(
            final PAProgramSettingFragment fragment){

        super();

        settingFragment = fragment;
    }

    @Override
    public void onClick(final View view){

        PAProgramSettingFragment.performSwitchClick(settingFragment, InstrumentType.PAInstrumentAlertness.ordinal());
    }
}
