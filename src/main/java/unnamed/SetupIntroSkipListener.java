/*
 * Skips the setup intro: it makes sure a device setting exists, shows the start fragment and
 * records a skip-intro analytics event.
 */
package unnamed;

import android.view.View;

import com.philips.energylight.R;
import com.philips.energylight.fragments.PASetupIntroFragment;

public class SetupIntroSkipListener implements View.OnClickListener {

    final PASetupIntroFragment introFragment;
    public SetupIntroSkipListener(
            final PASetupIntroFragment fragment){

        super();

        introFragment = fragment;
    }

    @Override
    public void onClick(final View view){

        // Fall back to "no device" when no model has been chosen yet
        final String setting = SettingsDao.getSetting(PASetupIntroFragment.getMainActivity(introFragment), SettingsDao.deviceKey);
        // Both null and an empty string count as unset; any stored value, even one for another
        // model, is kept as it is.
        if(setting == null || setting.length() == 0){
            SettingsDao.setSetting(PASetupIntroFragment.getMainActivity(introFragment), "i_have_no_energy_up", SettingsDao.deviceKey);
        }
        // The fallback is written before the start fragment is shown, so it is already in settings
        // when that screen appears.
        PASetupIntroFragment.getMainActivity(introFragment).showStartFragment();
        AnalyticsTracker.trackConversion(
                R.string.analytics_action_interaction,
                R.string.analytics_key_interaction,
                "link:skip_intro",
                R.string.analytics_state_setup_intro,
                PASetupIntroFragment.getMainActivity(introFragment));
    }
}
