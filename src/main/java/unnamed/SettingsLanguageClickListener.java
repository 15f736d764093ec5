/*
 * Forwards every click to the settings fragment's openLanguageDialog; the clicked view plays no
 * part.
 */
package unnamed;

import android.view.View;

import com.philips.energylight.fragments.PASettingFragment;

public class SettingsLanguageClickListener implements View.OnClickListener {

    final PASettingFragment settingFragment;
    public SettingsLanguageClickListener(
            final PASettingFragment fragment){

        super();

        settingFragment = fragment;
    }

    @Override
    public void onClick(final View view){

        PASettingFragment.openLanguageDialog(settingFragment);
    }
}
