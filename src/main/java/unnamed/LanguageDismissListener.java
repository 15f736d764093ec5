/*
 * Closes the dialog whichever button was pressed, since the which index is never read.
 */
package unnamed;

import android.content.DialogInterface;

import com.philips.energylight.fragments.PALanguageFragment;

public class LanguageDismissListener implements DialogInterface.OnClickListener {
	
	final PALanguageFragment fragment;
	
	public LanguageDismissListener(PALanguageFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
