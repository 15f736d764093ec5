/*
 * Keeps only the settings fragment and passes each click to its static openEnergyUpDialog. The
 * clicked view is not used, so several views can share one instance.
 */
package unnamed;

import android.view.View;

import com.philips.energylight.fragments.PASettingFragment;

/**
 * Calls PASettingFragment.openEnergyUpDialog whenever the view is clicked.
 */
public class SettingsEnergyUpClickListener implements View.OnClickListener {

    final PASettingFragment settingFragment;
    public SettingsEnergyUpClickListener(
            final PASettingFragment fragment){

        super();

        settingFragment = fragment;
    }

    @Override
    public void onClick(final View view){

        PASettingFragment.openEnergyUpDialog(settingFragment);
    }
}
