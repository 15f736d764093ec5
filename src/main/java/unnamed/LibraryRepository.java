package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.os.SystemClock;
import android.util.Log;

import com.philips.energylight.R;
import com.philips.energylight.imageloader.FileCache;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * Data Access Object of Libraries
 */
public class LibraryRepository {

    /**
     * When false, library images are replaced by the resolved overlay name;
     * when skipLocalTitles is true, local translations are not applied
     */
    public static boolean useStoredOverlayNames = true;
    public static boolean skipLocalTitles = false;

    /**
     * max age of assets before update from webservices
     */
    private static double maxAgeSeconds = 48 * 60 * 60;

    /**
     * Matching is case-insensitive, but the result keeps the caller's case: "OVERLAY_1" returns
     * "OVERLAY_1".
     */
    public static String resolveOverlayName(String tag, boolean englishMetric) {
        // Null and unknown tags resolve to this name.
        String overlayName = "device_in_hand";
        if (tag != null) {
            if(tag.equalsIgnoreCase("overlay_1")) {
                overlayName = tag;
            }
            else if(tag.equalsIgnoreCase("overlay_2")) {
                // check metric system
                if (!englishMetric) {
                    // Non-metric packs use the "_2" variant: ("overlay_2", false) gives
                    // "overlay_2_2".
                    tag += "_2";
                }
                overlayName = tag;
            }
            else if(tag.equalsIgnoreCase("overlay_3")) {
                overlayName = tag;
            }
            else if(tag.equalsIgnoreCase("overlay_4")) {
                // check metric system
                if (!englishMetric) {
                    tag += "_2";
                }
                overlayName = tag;
            }
            else if(tag.equalsIgnoreCase("overlay_5")) {
                overlayName = tag;
            }
            else if(tag.equalsIgnoreCase("overlay_6")) {
                // check metric system
                if (!englishMetric) {
                    tag += "_2";
                }
                overlayName = tag;
            }
        }
        return overlayName;
    }

