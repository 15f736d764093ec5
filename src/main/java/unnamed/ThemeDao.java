/*
 * Reads the colour theme that applies at a given hour from the themes table and builds a
 * LightProgram from it. getThemeForHour waits for the shared AppUtils.databaseBusy flag to clear,
 * claims it, runs the query inside BEGIN/COMMIT, and releases the flag in its finally block. Each
 * column after the name is passed through decodeArgb, which unpacks a stored long into an Android
 * ARGB int.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.util.Log;

public class ThemeDao {
    // The stored value packs red, green and blue in the upper three bytes and alpha in the lowest byte.
    public static int decodeArgb(Long packedColor) {
        // Worked example: 4278190335 (0xFF0000FF) gives red 255, green 0, blue 0 and a remainder
        // of 255 for alpha, so the result is opaque red.
        long red = packedColor / 0x1000000;
        long redPart = red * 0x100 * 0x100 * 0x100;
        long green = (packedColor - redPart) / 0x10000;
        long greenPart = green * 0x100 * 0x100;
        long blue = (packedColor - redPart - greenPart) / 0x100;
        // Whatever remains after removing the three colour bytes is the alpha byte. Color.argb
        // takes alpha first, so the argument order differs from the storage order.
        return Color.argb((int) (packedColor - redPart - greenPart - 0x100 * blue), (int) red, (int) green, (int) blue);
    }

    public static LightProgram getThemeForHour(Context context, int hour) {
        // The check and the claim of the flag happen under one lock, so two callers cannot both
        // see it clear and both set it.
        synchronized (AppUtils.class) {
            // Wait until no other database access is in progress.
            while (AppUtils.databaseBusy) {
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            AppUtils.databaseBusy = true;
        }
        AeonDatabaseHelper databaseHelper = null;
        SQLiteDatabase db = null;
        Cursor cursor = null;
        LightProgram themeFound = null;

        try {
            databaseHelper = new AeonDatabaseHelper(context);
            db = databaseHelper.getReadableDatabase();
            db.execSQL("BEGIN;");
            // COALESCE turns a NULL name into an empty string and a NULL colour into 0, which
            // decodes to fully transparent black.
            String sql = "SELECT COALESCE(name, ''), ";
            sql += "COALESCE(non_clickable, 0), ";
            sql += "COALESCE(primary_button, 0), ";
            sql += "COALESCE(primary_background, 0), ";
            sql += "COALESCE(secondary_button, 0), ";
            sql += "COALESCE(background_top, 0), ";
            sql += "COALESCE(background_bottom, 0), ";
            sql += "COALESCE(average_light, 0), ";
            sql += "COALESCE(average_dark, 0), ";
            sql += "COALESCE(graph_light, 0), ";
            sql += "COALESCE(graph_dark, 0), ";
            sql += "COALESCE(menu_top, 0), ";
            sql += "COALESCE(menu_bottom, 0), ";
            sql += "COALESCE(menu_selection, 0), ";
            sql += "COALESCE(menu_line, 0), ";
            sql += "COALESCE(menu_inactive, 0), ";
            sql += "COALESCE(menu_active, 0) ";
            sql += "FROM themes ";
            // Every theme starting at or before the hour is returned in ascending order. The loop
            // overwrites themeFound for each row, so the row with the latest start_hour wins. For
            // example, with themes at 6 and 18, hour 20 yields the 18 theme, while hour 3 matches
            // no row and leaves themeFound null.
            sql += "WHERE start_hour <= ? ";
            sql += "ORDER BY start_hour ASC ";
            cursor = db.rawQuery(sql, new String[]{String.valueOf(hour)});
            if (cursor.moveToFirst()) {
                do {
                    themeFound = new LightProgram();
                    themeFound.setLabel(cursor.getString(0));
                    themeFound.setNonClickableColor(decodeArgb(Long.valueOf(cursor.getLong(1))));
                    themeFound.setPrimaryButtonColor(decodeArgb(Long.valueOf(cursor.getLong(2))));
                    themeFound.setPrimaryBackgroundColor(decodeArgb(Long.valueOf(cursor.getLong(3))));
                    themeFound.setSecondaryButtonColor(decodeArgb(Long.valueOf(cursor.getLong(4))));
                    themeFound.setBackgroundTopColor(decodeArgb(Long.valueOf(cursor.getLong(5))));
                    themeFound.setBackgroundBottomColor(decodeArgb(Long.valueOf(cursor.getLong(6))));
                    themeFound.setAverageLightColor(decodeArgb(Long.valueOf(cursor.getLong(7))));
                    themeFound.setAverageDarkColor(decodeArgb(Long.valueOf(cursor.getLong(8))));
                    themeFound.setGraphLightColor(decodeArgb(Long.valueOf(cursor.getLong(9))));
                    themeFound.setGraphDarkColor(decodeArgb(Long.valueOf(cursor.getLong(10))));
                    themeFound.setMenuTopColor(decodeArgb(Long.valueOf(cursor.getLong(11))));
                    themeFound.setMenuBottomColor(decodeArgb(Long.valueOf(cursor.getLong(12))));
                    themeFound.setMenuSelectionColor(decodeArgb(Long.valueOf(cursor.getLong(13))));
                    themeFound.setMenuLineColor(decodeArgb(Long.valueOf(cursor.getLong(14))));
                    themeFound.setMenuInactiveColor(decodeArgb(Long.valueOf(cursor.getLong(15))));
                    themeFound.setMenuActiveColor(decodeArgb(Long.valueOf(cursor.getLong(16))));
                } while (cursor.moveToNext());
            }
            db.execSQL("COMMIT");
        } catch (SQLException e) {
            // The failure is only logged. The method still returns whatever themeFound held when
            // it failed, which is null if no row had been read.
            Log.v("PAThemeDAO", "error while getting theme for hour : " + e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            if (db != null) {
                db.close();
            }
            if (databaseHelper != null) {
                try {
                    databaseHelper.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Clearing the flag in finally lets waiting callers proceed even after an exception.
            // Without it, they would loop forever.
            AppUtils.databaseBusy = false;
        }

        return themeFound;
    }

}
