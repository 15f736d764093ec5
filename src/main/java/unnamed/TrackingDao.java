/*
 * Reads and writes one row per day in the trackings table, keyed by a yyyyMMdd day string, with -1
 * marking an unanswered score or program column. Every public method waits for and sets the shared
 * AppUtils.databaseBusy flag, opens a new AeonDatabaseHelper, runs SQL assembled from the
 * instrument index and the with/without choice, and closes the helper in a finally block.
 * saveInstrument calls createDayIfNotExist first, so the UPDATE has a row for today to change.
 * Each answer is stored together with the current program from SettingsDao. hasDoneInstrument
 * compares that stored program with the current one, so an answer saved under another program does
 * not count. getInstrumentTrackings turns the rows into ScoreEntry items and inserts divider
 * entries where the program changes.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.os.SystemClock;
import android.util.Log;

import com.philips.energylight.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * Reads and writes the daily trackings stored in the trackings table.
 * <p>
 * Here we only track 3 types of instruments : alertness, mood and energy,
 * the program of each day is also included in the entries returned by
 * getInstrumentTrackings.
 */
public class TrackingDao {
    /**
     * Gets trackings with / without light of 3 instruments : alertness, mood and energy.
     *
     * @param ctx     : Context
     * @param instrument  : Index of instrument whose values are returned
     * @param options : Options to specify condition alertness, mood and energy
     * @return Array that contains each score with N score days
     */
    public static ArrayList<ScoreEntry> getInstrumentTrackings(Context ctx, int instrument, int options) {
        // The Today label is looked up once and is used below for the row whose day equals the
        // current date.
        Resources resources = ctx.getResources();
        String todayString = resources.getString(R.string.Today);
        AeonDatabaseHelper dbHelper = null;
        ArrayList<ScoreEntry> instruments = null;
        try {
            // The flag is tested and set inside the AppUtils.class monitor, so only one thread can
            // move it from false to true. A waiting thread sleeps while still holding the monitor,
            // so other callers queue on the monitor and not on the flag.
            synchronized (AppUtils.class) {
                // wait until no other thread is using the database
                while (AppUtils.databaseBusy) {
                    try {
                        Thread.sleep(100L);
                    } catch (InterruptedException e) {
                        // An interrupt is only logged; the loop keeps waiting until the flag
                        // clears.
                        e.printStackTrace();
                    }
                }
                AppUtils.databaseBusy = true;
            }
            dbHelper = new AeonDatabaseHelper(ctx);
            SQLiteDatabase db = dbHelper.getReadableDatabase();
            db.execSQL("BEGIN;");
            // COALESCE turns a null day into an empty string, which then fails parsing below and
            // is shown as the current date. Column order matters: index 1 is the without score,
            // index 2 the with score and index 3 the program.
            String query = "SELECT COALESCE(day, ''), ";
            if (instrument == InstrumentType.PAInstrumentAlertness.ordinal()) {
                query += "alertness_without, ";
                query += "alertness_with, ";
            } else if (instrument == InstrumentType.PAInstrumentMood.ordinal()) {
                query += "mood_without, ";
                query += "mood_with, ";
            } else if (instrument == InstrumentType.PAInstrumentEnergy.ordinal()) {
                query += "energy_without, ";
                query += "energy_with, ";
            }
            query += "program ";
            query += "FROM trackings ";
            // The condition starts as always false so that each option bit can append OR clauses.
            // With no option bit set, no row matches and the list comes back empty. If only the
            // mood bit is set, rows where either mood column is above -1 are kept, whichever
            // instrument is selected, so the returned scores may be -1.
            query += "WHERE 1 = 0 ";
            if ((options & InstrumentOption.PAInstrumentOptionAlertness.value()) == InstrumentOption.PAInstrumentOptionAlertness.value()) {
                query += "OR alertness_without > -1 ";
                query += "OR alertness_with > -1 ";
            }
            if ((options & InstrumentOption.PAInstrumentOptionMood.value()) == InstrumentOption.PAInstrumentOptionMood.value()) {
                query += "OR mood_without > -1 ";
                query += "OR mood_with > -1 ";
            }
            if ((options & InstrumentOption.PAInstrumentOptionEnergy.value()) == InstrumentOption.PAInstrumentOptionEnergy.value()) {
                query += "OR energy_without > -1 ";
                query += "OR energy_with > -1 ";
            }

            query += "ORDER BY day ASC ";
            // The list exists only from this point on. An SQLException thrown earlier makes the
            // method return null, and one thrown later returns the rows read so far.
            instruments = new ArrayList<ScoreEntry>();
            SimpleDateFormat dateFormatYear = new SimpleDateFormat("yyyyMMdd");
            SimpleDateFormat dateFormatShort = new SimpleDateFormat("MM.dd");
            Date date;
            Cursor cursor = db.rawQuery(query, null);
            if (cursor.moveToFirst()) {
                // lastProgram starts at 0, so the first row never gets a divider.
                int lastProgram = 0;
                do {
                    // A divider is added when this row's program differs from the previous one,
                    // unless the previous program was 0. For example, programs 1, 1, 2 give day,
                    // day, "~", day; the divider has -1 scores and the new program as its
                    // priority.
                    if (lastProgram != 0 && lastProgram != cursor.getInt(3)) {
                        // Program changed, add divider
                        ScoreEntry divider = new ScoreEntry();
                        divider.setName("~");
                        divider.setSecondaryValue(-1);
                        divider.setPrimaryValue(-1);
                        divider.setPriority(cursor.getInt(3));
                        instruments.add(divider);
                    }
                    lastProgram = cursor.getInt(3);
                    ScoreEntry entry = new ScoreEntry();
                    String dayStr = cursor.getString(0);
                    // The stored day is compared with today's date in the same format. A match
                    // shows the Today label; any other day is reformatted from yyyyMMdd to MM.dd,
                    // so month 3, day 7 becomes "03.07".
                    if (dateFormatYear.format(new Date()).equals(dayStr)) {
                        dayStr = todayString;
                    } else {
                        try {
                            date = dateFormatYear.parse(dayStr);
                        } catch (ParseException e) {
                            date = new Date();
                        }
                        dayStr = dateFormatShort.format(date);
                    }
                    entry.setName(dayStr);
                    // The secondary value is the score without LEL and the primary value the score
                    // with LEL; either may be -1 when that one was not answered.
                    entry.setSecondaryValue(cursor.getInt(1));
                    entry.setPrimaryValue(cursor.getInt(2));
                    entry.setPriority(cursor.getInt(3));
                    instruments.add(entry);
                } while (cursor.moveToNext());
            }
            if (cursor != null) {
                cursor.close();
            }
            // COMMIT closes the transaction opened by BEGIN and runs only when no exception
            // occurred; on an SQLException the helper is closed without it.
            db.execSQL("COMMIT");
        } catch (SQLException e) {
            Log.v("PATrackingDAO", "error while getting trackings for instruments : " + e);
        } finally {
            if (dbHelper != null) {
                try {
                    dbHelper.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The flag is cleared even when the query failed, so the next caller can proceed.
            AppUtils.databaseBusy = false;
        }
        return instruments;
    }

    /**
     * Gets average score of an instrument over all recorded values.
     *
     * @param ctx       : Context
     * @param itemIndex : Index of pulldown item, including alertness, mood, energy
     * @param isWithLEL : Filtered condition -- without or with LEL
     * @return Average score of instrument
     */
    public static int getAverageInstrument(Context ctx, int itemIndex, boolean isWithLEL) {
        SettingsDao.getSetting(ctx, SettingsDao.programKey);
        // Stays 0 when the query fails or finds no row.
        int rtn = 0;
        AeonDatabaseHelper dbHelper = null;
        try {
            synchronized (AppUtils.class) {
                // wait until no other thread is using the database
                while (AppUtils.databaseBusy) {
                    try {
                        Thread.sleep(100L);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                AppUtils.databaseBusy = true;
            }
            dbHelper = new AeonDatabaseHelper(ctx);
            SQLiteDatabase db = dbHelper.getReadableDatabase();
            db.execSQL("BEGIN;");
            // The column name is built in two steps: "alertness_with" plus "out" gives
            // "alertness_without". Any index other than alertness or mood selects energy.
            String query = "SELECT AVG(";
            if (itemIndex == InstrumentType.PAInstrumentAlertness.ordinal()) {
                query += "alertness_with";
            } else if (itemIndex == InstrumentType.PAInstrumentMood.ordinal()) {
                query += "mood_with";
            } else {
                query += "energy_with";
            }
            if (!isWithLEL) {
                query += "out";
            }
            query += ") FROM trackings ";
            query += "WHERE ";
            if (itemIndex == InstrumentType.PAInstrumentAlertness.ordinal()) {
                query += "alertness";
            } else if (itemIndex == InstrumentType.PAInstrumentMood.ordinal()) {
                query += "mood";
            } else {
                query += "energy";
            }
            if (!isWithLEL) {
                query += "_without";
            } else {
                query += "_with";
            }
            // Rows holding -1 are excluded so that unanswered days do not lower the average. For
            // example, with-values 4, -1 and 6 average to 5.
            query += " != -1 ";

            Cursor cursor = db.rawQuery(query, null);
            // An aggregate query returns a single row. The cursor reads the average as an int, so
            // any fractional part is dropped.
            if (cursor.moveToFirst()) {
                do {
                    rtn = cursor.getInt(0);
                } while (cursor.moveToNext());
            }
            if (cursor != null) {
                cursor.close();
            }
            db.execSQL("COMMIT");
        } catch (SQLException e) {
            Log.v("PATrackingDAO", "error while getting avg : " + e);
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
        return rtn;
    }

    /**
     * Save instrument value to database.
     *
     * @param ctx : Context
     * @param idx : Index of instrument, including alertness, mood, energy
     * @param isWithLEL : condition, whether with LEL or not
     * @param val : Value to save
     */
    public static void saveInstrument(Context ctx, int idx, boolean isWithLEL, int val) {
        // Assure that record of today has been created
        createDayIfNotExist(ctx);

        AeonDatabaseHelper dbHelper = null;
        // Falls back to 0 when the program setting is missing or is not a number.
        int program = 0;
        try {
            program = Integer.parseInt(SettingsDao.getSetting(ctx, SettingsDao.programKey));
        } catch (Exception ignored) {
        }
        // The flag is taken only after createDayIfNotExist has returned and cleared it. Taking it
        // earlier would leave that call waiting for a flag held by its own thread.
        try {
            synchronized (AppUtils.class) {
                // wait until no other thread is using the database
                while (AppUtils.databaseBusy) {
                    // SystemClock.sleep keeps waiting through interrupts instead of throwing.
                    SystemClock.sleep(100L);
                }
                AppUtils.databaseBusy = true;
            }
            dbHelper = new AeonDatabaseHelper(ctx);
            SQLiteDatabase db = dbHelper.getReadableDatabase();
            db.execSQL("BEGIN;");
            String query = "UPDATE trackings ";
            query += "SET ";
            query += "program = ?, ";
            // For alertness, only the chosen column and its own program column are set, so both
            // the with and without answers can exist on the same day. For mood and energy, the
            // opposite column is reset to -1 and the two share one program column, so only the
            // latest answer survives. Example: mood with LEL, val 4, program 2 gives mood_with 4,
            // mood_without -1 and program_mood 2.
            if (idx == InstrumentType.PAInstrumentAlertness.ordinal()) {
                if (!isWithLEL) {
                    query += "alertness_without = ?, ";
                    query += "program_alertness_without = ? ";
                } else {
                    query += "alertness_with = ?, ";
                    query += "program_alertness_with = ? ";
                }
            } else if (idx == InstrumentType.PAInstrumentMood.ordinal()) {
                if (!isWithLEL) {
                    query += "mood_without = ?, ";
                    query += "mood_with = -1, ";
                    query += "program_mood = ? ";
                } else {
                    query += "mood_without = -1, ";
                    query += "mood_with = ?, ";
                    query += "program_mood = ? ";
                }
            } else if (idx == InstrumentType.PAInstrumentEnergy.ordinal()) {
                if (!isWithLEL) {
                    query += "energy_without = ?, ";
                    query += "energy_with = -1, ";
                    query += "program_energy = ? ";
                } else {
                    query += "energy_without = -1, ";
                    query += "energy_with = ?, ";
                    query += "program_energy = ? ";
                }
            }
            query += "WHERE day = ? ";
            // The placeholder values must follow the SQL order: program, score, program again for
            // the per-instrument column, then today's day for the WHERE clause. If there is no row
            // for today, the UPDATE changes nothing.
            db.execSQL(query, new String[]{String.valueOf(program), String.valueOf(val),
                    String.valueOf(program), new SimpleDateFormat("yyyyMMdd").format(new Date())});
            db.execSQL("COMMIT");
        } catch (SQLException e) {
            Log.v("PATrackingDAO", "error while save instrument : " + e);
        } finally {
            if (dbHelper != null) {
                try {
                    dbHelper.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // The flag is cleared here, after the finally block has closed the helper.
        AppUtils.databaseBusy = false;
    }

    /**
     * Checks whether a mood or energy value with LEL was recorded
     * yesterday according to the storage.
     *
     * @param ctx : Context
     * @return <code>true</code> if performed
     */
    public static boolean hasDoneEnergyOrMoodYesterday(Context ctx) {
        boolean rtn = false;
        AeonDatabaseHelper dbHelper = null;
        try {
            synchronized (AppUtils.class) {
                // wait until no other thread is using the database
                while (AppUtils.databaseBusy) {
                    try {
                        Thread.sleep(100L);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                AppUtils.databaseBusy = true;
            }
            dbHelper = new AeonDatabaseHelper(ctx);
            SQLiteDatabase db = dbHelper.getReadableDatabase();
            String query = "SELECT ";
            // Unset columns hold -1, so the sum equals -2 only when neither mood nor energy was
            // answered with LEL. Any answered value of 0 or more makes the comparison yield 1.
            query += "mood_with + energy_with > -2 ";
            query += "FROM trackings ";
            query += "WHERE day = ? ";
            // Yesterday is the previous calendar day in the local time zone. If
            // yesterday has no row, the result stays false.
            Calendar yesterday = Calendar.getInstance();
            yesterday.add(Calendar.DAY_OF_MONTH, -1);
            Cursor cursor = db.rawQuery(query, new String[]{new SimpleDateFormat("yyyyMMdd").format(yesterday.getTime())});
            if (cursor.moveToFirst()) {
                do {
                    // SQLite evaluates the comparison to 1 or 0. If several rows share the day,
                    // the last one decides.
                    rtn = cursor.getInt(0) == 1;
                } while (cursor.moveToNext());
            }
            if (cursor != null) {
                cursor.close();
            }
        } catch (SQLException e) {
            Log.v("PATrackingDAO", "error while has already done energy or mood yesterday : " + e);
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
        return rtn;
    }

    /**
     * Creates today's data of trackings, with the current program
     * according to the stored setting.
     *
     * @param ctx : Context
     */
    private static void createDayIfNotExist(Context ctx) {
        AeonDatabaseHelper dbHelper = null;
        // The program setting is read before the flag is taken and is stored as text in the
        // program column of the new row.
        String program = SettingsDao.getSetting(ctx, SettingsDao.programKey);
        try {
            synchronized (AppUtils.class) {
                // wait until no other thread is using the database
                while (AppUtils.databaseBusy) {
                    SystemClock.sleep(100L);
                }
                AppUtils.databaseBusy = true;
            }
            dbHelper = new AeonDatabaseHelper(ctx);
            SQLiteDatabase db = dbHelper.getReadableDatabase();
            // OR IGNORE turns a conflicting insert into a silent no-op instead of an SQLException,
            // so a repeated call on the same day keeps answers already saved when the schema
            // rejects a second row for that day.
            String query = "INSERT OR IGNORE INTO trackings (";
            query += "day, ";
            query += "alertness_without, ";
            query += "alertness_with, ";
            query += "mood_without, ";
            query += "mood_with, ";
            query += "energy_without, ";
            query += "energy_with, ";
            query += "program, ";
            query += "program_alertness_without, ";
            query += "program_alertness_with, ";
            query += "program_mood, ";
            query += "program_energy ";
            // Every score and per-instrument program column starts at -1, the value the other
            // methods treat as unanswered.
            query += ") VALUES (?, -1, -1, -1, -1, -1, -1, ?, -1, -1, -1, -1)";
            db.execSQL(query, new String[]{new SimpleDateFormat("yyyyMMdd").format(new Date()), program});
        } catch (SQLException e) {
            Log.v("PATrackingDAO", "error while createDayIfNotExist : " + e);
        } finally {
            if (dbHelper != null) {
                try {
                    dbHelper.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // Clearing the flag here lets saveInstrument take it right after this call returns.
        AppUtils.databaseBusy = false;
    }

    /**
     * Verifies if instrument has been answered today by user with the current program.
     * @param ctx : Context
     * @param instrument : Index of instrument, including alertness, mood, energy
     * @param isWithLEL : Condition of LEL or not
     * @return <code>true</code> if instrument has been answered.
     */
    public static boolean hasDoneInstrument(Context ctx, int instrument, boolean isWithLEL) {
        int programValue = 0;
        try {
            // Falls back to 0 when the setting cannot be parsed, and is then compared against the
            // stored program columns.
            programValue = Integer.parseInt(SettingsDao.getSetting(ctx, SettingsDao.programKey));
        } catch (Exception ignored) {
        }
        AeonDatabaseHelper dbHelper = null;
        boolean hasDone = false;
        try {
            synchronized (AppUtils.class) {
                // wait until no other thread is using the database
                while (AppUtils.databaseBusy) {
                    try {
                        Thread.sleep(100L);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                AppUtils.databaseBusy = true;
            }
            dbHelper = new AeonDatabaseHelper(ctx);
            SQLiteDatabase db = dbHelper.getReadableDatabase();
            db.execSQL("BEGIN;");

            String query = "SELECT ";
            String progWith = "";
            // Any instrument index other than alertness or mood is treated as energy.
            if (instrument == InstrumentType.PAInstrumentAlertness.ordinal()) {
                if (isWithLEL) {
                    query += "alertness_with > -1 ";
                    progWith = "program_alertness_with";
                } else {
                    query += "alertness_without > -1 ";
                    progWith = "program_alertness_without";
                }
            } else if (instrument == InstrumentType.PAInstrumentMood.ordinal()) {
                // saveInstrument keeps one column of the pair at -1, so a sum above -2 means
                // either the with or the without answer exists. isWithLEL is therefore ignored for
                // mood and energy.
                query += "mood_without + mood_with > -2 ";
                progWith = "program_mood";
            } else {
                query += "energy_without + energy_with > -2 ";
                progWith = "program_energy";
            }

            query += "FROM trackings ";
            query += "WHERE day = ? ";
            // Both the row's program and the instrument's own program column must equal the
            // current program. Example: if the current program is 2 but program_mood holds 1, no
            // row matches and the result is false.
            query += "AND program = ? ";
            query += "AND " + progWith + " = ? ";
            String date = new SimpleDateFormat("yyyyMMdd").format(new Date());

            Cursor cursor = db.rawQuery(query, new String[] {date, String.valueOf(programValue), String.valueOf(programValue)});
            if (cursor.moveToFirst()) {
                do {
                    // The comparison yields 1 when the instrument has an answer.
                    hasDone = cursor.getInt(0) == 1;
                } while (cursor.moveToNext());
            }
            if (cursor != null) {
                cursor.close();
            }
            db.execSQL("COMMIT");
        } catch (SQLException e) {
            Log.v("PATrackingDAO", "error while has already done instrument : " + e);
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
        // Also false when today's row does not exist or when the query failed.
        return hasDone;
    }
}
