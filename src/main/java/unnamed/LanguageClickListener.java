/*
 * Opens the language dialog on tap by calling the fragment's showLanguageDialog; the tapped view
 * is not used.
 */
package unnamed;

import android.view.View;

import com.philips.energylight.fragments.PALanguageFragment;

public class LanguageClickListener implements android.view.View.OnClickListener {
	
	final PALanguageFragment fragment;
	
	public LanguageClickListener(PALanguageFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		PALanguageFragment.showLanguageDialog(fragment);
	}
}
