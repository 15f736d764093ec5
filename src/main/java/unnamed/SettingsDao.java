/*
 * Stores and reads string settings as key/value rows in a SQLite settings table, lists codes from
 * a languages table, and applies schema and data upgrades. The calls that open their own
 * AeonDatabaseHelper all share the static AppUtils.databaseBusy flag: each waits until the flag is
 * clear, sets it, and clears it in a finally block. The upgrade methods instead work on a database
 * handed to them. getSetting and setSetting carry the higher-level helpers: getLanguage keeps its
 * answer in cachedLanguage until clearCachedLanguage resets it, getNextSessionTime and
 * scheduleReminders turn stored times into a shown time or reminder alarms, and localizedHour
 * reformats a time for the US.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.os.SystemClock;
import android.util.Log;

import com.philips.energylight.R;
import com.philips.energylight.activities.PAMainActivity;
import com.philips.energylight.receivers.PATimerReceiver;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * Static helpers over the settings and languages tables; most entry points serialize access by
 * waiting on AppUtils.databaseBusy.
 */
public class SettingsDao {

    // ** ATTRIBUTES ****************************************************************************************************

    // Member variables
    public static String cachedLanguage;
    /**
     * Values stored in the key_setting column. upgradeToVersion3 also uses library_lastupdate and
     * faq_lastupdate as prefixes of longer keys.
     */
    public static String languageKey = "language";
    public static String programKey = "program";
    public static String trackingKey = "tracking";
    public static String deviceKey = "device";
    public static String timeSessionKey = "time_session";
    public static String timeTrackingKey = "time_tracking";
    public static String startSessionKey = "start_session";
    public static String startDateKey = "start_date";
    public static String startWithoutKey = "start_without";
    public static String canChangeTimeKey = "can_change_time";
    public static String trackingTitleKey = "tracking_title";
    public static String sessionSubtitleKey = "session_subtitle";
    public static String trackingSubtitleKey = "tracking_subtitle";
    public static String trackingSuggestionKey = "tracking_suggestion";
    public static String durationKey = "duration";
    public static String faqLastUpdateKey = "faq_lastupdate";
    public static String libraryLastUpdateKey = "library_lastupdate";
    public static String assetLastUpdateKey = "asset_lastupdate";
    public static String alertnessKey = "alertness";
    public static String moodKey = "mood";
    public static String energyKey = "energy";
    public static String energyModeKey = "energy_mode";
    public static String personalKey = "personal";
    public static String startProgressiveKey = "start_progressive";

    // ** OPERATIONS ****************************************************************************************************

