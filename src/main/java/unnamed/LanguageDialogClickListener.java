/*
 * Applies a language picked in the settings dialog: the shown label is updated, the chosen code is
 * stored, an analytics event is logged and the main activity restarts its flow. For three locales
 * it also resets a stored device model whose resource label matches a particular white-label
 * string. All fragment state, the label view and the activity, is reached through static accessors
 * on the settings fragment.
 */
package unnamed;

import android.content.DialogInterface;

import com.philips.energylight.R;
import com.philips.energylight.fragments.PASettingFragment;

import java.util.ArrayList;

/**
 * Handles a pick in the language dialog. The selected index is used for both languageLabels (shown
 * text) and languageCodes (stored setting), so both arrays must be in the same order.
 */
public class LanguageDialogClickListener implements DialogInterface.OnClickListener {

    final PASettingFragment settingFragment;
    final String[] languageLabels;
    final ArrayList languageCodes;
    public LanguageDialogClickListener(
            final PASettingFragment fragment,
            final String[] settingLanguageValues,
            final ArrayList settingLanguagesItems){

        super();

        settingFragment = fragment;

        languageLabels = settingLanguageValues;

        languageCodes = settingLanguagesItems;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int selected){

        PASettingFragment.getLanguageText(settingFragment).setText(languageLabels[selected]);
        // The language cache is cleared ahead of both the save and the getLanguage call further
        // down.
        SettingsDao.clearCachedLanguage();
        SettingsDao.setSetting(PASettingFragment.getMainActivity(settingFragment), (String)languageCodes.get(selected), SettingsDao.languageKey);
        // The event label comes from a string resource named "analytics_" plus the code; for
        // example, code "ru" looks up the resource "analytics_ru".
        AnalyticsTracker.trackConversion(
                R.string.analytics_action_interaction,
                R.string.analytics_key_interaction,
                "settings:language:" + AppUtils.getStringByName(PASettingFragment.getMainActivity(settingFragment), "analytics_" + (String)languageCodes.get(selected)),
                R.string.analytics_state_settings,
                PASettingFragment.getMainActivity(settingFragment));
        final String language = SettingsDao.getLanguage(PASettingFragment.getMainActivity(settingFragment));
        // Only "ru", "en_US" and "fr_CA" enter the model check; any other language leaves the
        // device setting untouched.
        if("ru".equals(language) || "en_US".equals(language) || "fr_CA".equals(language)){
            final String model = SettingsDao.getSetting(PASettingFragment.getMainActivity(settingFragment), SettingsDao.deviceKey);
            final String modelValue = AppUtils.getStringByName(PASettingFragment.getMainActivity(settingFragment), model);
            // modelValue is the string resource named by the stored device key; when it equals the
            // white-label resource string, the device setting is rewritten to the fallback value.
            if(PASettingFragment.getMainActivity(settingFragment) != null && (modelValue).equals(PASettingFragment.getMainActivity(settingFragment).getResources().getString(R.string.energy_up_white_label))){
                SettingsDao.setSetting(PASettingFragment.getMainActivity(settingFragment), "i_have_no_energy_up", SettingsDao.deviceKey);
            }
        }
        // Restarting comes last, after the language and any device change are already stored.
        PASettingFragment.getMainActivity(settingFragment).restartFlow(false);

    }
}