    /**
     * Get libraries of the current language having the given tag
     */
    public static ArrayList<Feed> loadLibrariesByTag(Context context, String tags) {
        // Stays null when no row matches or a SQLException occurs; language and tags must both
        // match exactly.
        ArrayList<Feed> items = null;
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
            sql += "COALESCE(image, ''), ";
            sql += "COALESCE(description, ''), ";
            sql += "COALESCE(content, ''), ";
            sql += "COALESCE(youtube, ''), ";
            sql += "COALESCE(thumbnail, '') ";
            sql += "FROM libraries ";
            sql += "WHERE language = ? ";
            sql += "AND tags = ? ";
            // execute it
            cur = database.rawQuery(sql, new String[]{language, tags});
            if (cur.moveToFirst()) {
                items = new ArrayList<Feed>();
                do {
                    Feed library = new Feed();

                    // Columns in field order: title (the name), image, description, content,
                    // youtube (the video id) and thumbnail; saveLibraries writes in the same order.
                    library.setName(cur.getString(0));
                    library.setImage(cur.getString(1));
                    library.setDescription(cur.getString(2));
                    library.setContent(cur.getString(3));
                    library.setVideoId(cur.getString(4));
                    library.setThumbnail(cur.getString(5));

                    items.add(library);
                }
                while (cur.moveToNext());
            }
            if (cur != null) {
                cur.close();
            }
            // end transaction
            database.execSQL("COMMIT");
        } catch (SQLException sqlexp) {
            Log.v("PALibraryDAO", "error while getting libraries : " + sqlexp);
        } finally {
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

    /**
     * Use local item for onboard and principle videos, images and labels.
     * Replace the subcutaneous initials category label.
     */
    public static void applyLocalTranslations(Context context, ArrayList<Feed> libraries) {
        Log.i("EnergyLightApp", "updateLocalTranslationText() start ..");

        // Tags that have local resources; the list is null when the array is empty, which skips
        // all local replacement.
        String[] itemsKeys = context.getResources().getStringArray(R.array.code_language);
        List<String> locales = itemsKeys != null && itemsKeys.length > 0 ? Arrays.asList(itemsKeys) : null;

        // Subset of tags whose remote title is compared with the local title before replacing.
        String[] itemsCleanTitleKeys = context.getResources().getStringArray(R.array.code_language_title);
        List<String> cleanTitleLocales = itemsCleanTitleKeys != null && itemsCleanTitleKeys.length > 0 ? Arrays.asList(itemsCleanTitleKeys) : null;

        boolean englishMetric = true;
        // The "ru", "us" and "ca" packs select the "_2" overlay variants in resolveOverlayName.
        String languagePack = context.getString(R.string.key_language_en);
        if (languagePack.equals("ru") || languagePack.equals("us") || languagePack.equals("ca")) {
            englishMetric = false;
        }

        for (Feed currentLibrary : libraries) {
            ArrayList<KeyValuePair> items = currentLibrary.getItems();
            if (items != null && items.size() > 0) {
                for (KeyValuePair keyValuePair : items) {
                    // Only keys of the form "prefix:tag" are used here; hyphens become underscores
                    // to match resource names, e.g. "x:get-one" gives "get_one".
                    String[] keyArray = keyValuePair.getKey().split(":");
                    if (keyArray.length == 2) {
                        String tagName = keyArray[1].replace("-", "_");

                        boolean useTranslatedTitle;

                        // if true we don't use local file
                        if (!LibraryRepository.skipLocalTitles) {
                            // check if we should take local image, video and label
                            if (locales != null && locales.size() > 0 && locales.contains(tagName)) {
                                // check if we should keep distant title or replace with local translation
                                useTranslatedTitle = true;
                                // For these tags, a non-empty remote title that differs from a
                                // non-empty local title is kept together with the remote url, e.g.
                                // remote "A", local "B".
                                if (cleanTitleLocales != null && cleanTitleLocales.size() > 0 && cleanTitleLocales.contains(tagName)) {
                                    String libraryTitle = currentLibrary.getName();
                                    String localTitle = AppUtils.getStringByName(context, tagName + "_title");
                                    // check parameter
                                    if (libraryTitle == null || libraryTitle.length() == 0 || localTitle == null || localTitle.length() == 0 || localTitle.equals(libraryTitle)) {
                                        useTranslatedTitle = true;
                                    } else {
                                        useTranslatedTitle = false;
                                    }
                                }
                                if (useTranslatedTitle) {
                                    // The url comes from the resource named tagName and the name
                                    // from tagName + "_title".
                                    currentLibrary.setContent(AppUtils.getStringByName(context, tagName));
                                    currentLibrary.setName(AppUtils.getStringByName(context, tagName + "_title"));
                                }
                            }
                        }

                        // Each matching item overwrites the image, so the last one wins.
                        if (!LibraryRepository.useStoredOverlayNames) {
                            String newTagName = resolveOverlayName(tagName, englishMetric);
                            currentLibrary.setImage(newTagName);
                        }
                    }

                    // Runs for every item, including keys that did not split into two parts.
                    String itemValue = keyValuePair.getValue();
                    if (context.getString(R.string.subcutaneous_initials).equals(itemValue)) {
                        keyValuePair.setValue(context.getString(R.string.subcutaneous));
                    }
                }
            }
        }

        Log.i("EnergyLightApp", "updateLocalTranslationText() end ..");
    }

    /**
     * Check if assets list is pass due and need to be update
     *
     * @return false if an update was due but no library could be fetched or saved
     */
    public static boolean refreshLibrariesIfStale(Context context) {
        // Same staleness rule as the FAQ refresh: per-language timestamp, 48 h limit, and false
        // only when a due fetch brings nothing.
        boolean isSuccess = true;

        String key = SettingsDao.libraryLastUpdateKey + "_" + SettingsDao.getLanguage(context);

        // an empty setting means no update has been made yet
        String lastUpdateSetting = SettingsDao.getSetting(context, key);
        if (lastUpdateSetting.length() == 0) {
            lastUpdateSetting = "0";
        }
        // check last update if more than 48h
        Date currentDate = new Date();
        Date lastUpdate = null;
        try {
            lastUpdate = new Date(Long.parseLong(lastUpdateSetting));
        } catch (Exception ex) {
            lastUpdate = new Date();
        }

        long secondsSinceLastLoad = (currentDate.getTime() - lastUpdate.getTime()) / 1000;

        // check if we have an update to perform
        if (lastUpdateSetting == null || (Math.abs(secondsSinceLastLoad) > maxAgeSeconds)) {
            // get new configuration
            ArrayList<Feed> remoteLibraries = RemoteContentLoader.fetchLibraries(context);

            // Local translations are applied before saving, so the stored rows already hold the
            // local values.
            if (remoteLibraries != null && remoteLibraries.size() > 0) {

                // apply local values to distant array
                applyLocalTranslations(context, remoteLibraries);

                // save libraries in local database
                try {
                    saveLibraries(context, remoteLibraries);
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
     * Get all url and thumbnail of all libraires (assets urls)
     */
    public static ArrayList<ArrayList<String>> getImageAndThumbnailPairs(Context context) {
        // get local language
        String language = SettingsDao.getLanguage(context);

        // Each inner list is [image, thumbnail], with empty strings for null columns; null when
        // there are no rows or on SQLException.
        ArrayList<ArrayList<String>> items = null;
        AeonDatabaseHelper db = null;
        // database could not be enabled if other tasks use it
        try {
            synchronized (AppUtils.class) {
                while(AppUtils.databaseBusy) {
                    SystemClock.sleep(100);
                }
                AppUtils.databaseBusy = true;
            }
            db = new AeonDatabaseHelper(context);
            SQLiteDatabase database = db.getReadableDatabase();
            Cursor cur = null;
            // start a transaction
            database.execSQL("BEGIN;");
            String sql = "SELECT COALESCE(image, ''), ";
            sql += "COALESCE(thumbnail, '') ";
            sql += "FROM libraries ";
            sql += "WHERE language = ? ";

            cur = database.rawQuery(sql, new String[]{language});
            // check if data exist
            if (cur.moveToFirst()) {
                items = new ArrayList<ArrayList<String>>();
                do {
                    ArrayList<String> filenames = new ArrayList<String>();
                    // add asset filename to array
                    filenames.add(cur.getString(0));
                    // add thumbnail to array
                    filenames.add(cur.getString(1));
                    // add array to list
                    items.add(filenames);
                }
                while (cur.moveToNext());
            }
            if (cur != null) {
                cur.close();
            }
            // end transaction
            database.execSQL("COMMIT");
        } catch (SQLException sqlexp) {
            Log.v("PALibraryDAO", "error while save assets : " + sqlexp);
        } finally {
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

    /**
     * Save list of libraries
     */
    public static void saveLibraries(Context context, ArrayList<Feed> libraries) {
        // get local language
        String language = SettingsDao.getLanguage(context);
        // Cached files of the old rows are deleted before the rows are replaced, so the select
        // must run before the DELETE.
        AeonDatabaseHelper db = null;
        // database could not be enabled if other tasks use it
        try {
            synchronized (AppUtils.class) {
                while(AppUtils.databaseBusy) {
                    SystemClock.sleep(100);
                }
                AppUtils.databaseBusy = true;
            }
            db = new AeonDatabaseHelper(context);
            SQLiteDatabase database = db.getReadableDatabase();
            Cursor cur = null;

            // start a transaction
            database.execSQL("BEGIN;");
            String sql = "SELECT COALESCE(image, ''), ";
            sql += "COALESCE(thumbnail, '') ";
            sql += "FROM libraries ";
            sql += "WHERE language = ? ";

            cur = database.rawQuery(sql, new String[]{language});

            File cacheFile = null;
            File cacheThumb = null;
            // check if Library table contain some entries
            if (cur.moveToFirst()) {
                FileCache libraryFileCache = new FileCache(context);
                // check if files exist and delete it
                do {
                    // Empty names from COALESCE are passed on to getFile as they are.
                    cacheFile = libraryFileCache.getFile(cur.getString(0));
                    cacheThumb = libraryFileCache.getFile(cur.getString(1));
                    if (cacheFile.exists()) {
                        cacheFile.delete();
                    }
                    if (cacheThumb.exists()) {
                        cacheThumb.delete();
                    }
                }
                while (cur.moveToNext());
            }
            if (cur != null) {
                // close cursor
                cur.close();
            }

            // clean table
            database.execSQL("DELETE FROM libraries " + "WHERE language = ?", new String[]{language});

            // prepare sql instruction
            sql = "INSERT OR REPLACE INTO libraries (";
            sql += "title, ";
            sql += "image, ";
            sql += "description, ";
            sql += "content, ";
            sql += "tags, ";
            sql += "tags_name, ";
            sql += "youtube, ";
            sql += "thumbnail, ";
            sql += "language ";
            sql += ") VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)";

            // add libraries
            String values[] = new String[9];
            // One array is reused for every row; each execSQL call binds its current values.
            for (Feed library : libraries) {
                // prepare libraries values
                values[0] = library.getName();
                values[1] = library.getImage();
                values[2] = library.getDescription();
                values[3] = library.getContent();

                // collect data for tags table
                String tagKeys = "";
                String tagValues = "";
                // Tag parts are joined with commas, e.g. keys "a:x" and "b:y" give "x,y", which
                // loadLibrariesByTag matches only as that exact string.
                for (KeyValuePair keyValuePair : library.getItems()) {
                    // check key of tag
                    String keyString = keyValuePair.getKey();
                    if (keyString != null) {
                        // extract tag if possible
                        String[] keyArray = keyString.split(":");
                        if (keyArray.length == 2) {
                            if (tagKeys.length() > 0)
                                tagKeys += ",";
                            tagKeys += keyArray[1];
                        }
                        // check value of tag
                        String valueString = keyValuePair.getValue();
                        // Values are collected for every non-null key, whether or not it gave a
                        // tag, so tags_name can hold more entries than tags.
                        if (valueString != null) {
                            if (tagValues.length() > 0)
                                tagValues += ",";
                            tagValues += valueString;
                        }
                    }
                }

                // save into Libraries table
                values[4] = tagKeys;
                values[5] = tagValues;
                values[6] = library.getVideoId();
                values[7] = library.getThumbnail();
                values[8] = language;
                database.execSQL(sql, values);
            }

            // end transaction
            database.execSQL("COMMIT");
        } catch (SQLException sqlexp) {
            Log.v("PALibraryDAO", "error while save libraries : " + sqlexp);
            throw sqlexp;
        } finally {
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
    }

    /**
     * Get list of tags from localized language assets
     */
    public static ArrayList<KeyValuePair> getTags(Context context) {

        // Stays null when no row matches or a SQLException occurs.
        ArrayList<KeyValuePair> items = null;
        String language = SettingsDao.getLanguage(context);

        Cursor cur = null;
        AeonDatabaseHelper db = null;

        // database could not be enabled if other tasks use it
        try {
            // wait until database is release by another task
            synchronized (AppUtils.class) {
                while(AppUtils.databaseBusy) {
                    try {
                        Thread.sleep(100);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                AppUtils.databaseBusy = true;
            }
            // get access to database
            db = new AeonDatabaseHelper(context);
            SQLiteDatabase database = db.getReadableDatabase();
            // start a transaction
            database.execSQL("BEGIN;");
            // prepare sql instruction
            String sql = "SELECT DISTINCT COALESCE(tags, ''), ";
            sql += "COALESCE(tags_name, '') ";
            sql += "FROM libraries ";
            sql += "WHERE language = ? ";
            // In LIKE, "_" matches any single character, so this excludes every tag starting with
            // "overlay" plus one character.
            sql += "AND tags NOT LIKE 'overlay_%' ";
            // Hyphenated names appear as stored, because saveLibraries keeps the raw part after
            // ':'.
            sql += "AND tags NOT IN ('disclaimer', 'terms_conditions', 'privacy_policy', 'get_one', 'where-can-i-get-one') ";

            // execute it
            cur = database.rawQuery(sql, new String[]{language});
            // check if data exist
            if (cur.moveToFirst()) {
                items = new ArrayList<KeyValuePair>();
                do {
                    KeyValuePair tag = new KeyValuePair();
                    tag.setKey(cur.getString(0));
                    tag.setValue(cur.getString(1));
                    items.add(tag);
                }
                while (cur.moveToNext());
            }

            if (cur != null) {
                // close cursor
                cur.close();
            }

            // end transaction
            database.execSQL("COMMIT");
        } catch (SQLException sqlexp) {
            Log.v("PALibraryDAO", "error while getting tags : " + sqlexp);
        } finally {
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