    public static String getSetting(Context context, String key) {
        // Returns the stored value for key, or an empty string when no row matches or a
        // SQLException is caught. COALESCE turns a NULL value into an empty string as well, so
        // callers can test length() instead of checking for null.
        SQLiteDatabase db;
        Cursor cursor;

        String value = "";
        AeonDatabaseHelper dbHelper = null;

        try {
            // The flag is tested and set under the AppUtils class lock, so two callers cannot both
            // see it clear and proceed. A waiting caller sleeps in 100 ms steps while holding that
            // lock, which the releasing thread does not need because it clears the flag outside
            // it.
            synchronized (AppUtils.class) {
                while (AppUtils.databaseBusy) {
                    try {
                        Thread.sleep(100);
                    } catch (java.lang.InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                AppUtils.databaseBusy = true;
            }

            dbHelper = new AeonDatabaseHelper(context);

            db = dbHelper.getReadableDatabase();
            db.execSQL("BEGIN;");

            String sql =
                    "SELECT " +
                            "COALESCE(value_setting, '') " +
                            "FROM settings ";
            sql += "WHERE key_setting = ? ";

            cursor = db.rawQuery(sql, new String[]{key});

            // Get values from result
            if (cursor.moveToFirst()) {
                // If more than one row matched, the value from the last row read is returned.
                do {
                    value = cursor.getString(0);
                } while (cursor.moveToNext());
            }
            if (cursor != null) {
                cursor.close();
            }

            db.execSQL("COMMIT");
        } catch (SQLException e) {
            Log.v("PASettingDAO", "error while getting VALUE FOR KEY : " + e);
        } finally {
            // Runs on every exit, including a caught SQLException or any other exception that
            // propagates, so the helper is closed and the flag released and later callers do not
            // wait forever.
            if (dbHelper != null) {
                try {
                    dbHelper.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            AppUtils.databaseBusy = false;
        }

        return value;
    }

    public static String getNextSessionTime(PAMainActivity mainActivity) {
        // The stored time_session is returned as it stands unless start_date is set and lies after
        // today.
        String time = SettingsDao.getSetting(mainActivity, timeSessionKey);

        boolean hasStartDate = getSetting(mainActivity, startDateKey).length() > 0;
        if (hasStartDate) {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd");
            String start = getSetting(mainActivity, startDateKey);
            String today = formatter.format(new Date());
            // Fixed-width yyyyMMdd strings sort in calendar order, so a plain string comparison
            // tells whether the start day is later than today; equal strings count as not in the
            // future.
            boolean isInFuture = start.compareTo(today) > 0; // if started today, do normal stuff
            if (isInFuture) {
                // get time of next notification. If, for example,
                // based on the schedule we noticed we're 2 days off, would have to find
                // the 3rd to last time in the schedule and give that back
                TimerSettings timerSettings = new TimerSettings();
                timerSettings.loadSettings(mainActivity);

                // The schedule comes from TimerSettings after loadSettings; only its size and
                // entries are used below.
                ArrayList<Date> list = timerSettings.buildScheduleDates(mainActivity);
                if ((list != null) && (list.size() > 0)) {
                    Date startDate;
                    Date todayDate;
                    try {
                        startDate = formatter.parse(start);
                    } catch (Exception e) {
                        startDate = new Date();
                    }
                    try {
                        todayDate = formatter.parse(today);
                    } catch (Exception e) {
                        todayDate = new Date();
                    }
                    // Both dates are parsed from day-only strings, so the difference is a whole
                    // number of days except around a daylight-saving shift, which Math.round
                    // absorbs. For example, a 23-hour gap gives 0.958, which rounds to 1, and a
                    // start three days ahead gives dayDiff 3.
                    double milliSecondDiff = startDate.getTime() - todayDate.getTime();
                    int dayDiff = (int) Math.round(milliSecondDiff / (1000*60*60*24));

                    // Counts back from the end of the schedule: with 10 entries and dayDiff 3 the
                    // index is 10 - 3 - 1 = 6, the fourth entry from the end.
                    int index = list.size() - dayDiff - 1;

                    Date futureSession;
                    // When the start is further away than the schedule is long, the first entry
                    // plus 30 minutes is used instead. For example, 5 entries and dayDiff 7 give
                    // index -3.
                    if (index < 0) {
                        Date firstRun = list.get(0);
                        futureSession = new Date(firstRun.getTime()+30*60*1000);
                    } else {
                        futureSession = list.get(index);
                    }

                    SimpleDateFormat newFormatter = new SimpleDateFormat("HH:mm");
                    time = newFormatter.format(futureSession);

                } else {
                    // A null or empty schedule yields an empty time string rather than the stored
                    // session time.
                    time = "";
                }

            }
        }
        return time;
    }

    /**
     * Returns every code in the languages table with hyphens turned into underscores, so en-US
     * becomes en_US, matching the form getLanguage returns. The result is null, not an empty list,
     * when the table has no rows or the query throws a SQLException.
     */
    public static ArrayList<String> getLanguages(Context context){
        SQLiteDatabase db;
        Cursor cursor;

        AeonDatabaseHelper dbHelper = null;
        ArrayList<String> languages = null;

        try {
            synchronized (AppUtils.class) {
                while (AppUtils.databaseBusy) {
                    try {
                        Thread.sleep(100);
                    } catch (java.lang.InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                AppUtils.databaseBusy = true;
            }

            dbHelper = new AeonDatabaseHelper(context);

            db = dbHelper.getReadableDatabase();
            db.execSQL("BEGIN;");

            String sql =
                    "SELECT COALESCE(code, '') "+
                            "FROM languages ";

            cursor = db.rawQuery(sql, null);

            if (cursor.moveToFirst()) {
                languages = new ArrayList<String>();
                do {
                    String lg = cursor.getString(0).replace("-","_");
                    languages.add(lg);
                } while (cursor.moveToNext());
            }

            if (cursor != null) {
                cursor.close();
            }

            db.execSQL("COMMIT");
        } catch (SQLException e) {
            Log.v("PASettingDAO", "error while getting languages : " + e);
        }
        finally {
            if (dbHelper != null) {
                try {
                    dbHelper.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            AppUtils.databaseBusy = false;
        }

        return languages;
    }

    /**
     * Makes the next getLanguage call read the stored language setting again.
     */
    public static void clearCachedLanguage() {
        cachedLanguage = null;
    }

    /**
     * Takes the value before the key. A SQLException is only logged, so the caller gets no sign of
     * whether the row was written.
     */
    public static void setSetting(Context context,String value, String key) {
        SQLiteDatabase db;
        AeonDatabaseHelper dbHelper = null;

        try {
            synchronized (AppUtils.class) {
                while (AppUtils.databaseBusy) {
                    // SystemClock.sleep keeps waiting through interrupts, unlike the Thread.sleep
                    // loop in getSetting.
                    SystemClock.sleep(100);
                }
                AppUtils.databaseBusy = true;
            }

            dbHelper = new AeonDatabaseHelper(context);

            db = dbHelper.getReadableDatabase();
            db.execSQL("BEGIN;");

            String sql = "INSERT OR REPLACE INTO settings (" +
                    "key_setting, " +
                    "value_setting " +
                    ") VALUES (?, ?)";
            db.execSQL(sql, new String[]{key, value});

            db.execSQL("COMMIT");

        } catch (SQLException e) {
            Log.v("PASettingDAO", "error while setting value for key : " + e);
        } finally {
            if (dbHelper != null) {
                try {
                    dbHelper.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            AppUtils.databaseBusy = false;
        }
    }

    /**
     * Runs on the database it is given and never touches the databaseBusy flag.
     */
    public static void upgradeToVersion2(final SQLiteDatabase db) {
        try {
            db.execSQL("BEGIN;");
            // The presence of program_alertness_without is taken to mean all four columns were
            // added, so running the upgrade again skips every ALTER.
            if (!columnExists(db, "trackings", "program_alertness_without")) {
                String[] addingColumns = { "program_alertness_without",
                                           "program_alertness_with",
                                           "program_mood",
                                           "program_energy"
                                          };
                String sql = "ALTER TABLE " + "trackings" + " ADD ";

                for (String columnName: addingColumns) {
                    // Each new column is an INTEGER defaulting to -1, so tracking rows that
                    // already exist read -1 in all four columns.
                    db.execSQL(sql + columnName + " INTEGER DEFAULT -1");
                }
                Log.v("PASettingDAO", "Columns successfully added to tracking table after upgrade ....");
            }
            db.execSQL("COMMIT");
        } catch (SQLException e) {
            Log.v("PASettingDAO", "error while upgading dDB version 2 : " + e);
        }
    }

    /**
     * Returns true only when the query succeeds and the result has a column with that name. Any
     * error, such as a missing table, is logged and reported as false.
     */
    private static boolean columnExists(SQLiteDatabase db, String tableName,
                                      String fieldName) {
        Cursor c = null;
        try {
            // query no rows, only the column names are needed
            c = db.rawQuery( "SELECT * FROM " + tableName + " LIMIT 0", null );

            if (c.getColumnIndex(fieldName) != -1 ) {
                Log.v("PASettingDAO", "column : " + fieldName + " exist in table " + tableName);
                return true;
            }
        } catch (Exception e) {
            Log.v("PASettingDAO", "Error occured while checking if column exist .." + e);
        } finally {
            if (c != null)
                c.close();
        }
        return false;
    }

    /**
     * Resolution order is the cached value, then the stored language setting, then the device
     * locale. A value taken from the locale is cached and also saved as the setting. The result
     * always comes back with underscores, so en-US is returned as en_US.
     */
    public static String getLanguage(Context context) {
        if (cachedLanguage == null || cachedLanguage.length() == 0) {
            cachedLanguage = getSetting(context, languageKey);
            if (cachedLanguage == null || cachedLanguage.length() == 0) {
                String language = context.getResources().getConfiguration().locale.getLanguage();
                String country = context.getResources().getConfiguration().locale.getCountry();
                // English maps to en-US in the US and en-GB elsewhere; French maps to fr-CA in
                // Canada and fr elsewhere; nn and no both become nb.
                if (Locale.ENGLISH.getLanguage().equals(language)) {
                    if (Locale.US.getCountry().equals(country)) {
                        cachedLanguage = "en-US";
                    } else {
                        cachedLanguage = "en-GB";
                    }
                } else if (Locale.FRENCH.getLanguage().equals(language)) {
                    if (Locale.CANADA.getCountry().equals(country)) {
                        cachedLanguage = "fr-CA";
                    } else {
                        cachedLanguage = "fr";
                    }
                } else if ("nn".toLowerCase().equals(language) || "no".toLowerCase().equals(language)) {
                    cachedLanguage = "nb";
                } else if("nl".toLowerCase().equals(language) ||
                        "de".toLowerCase().equals(language) ||
                        "da".toLowerCase().equals(language) ||
                        "fi".toLowerCase().equals(language) ||
                        "nb".toLowerCase().equals(language) ||
                        "ru".toLowerCase().equals(language) ||
                        "sv".toLowerCase().equals(language)){
                    // These languages are kept as the bare language code, so a German locale
                    // stores de whatever its country.
                    cachedLanguage = language;
                }
                // If no branch matched, cachedLanguage still holds the empty string from
                // getSetting, so any unsupported locale falls back to en-GB.
                if (cachedLanguage == null || cachedLanguage.length() == 0) {
                    cachedLanguage = "en-GB";
                }
                // Saving the choice means later calls, even after clearCachedLanguage, get the
                // same language from the setting instead of deriving it from the locale again.
                setSetting(context, cachedLanguage, languageKey);
            }
        }
        return cachedLanguage.replace("-","_");
    }

    /**
     * Converts a 24-hour H:mm string to 12-hour form with AM or PM only when the country resource
     * is us; for any other country the time is returned unchanged. Examples: 00:05 becomes 12:05
     * AM, 12:30 becomes 12:30 PM, 13:07 becomes 01:07 PM, and 9:00 becomes 09:00 AM.
     */
    public static String localizedHour(Context context, String time)
    {
        if ("us".equals(context.getResources().getString(R.string.country))) {
            if (time.toUpperCase().contains("AM") || time.toUpperCase().contains("PM")) {
                Log.i("EnergyLightApp", "localizedHour: hour already localized");
                return time;
            }
            String [] hourAndMinute = time.split(":");
            // Input that does not split into exactly two parts, including an empty string, gives
            // an empty result.
            if (hourAndMinute.length != 2)
            {
                return "";
            }
            // A part that does not parse counts as 0, so ab:30 becomes 12:30 AM.
            int hour = 0;
            try {
                hour = Integer.parseInt(hourAndMinute[0]);
            } catch (Exception ex) {

            }
            int minute = 0;
            try {
                minute = Integer.parseInt(hourAndMinute[1]);
            } catch (Exception ex) {

            }
            if (hour == 0)
            {
                return "12" + ":" + (minute < 10 ? "0" + minute : minute) +  " AM";
            }
            if (hour == 12)
            {
                return "12" + ":" + (minute < 10 ? "0" + minute : minute) +  " PM";
            }
            if (hour >= 13)
            {
                return "" + (hour - 12 < 10 ? "0" + (hour - 12) : hour - 12) + ":" + (minute < 10 ? "0" + minute : minute) +  " PM";
            }
            return "" + (hour < 10 ? "0" + hour : hour) + ":" + (minute < 10 ? "0" + minute : minute)+  " AM";
        }

        return time;
    }

    /**
     * Like upgradeToVersion2, this works on the database it is given without using the busy flag,
     * and a SQLException is only logged.
     */
    public static void upgradeToVersion3(SQLiteDatabase db) {
        try {
            db.execSQL("BEGIN;");
            db.execSQL("DELETE FROM questions");
            db.execSQL("DELETE FROM libraries");
            // Underscores in a LIKE pattern match any single character. These patterns therefore
            // catch every key that starts with library_lastupdate or faq_lastupdate and has at
            // least one more character, while the bare keys are kept.
            db.execSQL("DELETE FROM settings WHERE key_setting LIKE '"+ SettingsDao.libraryLastUpdateKey + "_%' OR key_setting LIKE '"+ SettingsDao.faqLastUpdateKey + "_%'");
            db.execSQL("COMMIT");
        } catch (SQLException e) {
            Log.v("PASettingDAO", "error while upgading dDB version 3 : " + e);
        }
    }

    /**
     * Cancels existing notifications first, then schedules up to two alarms based on today's date.
     * One is a tracking reminder 15 minutes before time_session when tracking is 1. The other is
     * an instrument reminder 15 minutes before time_tracking when mood or energy is 1.
     */
    public static void scheduleReminders(final Context context) {
        PATimerReceiver.cancelNotifications(context, false);

        // tracking notifications
        int trackingOk = 0;
        try {
            // A missing or non-numeric setting leaves trackingOk at 0, so no tracking alarm is
            // set.
            trackingOk = Integer.parseInt(SettingsDao.getSetting(context, trackingKey));
        }
        catch (Exception ex) {

        }
        if (trackingOk == 1) {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd");
            // Today's yyyyMMdd string followed by the stored time, for example 07:30, is parsed as
            // one yyyyMMddHH:mm value. An empty or unparseable time falls back to the current
            // moment.
            String fullTime = formatter.format(new Date()) + SettingsDao.getSetting(context, timeSessionKey);
            formatter = new SimpleDateFormat("yyyyMMddHH:mm");
            Date date;
            try {
                date = formatter.parse(fullTime);
            }
            catch (ParseException ex) {
                date = new Date();
            }
            // notify 15 minutes before the session
            double notificationTime = date.getTime() - 15*60*1000;
            PATimerReceiver.scheduleAlarm(context, new Date((long)notificationTime), R.string.notif_tracking_title, R.string.notif_tracking_subtitle, SettingsDao.getSetting(context, timeSessionKey), true, 0, false);
        }

        // instrument notification
        int subtitleResId = 0;
        int instrumentType = 0;
        boolean skipToNextDay = false;
        int moodOk = 0;
        try {
            moodOk = Integer.parseInt(SettingsDao.getSetting(context, moodKey));
        } catch (Exception ex) {

        }

        int energyOk = 0;
        try {
            energyOk = Integer.parseInt(SettingsDao.getSetting(context, energyKey));
        } catch (Exception ex) {

        }
        // both instruments, but not both notifications
        if (moodOk == 1 && energyOk == 1 ) {
            // When both instruments are on, only the mood reminder is scheduled. The subtitle
            // differs per branch: notif_instrument_subtitle for both, notif_instrument_text for
            // mood only, and notif_instrument_title for energy only.
            skipToNextDay = TrackingDao.hasDoneInstrument(context, InstrumentType.PAInstrumentMood.ordinal(), false);
            subtitleResId = R.string.notif_instrument_subtitle;
            instrumentType = InstrumentType.PAInstrumentMood.ordinal();
        } else if (moodOk == 1 && energyOk != 1 ) {
            skipToNextDay = TrackingDao.hasDoneInstrument(context, InstrumentType.PAInstrumentMood.ordinal(), false);
            subtitleResId = R.string.notif_instrument_text;
            instrumentType = InstrumentType.PAInstrumentMood.ordinal();
        } else if (moodOk != 1 && energyOk == 1 ) {
            skipToNextDay = TrackingDao.hasDoneInstrument(context, InstrumentType.PAInstrumentEnergy.ordinal(), false);
            subtitleResId = R.string.notif_instrument_title;
            instrumentType = InstrumentType.PAInstrumentEnergy.ordinal();
        }

        // A subtitleResId of 0 means neither instrument is enabled, so no alarm is set.
        if (subtitleResId > 0) {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd");
            String fullTime = formatter.format(new Date()) + SettingsDao.getSetting(context, timeTrackingKey);
            formatter = new SimpleDateFormat("yyyyMMddHH:mm");
            Date date;
            try {
                date = formatter.parse(fullTime);
            }
            catch (ParseException ex) {
                date = new Date();
            }
            // 15 minutes in advance, moved to the next day if the instrument was already done
            double time = date.getTime() - 15*60*1000;
            if (skipToNextDay) {
                // Adds 86,400,000 ms, one day, so a 07:30 tracking time gives an alarm at 07:15
                // tomorrow.
                time += 24*3600*1000;
            }
            PATimerReceiver.scheduleAlarm(context, new Date((long)time), R.string.notif_tracking_title, subtitleResId, null, true, instrumentType, false);
        }
    }

    /**
     * Unless the languages table holds exactly 11 rows, inserts the seven codes en-US, fr-CA, da,
     * nb, sv, fi and ru. INSERT OR IGNORE skips any code that would break a table constraint
     * instead of failing the whole patch.
     */
    public static void patchLanguagesV11(Context context) {
        SQLiteDatabase db;
        AeonDatabaseHelper dbHelper = null;

        try {
            synchronized (AppUtils.class) {
                while (AppUtils.databaseBusy) {
                    SystemClock.sleep(100);
                }
                AppUtils.databaseBusy = true;
            }

            dbHelper = new AeonDatabaseHelper(context);

            db = dbHelper.getReadableDatabase();
            db.execSQL("BEGIN;");
            Cursor cursor = db.rawQuery("SELECT count(*) FROM languages", null);
            int count = 0;
            if (cursor.moveToFirst()) {
                do {
                    count = cursor.getInt(0);
                } while (cursor.moveToNext());
            }
            if (cursor !=null) {
                cursor.close();
            }
            // Any count other than 11, larger or smaller, triggers the inserts.
            if (count != 11) {
                String sql = "INSERT OR IGNORE INTO languages ("+
                        "code " +
                        ") VALUES (?)";
                String [] codes = new String[] {"en-US", "fr-CA", "da","nb","sv","fi","ru"};
                for (String code: codes) {
                    db.execSQL(sql, new String[]{code});
                }
                Log.v("PASettingDAO", "Languages inserted successfully to language table after upgrade ....");
            }
            db.execSQL("COMMIT");
        } catch (SQLException e) {
            Log.v("PASettingDAO", "error while patch_v1_1 : " + e);
        }  finally {
            if (dbHelper != null) {
                try {
                    dbHelper.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            AppUtils.databaseBusy = false;
        }
    }
}
