package unnamed;

import android.content.DialogInterface;

import com.philips.energylight.fragments.PALanguageFragment;

import java.util.ArrayList;

/**
 * options and languages are parallel lists: index i must be valid in both and name the same
 * language.
 */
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
	public void onClick(DialogInterface dialog, int i) {
		PALanguageFragment.getSelectedLanguageView(fragment).setText(options[i]);
		// The cached language is cleared before the new value is saved and the activity refreshes.
		SettingsDao.clearCachedLanguage();
		SettingsDao.setSetting(PALanguageFragment.getMainActivity(fragment), (String) languages.get(i), SettingsDao.languageKey);
		PALanguageFragment.getMainActivity(fragment).restartFlow(true);
		
		// The label is the string resource named "analytics_" plus the stored language value, e.g.
		// "analytics_de".
		AnalyticsTracker.trackConversion(2131100391, 2131100382, AppUtils.getStringByName(PALanguageFragment.getMainActivity(fragment), "analytics_" + (String) languages.get(i)), 2131100508, PALanguageFragment.getMainActivity(fragment));
	}
}
