package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class AeonDatabaseHelper extends SQLiteOpenHelper {

	private static String databaseName = "aeon.sqlite";

	private static String assetName = databaseName;

	/**
	 * Static so that onUpgrade, which runs when a helper first opens an older file, can tell a
	 * later initialize call to reschedule reminders.
	 */
	private static int upgradedVersion = -1; // stays -1 unless an upgrade to
												// version 2 or later happened,
												// so the reset block in
												// initialize is skipped.

	public AeonDatabaseHelper(Context ctx) {
		// Version 3. Opening a file with a lower stored version runs onUpgrade.
		super(ctx, databaseName, null, 3);
	}

	public static void initialize(Context ctx) {
		File databaseFile = new File(
				ctx.getDatabasePath(databaseName).getAbsolutePath());
		// The database ships as an asset. It has to be copied before any helper opens the path,
		// otherwise SQLiteOpenHelper creates an empty file and onCreate adds no tables.
		if (!databaseFile.exists()) {
			copyAssetToDatabase(ctx);
		}

		SettingsDao.patchLanguagesV11(ctx);

		// Reminders are rescheduled only once per upgrade, because the value is reset to -1 below.
		if (upgradedVersion >= 2) {

			Log.v("EnergyLightApp", "Reseting notification after DB upgraded to version " + upgradedVersion);
			SettingsDao.scheduleReminders(ctx);
			
			//make sure the upgradedVersion is reset.
			upgradedVersion = -1;
		}

	}
	
	/**
	 * initialize databaseName of app. copy from asset folder of app.
	 * @param ctx
	 */
	private static void copyAssetToDatabase(Context ctx) {
		
		OutputStream dbOut = null;
		InputStream dbIn = null;
		
		try {
			dbIn = ctx.getAssets().open(assetName);
			//create databaseName file
			File databaseFile = ctx.getDatabasePath(databaseName);
			
			// create folder
			File databaseDir = new File(databaseFile.getParent());
			// mkdir creates only the last directory level.
			databaseDir.mkdir();
			
			// really create file
			databaseFile = new File(databaseFile.getAbsolutePath());
			databaseFile.createNewFile();
			
			// Transfer bytes from the inputfile to the outputfile
			dbOut = new FileOutputStream(databaseFile);
			byte[] buffer = new byte[1024];
			int length;
			// read returns -1 at end of stream, which ends the loop.
			while ((length = dbIn.read(buffer)) > 0) {
				dbOut.write(buffer, 0, length);
			}

			//Close the streams
			dbOut.flush();
			dbOut.close();
			
			dbIn.close();
			
		} catch (IOException e) {
			e.printStackTrace();
			AppUtils.closeQuietly(dbOut);
			AppUtils.closeQuietly(dbIn);
			// remove the partial file so the next launch copies again
			ctx.getDatabasePath(databaseName).delete();
			// Rethrown as an Error so that a failed copy stops the app instead of leaving a
			// partial database.
			throw new Error("error while copying database : "
					+ e.getLocalizedMessage());
		}
	}

	/**
	 * Empty because the schema and data come from the copied asset.
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {
		// nothing to do on create.
		Log.v("EnergyLightApp", "Aeon database < onCreate > called ....");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		Log.v("EnergyLightApp", "Aeon database < onUpgrade > called ....oldVersion = " + oldVersion + " newVersion = " + newVersion);
		// Starting from version 1, this step and the version 3 step below both run. Starting from
		// version 2, only the version 3 step runs.
		if (oldVersion == 1 && newVersion >= 2) {
			SettingsDao.upgradeToVersion2(db);
			upgradedVersion = newVersion;

			Log.v("EnergyLightApp", "Aeon database < upgraded to version 2 > finished ...");
		}

		if (newVersion == 3) {
			SettingsDao.upgradeToVersion3(db);
			Log.v("EnergyLightApp", "Aeon database < upgraded to version 3 > finished ...");
		}

		Log.v("EnergyLightApp", "Aeon database < onUpgrade > finished ...");
	}

}
