package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.os.SystemClock;
import android.util.Log;

import java.util.ArrayList;
import java.util.Date;

/**
 * Data Access Object of Frequently asked questions
 */
public class FaqRepository {

    /**
     * max age of questions before update from webservices
     */
    private static double maxAgeSeconds = 48 * 60 * 60;

    /**
     * Save list of Frequently asked questions
     */
    public static void saveFaqs(Context context, ArrayList<Article> questions) {
        // Rows are deleted and inserted only for the language read here, so FAQs of other
        // languages stay in the table.
        String language = SettingsDao.getLanguage(context);
        AeonDatabaseHelper db = null;
        // database could not be enabled if other tasks use it
        try {
            // AppUtils.databaseBusy is the database busy flag: while it is true, poll
            // every 100 ms, then take it by setting it true.
            synchronized (AppUtils.class) {
                while(AppUtils.databaseBusy) {
                    SystemClock.sleep(100);
                }
                AppUtils.databaseBusy = true;
            }
            db = new AeonDatabaseHelper(context);
            // The delete and all inserts run between BEGIN and COMMIT, so they are committed
            // together.
            SQLiteDatabase database = db.getReadableDatabase();
            // start a transaction
            database.execSQL("BEGIN;");
            // clean tables
            database.execSQL("DELETE FROM questions " + "WHERE language = ?", new String[]{language});
            // prepare sql instruction
            String sql = "INSERT OR REPLACE INTO questions (";
            sql += "title, ";
            sql += "response, ";
            sql += "language ";
            sql += ") VALUES (?, ?, ?)";

            // One array is reused for every row; each execSQL call binds the values it holds at
            // that moment.
            String param[] = new String[3];
            for (Article article : questions) {
                // Description goes to the title column and title to the response column; loadFaqs
                // reads them back crosswise, so both methods must change together.
                param[0] = article.getDescription();
                param[1] = article.getTitle();
                param[2] = language;
                database.execSQL(sql, param);
            }
            // end transaction
            database.execSQL("COMMIT");
        } catch (SQLException sqlexp) {
            // Errors are logged and rethrown, so refreshFaqsIfStale does not store a new update
            // time.
            Log.v("PAFaqDAO", "error while save faq : " + sqlexp);
            throw sqlexp;
        } finally {
            if (db != null) {
                // no need to keep a connection to database
                try {
                    // A failing close is printed and ignored.
                    db.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // database is now available
            AppUtils.databaseBusy = false;
        }
    }

    /**
     * Check if FAQ list is pass due and need to be update
     *
     * @return false if an update was due but no FAQ could be fetched or saved
     */
    public static boolean refreshFaqsIfStale(Context context) {
        // Stays true when no refresh is due or a refresh saved at least one FAQ.
        boolean isSuccess = true;

        // One timestamp per language, e.g. "<key>_fr", so switching language triggers its own
        // refresh.
        String key = SettingsDao.faqLastUpdateKey + "_" + SettingsDao.getLanguage(context);

        // an empty setting means no update has been made yet
        String lastUpdateSetting = SettingsDao.getSetting(context, key);
        // "0" is the epoch, so a first run is always older than 48 h and fetches.
        if (lastUpdateSetting.length() == 0) {
            lastUpdateSetting = "0";
        }
        // check last update if more than 48h
        Date currentDate = new Date();
        Date lastUpdate = null;
        try {
            // A value that does not parse counts as "just now", so no refresh is triggered from
            // it.
            lastUpdate = new Date(Long.parseLong(lastUpdateSetting));
        } catch (Exception ex) {
            lastUpdate = new Date();
        }

        // Milliseconds to seconds: 172,800,000 ms gives 172,800 s, exactly maxAgeSeconds, which is
        // not yet stale because the test is strictly greater; abs also refreshes for a stored time
        // more than 48 h ahead.
        long secondsSinceLastLoad = (currentDate.getTime() - lastUpdate.getTime()) / 1000;

        // check if we have an update to perform
        if (lastUpdateSetting == null || (Math.abs(secondsSinceLastLoad) > maxAgeSeconds)) {

            // get new configuration
            ArrayList<Article> remoteFaqs = RemoteContentLoader.fetchFaqs(context);

            // A null or empty fetch keeps the stored FAQs and the old timestamp, so the next call
            // tries again.
            if (remoteFaqs != null && remoteFaqs.size() > 0) {
                // save FAQ in local database
                try {
                    saveFaqs(context, remoteFaqs);
                    // update last read date
                    SettingsDao.setSetting(context, String.valueOf(new Date().getTime()), key);
                } catch (SQLException sqlexp) {
                    isSuccess = false;
                }
            } else {
                // no update performed or saved
                isSuccess = false;
            }

        }
        return isSuccess;
    }

    /**
     * Get list of saved Frequently asked questions
     */
    public static ArrayList<Article> loadFaqs(Context context) {
        // Stays null, not empty, when the language has no rows or a SQLException occurs.
        ArrayList<Article> items = null;
        String language = SettingsDao.getLanguage(context);

        AeonDatabaseHelper db = null;
        Cursor cur = null;

        try {
            // wait until database is release by another task
            synchronized (AppUtils.class) {
                while(AppUtils.databaseBusy) {
                    try {
                        Thread.sleep(100);
                    } catch (InterruptedException e) {
                        // An interrupt is printed and the wait goes on.
                        e.printStackTrace();
                    }
                }
                AppUtils.databaseBusy = true;
            }
            db = new AeonDatabaseHelper(context);
            SQLiteDatabase database = db.getReadableDatabase();
            // start a transaction
            database.execSQL("BEGIN;");
            // prepare sql request
            String sql = "SELECT COALESCE(title, ''), ";
            sql += "COALESCE(response, '') ";
            sql += "FROM questions ";
            sql += "WHERE language = ? ";
            // execute it
            cur = database.rawQuery(sql, new String[]{language});

            // Each Article gets its 1-based row position through setNumber.
            if (cur.moveToFirst()) {
                items = new ArrayList<Article>();
                int count = 1;
                do {
                    Article faq = new Article();
                    // Crosswise mapping that mirrors saveFaqs: title column to description,
                    // response column to title.
                    faq.setDescription(cur.getString(0));
                    faq.setTitle(cur.getString(1));
                    faq.setNumber(count++);
                    items.add(faq);
                }
                while (cur.moveToNext());
            }
            if (cur != null) {
                cur.close();
            }
            // end transaction
            database.execSQL("COMMIT");
        } catch (SQLException sqlexp) {
            Log.v("PAFaqDAO", "error while getting faqs : " + sqlexp);
        } finally {
            // The busy flag is cleared in finally, so it is released even when an exception leaves
            // the method.
            if (db != null) {
                // no need to keep a connection to database
                try {
                    db.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // database is now available
            AppUtils.databaseBusy = false;
        }
        return items;
    }

}
