package unnamed;

import android.view.View;

import com.philips.energylight.fragments.PAProgramSettingFragment;

/**
 * Opens the scheduler for the mood tracking time of the program settings.
 */
public class LabelThreeClickListener implements View.OnClickListener {

    final PAProgramSettingFragment settingFragment;
    public LabelThreeClickListener(
            final PAProgramSettingFragment fragment){

        super();

        settingFragment = fragment;
    }

    @Override
    public void onClick(final View view){

        PAProgramSettingFragment.performSwitchClick(settingFragment, InstrumentType.PAInstrumentMood.ordinal());
    }
}
