/*
 * Applies a language picked from the dialog. Options and languages are parallel lists, so the same
 * which index gives both the label shown and the language code stored. After the code is saved,
 * the main activity restarts its flow and the choice is tracked.
 */
package unnamed;

import android.content.DialogInterface;

import com.philips.energylight.R;
import com.philips.energylight.fragments.PALanguageFragment;

import java.util.ArrayList;

public class LanguageSelectListener implements DialogInterface.OnClickListener {
	
	final PALanguageFragment fragment;
	final String[] options;
	final ArrayList languages;
	
	public LanguageSelectListener(PALanguageFragment fragment, String[] options, ArrayList languages) {
		this.fragment = fragment;
		this.options = options;
		this.languages = languages;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		PALanguageFragment.getSelectedLanguageView(fragment).setText(options[which]);
		SettingsDao.clearCachedLanguage();
		SettingsDao.setSetting(PALanguageFragment.getMainActivity(fragment), (String) languages.get(which), SettingsDao.languageKey);
		PALanguageFragment.getMainActivity(fragment).restartFlow(true);
		
		// The tracking label is looked up by resource name; for example, code "en" gives the
		// string named "analytics_en".
		AnalyticsTracker.trackConversion(R.string.analytics_action_interaction, R.string.analytics_key_interaction, AppUtils.getStringByName(PALanguageFragment.getMainActivity(fragment), "analytics_" + (String) languages.get(which)), R.string.analytics_state_language, PALanguageFragment.getMainActivity(fragment));
	}
}
