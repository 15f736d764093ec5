/*
 * Starts a session only when no reminder is set. It saves the start time, schedules a completion
 * alarm at the session's end, starts the countdown and records a start event.
 */
package unnamed;

import android.view.View;

import com.philips.energylight.R;
import com.philips.energylight.fragments.PATimerFragment;
import com.philips.energylight.receivers.PATimerReceiver;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TimerStartClickListener implements View.OnClickListener {

    final PATimerFragment timerFragment;
    public TimerStartClickListener(
            final PATimerFragment fragment){

        super();

        timerFragment = fragment;
    }

    @Override
    public void onClick(final View view){

        if(!PATimerFragment.isReminderSet(timerFragment)){

            // The start time is kept as text in this pattern, with no separator between the date
            // and the hour.
            final SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHH:mm:ss");
            SettingsDao.setSetting(PATimerFragment.getMainActivity(timerFragment), sdf.format(new Date()), SettingsDao.startSessionKey);

            // The end time is now plus the total minutes in milliseconds; for example, 20 minutes
            // adds 20 × 60 × 1000 = 1,200,000 ms. The double result is truncated to long.
            final long mills = (long)(new Date().getTime() + PATimerFragment.getTotalMinutes(timerFragment) * 60.0 * 1000.0);
            final Date date = new Date(mills);

            PATimerReceiver.scheduleAlarm(PATimerFragment.getMainActivity(timerFragment), date, R.string.app_name, R.string.notification_session_done, null, false, 0, true);

            timerFragment.startTimer();

            PATimerFragment.trackSession(timerFragment, ":strat_your_energyup:tap_to_start_timer");
        }
    }
}
