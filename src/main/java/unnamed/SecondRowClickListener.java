/*
 * Click handler for the second row of the program settings screen, tied to the fragment's second
 * switch and to energyKey.
 */
package unnamed;

import android.view.View;

import com.philips.energylight.fragments.PAProgramSettingFragment;
import com.philips.energylight.views.PASwitchView;

/**
 * Flips the energy switch of the program settings, stores it as "1" or "0" and reschedules the
 * reminders.
 */
public class SecondRowClickListener implements View.OnClickListener {

    final PAProgramSettingFragment settingFragment;
    public SecondRowClickListener(
            final PAProgramSettingFragment fragment){

        super();

        settingFragment = fragment;
    }

    @Override
    public void onClick(final View view){

        final PASwitchView switchView = PAProgramSettingFragment.getSwitchTwo(settingFragment);
        // The new state is read once, before updateState, so the stored value and the analytics
        // label follow the same flip.
        final boolean on = !switchView.isOn();
        switchView.updateState(on);
        SettingsDao.setSetting(PAProgramSettingFragment.getMainActivity(settingFragment), on ? "1" : "0", SettingsDao.energyKey);
        // Runs after the write, so anything reading energyKey while scheduling sees the new value.
        SettingsDao.scheduleReminders(PAProgramSettingFragment.getMainActivity(settingFragment));
        PAProgramSettingFragment.trackSettingsAnalytics(settingFragment, on ? ":energy_on" : ":energy_off");
    }
}
