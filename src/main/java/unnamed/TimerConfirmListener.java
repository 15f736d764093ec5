/*
 * Runs when a dialog button is pressed. It stores an empty string under
 * SettingsDao.startSessionKey, then passes the repeat, instrument and alert values fixed at
 * construction to handleLaunchIntent on the static PATimerReceiver.mainActivity. Last, it cancels
 * the dialog. mainActivity must be set before the press.
 */
package unnamed;

import android.content.DialogInterface;

import com.philips.energylight.receivers.PATimerReceiver;

public class TimerConfirmListener implements DialogInterface.OnClickListener {
	final PATimerReceiver receiver;
	final boolean repeat;
	final int instrument;
	final boolean alert;
	
	public TimerConfirmListener(PATimerReceiver receiver, boolean repeat, int instrument, boolean alert) {
		this.receiver = receiver;
		this.repeat = repeat;
		this.instrument = instrument;
		this.alert = alert;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		SettingsDao.setSetting(PATimerReceiver.mainActivity, "", SettingsDao.startSessionKey);
		PATimerReceiver.mainActivity.handleLaunchIntent(repeat, instrument, alert);
		dialog.cancel();
	}

}
