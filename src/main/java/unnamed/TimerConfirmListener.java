package unnamed;

import android.content.DialogInterface;

import com.philips.energylight.receivers.PATimerReceiver;

/**
 * Captures the session flags for a dialog button.
 */
public class TimerConfirmListener implements DialogInterface.OnClickListener {
	final PATimerReceiver receiver;
	final boolean enabled;
	final int index;
	final boolean active;
	
	public TimerConfirmListener(PATimerReceiver receiver, boolean enabled, int index, boolean active) {
		this.receiver = receiver;
		this.enabled = enabled;
		this.index = index;
		this.active = active;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Clears the start-session setting before starting. Requires PATimerReceiver.mainActivity
		// to be set.
		SettingsDao.setSetting(PATimerReceiver.mainActivity, "", SettingsDao.startSessionKey);
		PATimerReceiver.mainActivity.handleLaunchIntent(enabled, index, active);
		dialog.cancel();
	}

}
