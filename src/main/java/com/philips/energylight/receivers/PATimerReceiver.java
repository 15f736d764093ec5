package com.philips.energylight.receivers;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.arch.lifecycle.Lifecycle;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.preference.PreferenceManager;
import android.support.v4.app.NotificationCompat;

import com.philips.energylight.R;
import com.philips.energylight.activities.PAMainActivity;

import java.util.Date;

import unnamed.AppUtils;
import unnamed.SettingsDao;
import unnamed.TimerConfirmListener;

/**
 * Session and tracking reminders. The alarms come back here; with the app open they are asked in a
 * dialog, otherwise a notification opens the app with the launch extras PAMainActivity reads.
 */
public class PATimerReceiver extends BroadcastReceiver implements DialogInterface.OnDismissListener {

    /**
     * The live activity, set in PAMainActivity.onCreate and cleared in onDestroy.
     */
    public static PAMainActivity mainActivity;

    private static final String CHANNEL_ID = "reminders";

    /**
     * The session-end alarm has its own action, so it can be cancelled apart from the reminders.
     */
    private static Intent alarmIntent(Context context, boolean alert) {
        Intent intent = new Intent(context, PATimerReceiver.class);
        intent.setAction(alert ? "com.philips.energylight.SESSION_END" : "com.philips.energylight.REMINDER");
        return intent;
    }

    /**
     * Sets an alarm at when, repeated daily when repeat is set. time, when not null, replaces "@%"
     * in the text. alert marks the session-end alarm.
     */
    public static void scheduleAlarm(Context context, Date when, int titleRes, int textRes, String time, boolean repeat, int instrument, boolean alert) {
        // Request codes run from 1 to id_notif, the range the cancel methods walk.
        int id = AppUtils.nextNotificationId(context);
        Intent intent = alarmIntent(context, alert);
        intent.putExtra("id", id);
        intent.putExtra("title", titleRes);
        intent.putExtra("text", textRes);
        intent.putExtra("time", time);
        intent.putExtra("repeat", repeat);
        intent.putExtra("instrument", instrument);
        intent.putExtra("alert", alert);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, id, intent, PendingIntent.FLAG_IMMUTABLE);

        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (repeat) {
            // a daily reminder whose time today has passed starts tomorrow
            long first = when.getTime() < System.currentTimeMillis() ? when.getTime() + AlarmManager.INTERVAL_DAY : when.getTime();
            alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, first, AlarmManager.INTERVAL_DAY, pendingIntent);
        } else {
            alarmManager.set(AlarmManager.RTC_WAKEUP, when.getTime(), pendingIntent);
        }
    }

    /**
     * Cancels the scheduled reminders. withAlert cancels the session-end alarm as well; false keeps
     * a running session's end alarm.
     */
    public static void cancelNotifications(Context context, boolean withAlert) {
        cancelAlarms(context, false);
        if (withAlert) {
            cancelAlarms(context, true);
        }
    }

    /**
     * The session ended in the app, so its end alarm goes. clearShown also removes the
     * notifications already shown.
     */
    public static void handleSessionEnd(Context context, boolean clearShown) {
        cancelAlarms(context, true);
        if (clearShown) {
            PAMainActivity.cancelNotifications(context);
        }
    }

    private static void cancelAlarms(Context context, boolean alert) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        int lastId = PreferenceManager.getDefaultSharedPreferences(context).getInt("id_notif", 0);
        for (int id = 1; id <= lastId; id++) {
            PendingIntent pendingIntent = PendingIntent.getBroadcast(context, id, alarmIntent(context, alert),
                    PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE);
            if (pendingIntent != null) {
                alarmManager.cancel(pendingIntent);
                pendingIntent.cancel();
            }
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        int id = intent.getIntExtra("id", 0);
        boolean repeat = intent.getBooleanExtra("repeat", false);
        int instrument = intent.getIntExtra("instrument", 0);
        boolean alert = intent.getBooleanExtra("alert", false);
        String title = context.getString(intent.getIntExtra("title", 0));
        String text = context.getString(intent.getIntExtra("text", 0));
        String time = intent.getStringExtra("time");
        if (time != null) {
            text = text.replace("@%", SettingsDao.localizedHour(context, time));
        }

        // With the app in front, one dialog at a time; a second alarm meanwhile, or an alarm while
        // the app is in the background, becomes a notification.
        if (mainActivity != null && mainActivity.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)
                && !PAMainActivity.isAlertPending(mainActivity)) {
            PAMainActivity.setAlertPending(mainActivity, true);
            AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);
            builder.setTitle(title);
            builder.setMessage(text);
            builder.setPositiveButton(android.R.string.ok, new TimerConfirmListener(this, repeat, instrument, alert));
            builder.setOnDismissListener(this);
            builder.show();
            return;
        }

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
        }

        Intent launchIntent = new Intent(context, PAMainActivity.class);
        launchIntent.putExtra("from_notification", true);
        launchIntent.putExtra("repeat", repeat);
        launchIntent.putExtra("alert", alert);
        launchIntent.putExtra("instrument", instrument);
        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The alarm's own id keeps the launch extras of different reminders apart.
        PendingIntent contentIntent = PendingIntent.getActivity(context, id, launchIntent, PendingIntent.FLAG_IMMUTABLE);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.ic_dialog_alert)
                .setContentTitle(title)
                .setContentText(text)
                .setAutoCancel(true)
                .setContentIntent(contentIntent);
        notificationManager.notify(id, builder.build());
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (mainActivity != null) {
            PAMainActivity.setAlertPending(mainActivity, false);
        }
    }
}
