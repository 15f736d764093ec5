/*
 * Applies a device-model pick from a settings dialog: the chosen name is shown in the model label,
 * the matching key is stored as the device setting, and an analytics event records that key.
 */
package unnamed;

import android.content.DialogInterface;

import com.philips.energylight.R;
import com.philips.energylight.fragments.PASettingFragment;

public class ModelDialogClickListener implements DialogInterface.OnClickListener {

    final PASettingFragment settingFragment;
    public ModelDialogClickListener(
            final PASettingFragment fragment){

        super();

        settingFragment = fragment;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int selected){

        // One index selects from both the names array and the keys array, so the two must line up;
        // for example, index 2 shows names[2] and stores keys[2].
        PASettingFragment.getEnergyUpText(settingFragment).setText(PASettingFragment.getEnergyUpNames(settingFragment)[selected]);

        SettingsDao.setSetting(PASettingFragment.getMainActivity(settingFragment), PASettingFragment.getEnergyUpKeys(settingFragment)[selected], SettingsDao.deviceKey);
        AnalyticsTracker.trackConversion(
                R.string.analytics_action_interaction,
                R.string.analytics_key_interaction,
                "settings:energyup_model:" + PASettingFragment.getEnergyUpKeys(settingFragment)[selected],
                R.string.analytics_state_settings,
                PASettingFragment.getMainActivity(settingFragment));
    }
}
