/*
 * Drives the reminder scheduling in SettingsDao and PATimerReceiver and checks the results through
 * Robolectric shadows: scheduled alarms come from the shadow AlarmManager, and alarmIntent unpacks
 * the extras of each alarm's PendingIntent. Each test first writes a programme with storeProgramme
 * and then schedules. Some tests then fire an alarm by handing its saved intent straight to a new
 * PATimerReceiver, and read the resulting notification or dialog from the shadows. Alarms are
 * picked by list position, so the tests rely on the session alarm coming before the instrument
 * alarm.
 */
package com.philips.energylight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.philips.energylight.activities.PAMainActivity;
import com.philips.energylight.fragments.PADashboardFragment;
import com.philips.energylight.receivers.PATimerReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowAlertDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import unnamed.InstrumentType;
import unnamed.SettingsDao;
import unnamed.TrackingDao;

/**
 * Session and tracking reminders: alarms set and cancelled through PATimerReceiver, what a fired
 * alarm shows, and where a tapped notification leads.
 */
@RunWith(RobolectricTestRunner.class)
public class ReminderTest extends AppTest {

    /**
     * Alarms still registered with the AlarmManager as the shadow records them; a cancelled alarm
     * drops out, which is how the tests count replacements and cancellations.
     */
    private List<ScheduledAlarm> alarms() {
        return shadowOf((AlarmManager) context().getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms();
    }

    /**
     * The intent wrapped in the alarm's PendingIntent, read from the shadow, so its extras can be
     * checked without firing the alarm.
     */
    private Intent alarmIntent(ScheduledAlarm alarm) {
        return shadowOf(alarm.operation).getSavedIntent();
    }

    /**
     * Epoch millis of today's date at the given HH:mm in the default time zone: today is formatted
     * as yyyyMMdd, the time is appended, and the joined string is parsed, so "08:00" gives today
     * at 08:00 local.
     */
    private long today(String time) throws Exception {
        return new SimpleDateFormat("yyyyMMddHH:mm").parse(new SimpleDateFormat("yyyyMMdd").format(new Date()) + time).getTime();
    }

    /**
     * Writes one programme: a session reminder at 08:00, a tracking reminder at 10:00, and the
     * tracking, mood and energy flags at "1"; tests override single keys after calling it.
     */
    private void storeProgramme() {
        store(SettingsDao.deviceKey, "energy_up_white");
        store(SettingsDao.programKey, "3");
        store(SettingsDao.trackingKey, "1");
        store(SettingsDao.timeSessionKey, "08:00");
        store(SettingsDao.moodKey, "1");
        store(SettingsDao.energyKey, "1");
        store(SettingsDao.timeTrackingKey, "10:00");
    }

    @Test
    public void scheduleRemindersSetsSessionAndInstrumentAlarms() throws Exception {
        storeProgramme();
        SettingsDao.scheduleReminders(context());
        assertEquals(2, alarms().size());

        // both times have passed today (it is 17:20), so the daily reminders start tomorrow
        ScheduledAlarm session = alarms().get(0);
        // 08:00 less the 15-minute lead (15 * 60 * 1000 ms) is 07:45, moved one INTERVAL_DAY ahead
        // to 07:45 tomorrow.
        assertEquals(today("08:00") - 15 * 60 * 1000 + AlarmManager.INTERVAL_DAY, session.triggerAtTime);
        assertEquals(AlarmManager.INTERVAL_DAY, session.interval);
        assertEquals("08:00", alarmIntent(session).getStringExtra("time"));
        assertEquals(0, alarmIntent(session).getIntExtra("instrument", -1));

        ScheduledAlarm instrument = alarms().get(1);
        // The instrument alarm follows the tracking time: 10:00 less 15 minutes is 09:45 tomorrow,
        // and with mood on it carries the mood instrument and the subtitle text.
        assertEquals(today("10:00") - 15 * 60 * 1000 + AlarmManager.INTERVAL_DAY, instrument.triggerAtTime);
        assertEquals(InstrumentType.PAInstrumentMood.ordinal(), alarmIntent(instrument).getIntExtra("instrument", -1));
        assertEquals(R.string.notif_instrument_subtitle, alarmIntent(instrument).getIntExtra("text", 0));

        // A second call replaces the reminders instead of adding to them.
        SettingsDao.scheduleReminders(context());
        assertEquals(2, alarms().size());
    }

    @Test
    public void instrumentDoneTodayMovesItsReminderToTomorrow() throws Exception {
        storeProgramme();
        // Tracking and mood off, plus the energy instrument saved as done today, must leave
        // exactly one alarm, at the tracking time.
        store(SettingsDao.trackingKey, "0");
        store(SettingsDao.moodKey, "0");
        TrackingDao.saveInstrument(context(), InstrumentType.PAInstrumentEnergy.ordinal(), true, 60);
        SettingsDao.scheduleReminders(context());
        assertEquals(1, alarms().size());
        assertEquals(today("10:00") - 15 * 60 * 1000 + AlarmManager.INTERVAL_DAY, alarms().get(0).triggerAtTime);
        // Here the text is the title string, unlike the subtitle expected in the first test.
        assertEquals(R.string.notif_instrument_title, alarmIntent(alarms().get(0)).getIntExtra("text", 0));
    }

    @Test
    public void sessionEndAlarmIsCancelledApartFromReminders() throws Exception {
        storeProgramme();
        SettingsDao.scheduleReminders(context());
        // A separate alarm at 23:59 today with its last flag true; it adds a third alarm next to
        // the two reminders.
        PATimerReceiver.scheduleAlarm(context(), new Date(today("23:59")), R.string.notif_tracking_title,
                R.string.notif_tracking_subtitle, null, false, 0, true);
        assertEquals(3, alarms().size());

        // Rescheduling the reminders keeps a running session's end alarm.
        SettingsDao.scheduleReminders(context());
        assertEquals(3, alarms().size());

        // Ending the session removes only that alarm. Both reminders left must carry alert=false,
        // and the default of true in getBooleanExtra makes the check fail if the extra is absent.
        PATimerReceiver.handleSessionEnd(context(), true);
        assertEquals(2, alarms().size());
        for (ScheduledAlarm alarm : alarms()) {
            assertFalse(alarmIntent(alarm).getBooleanExtra("alert", true));
        }

        // Cancelling with true also removes the reminders, leaving no alarm.
        PATimerReceiver.cancelNotifications(context(), true);
        assertTrue(alarms().isEmpty());
    }

    @Test
    public void alarmWithAppClosedPostsNotificationThatOpensTheDashboard() throws Exception {
        storeProgramme();
        SettingsDao.scheduleReminders(context());
        Intent fired = alarmIntent(alarms().get(1));
        // With mainActivity cleared, the fired instrument alarm is expected to become a posted
        // notification, not a dialog.
        PATimerReceiver.mainActivity = null;
        new PATimerReceiver().onReceive(context(), fired);

        NotificationManager manager = (NotificationManager) context().getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals(context().getString(R.string.notif_instrument_subtitle),
                notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        Intent launch = shadowOf(notification.contentIntent).getSavedIntent();
        // The notification's launch intent must be marked as coming from a notification, repeating
        // and not alerting, and must keep the mood instrument.
        assertTrue(launch.getBooleanExtra("from_notification", false));
        assertTrue(launch.getBooleanExtra("repeat", false));
        assertFalse(launch.getBooleanExtra("alert", true));
        assertEquals(InstrumentType.PAInstrumentMood.ordinal(), launch.getIntExtra("instrument", 0));

        // Starting the activity from that intent must put the dashboard first in its fragment
        // stack.
        PAMainActivity activity = start(launch);
        assertTrue(activity.getFragmentStack().get(0) instanceof PADashboardFragment);
    }

    @Test
    public void alarmWithAppInFrontAsksInADialog() throws Exception {
        storeProgramme();
        // A stored session start marks a session as running before the activity starts; the last
        // check expects it cleared to an empty string.
        store(SettingsDao.startSessionKey, "2024010108:00:00");
        PAMainActivity activity = start();
        SettingsDao.scheduleReminders(context());
        new PATimerReceiver().onReceive(context(), alarmIntent(alarms().get(0)));
        settle(1);

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // the session reminder names the session time
        assertEquals(context().getString(R.string.notif_tracking_subtitle).replace("@%",
                SettingsDao.localizedHour(context(), SettingsDao.getSetting(context(), SettingsDao.timeSessionKey))),
                shadowOf(dialog).getMessage().toString());
        // While the dialog answers the first alarm, nothing is posted to the notification manager.
        NotificationManager manager = (NotificationManager) context().getSystemService(Context.NOTIFICATION_SERVICE);
        assertTrue(shadowOf(manager).getAllNotifications().isEmpty());

        // A second alarm while the dialog is up becomes a notification.
        new PATimerReceiver().onReceive(context(), alarmIntent(alarms().get(1)));
        assertEquals(1, shadowOf(manager).getAllNotifications().size());

        // Confirming must close the dialog, clear the pending alert, end the stored session and
        // return to the dashboard.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle(2);
        assertFalse(dialog.isShowing());
        assertFalse(PAMainActivity.isAlertPending(activity));
        assertEquals("", SettingsDao.getSetting(context(), SettingsDao.startSessionKey));
        assertTrue(activity.getFragmentStack().get(0) instanceof PADashboardFragment);
    }
}
