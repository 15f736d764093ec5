package unnamed;

import android.content.Context;

import com.philips.energylight.activities.PAMainActivity;

public class ProgramSettings {
	
	/**
	 * @desc Classify a key for a program type:
	 *		1 -> The key applies to this program type
	 *	   -1 -> The key does not apply
	 * @param programType The type of program to classify.
	 * @param keyName The value of the key to check against.
	 */
	public static int classifyProgramValue(int programType, String keyName) {
		// Any program type other than 1 to 6, and any key not listed below, is classified as -1.
		int result = -1;
		
		switch (programType) {
			case 1:
			case 2:
			case 4:
			case 5:
				// For these types only the energy key applies. Mood stays -1, like every other
				// key.
				if (SettingsDao.energyKey.equals(keyName)) result = 1;
				else if (SettingsDao.moodKey.equals(keyName)) result = -1;
			break;
			
			case 3:
			case 6:
				// Types 3 and 6 accept both energy and mood.
				if (SettingsDao.energyKey.equals(keyName) || SettingsDao.moodKey.equals(keyName)) result = 1;
			break;
		}
		
		return result;
	}
	
	
	/**
	 * @desc Reset stored program preferences to their default values.
	 */
	public static void initDefaultPreferences(Context context) {
		// An empty string means unset, and getStoredProgramId reads an empty program key as 0.
		SettingsDao.setSetting(context, "", SettingsDao.programKey);
		SettingsDao.setSetting(context, "0", SettingsDao.trackingKey);
		SettingsDao.setSetting(context, "", SettingsDao.personalKey);
		SettingsDao.setSetting(context, "", SettingsDao.timeSessionKey);
		SettingsDao.setSetting(context, "", SettingsDao.timeTrackingKey);
		SettingsDao.setSetting(context, "", SettingsDao.startSessionKey);
		SettingsDao.setSetting(context, "", SettingsDao.startWithoutKey);
		SettingsDao.setSetting(context, "", SettingsDao.startDateKey);
		SettingsDao.setSetting(context, "0", SettingsDao.canChangeTimeKey);
		// Same duration value that saveProgramSettings writes for every program.
		SettingsDao.setSetting(context, "30", SettingsDao.durationKey);
		SettingsDao.setSetting(context, "", SettingsDao.sessionSubtitleKey);
		SettingsDao.setSetting(context, "", SettingsDao.trackingSubtitleKey);
		SettingsDao.setSetting(context, "", SettingsDao.trackingSuggestionKey);
	}
	
	
	/**
	 * @desc Set a stored bool preference to 0 if it's currently set to 1.
	 */
	private static void resetFlagIfSet(Context context, String keyName) {
		// A missing or unparseable value counts as not set, so the flag is left alone.
		int temp = 0;
		
		try {
			temp = Integer.parseInt(SettingsDao.getSetting(context, keyName));
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		// Only exactly 1 is cleared. A value of -1, as saveProgramSettings writes for keys that do
		// not apply, is kept.
		if (temp == 1) SettingsDao.setSetting(context, "0", keyName);
	}
	
	
	/**
	 * @desc Finalize the program selection process.
	 */
	public static void applyProgramSelection(PAMainActivity activity, boolean keepSettings, int programId) {
		if (keepSettings) {
			// When keeping settings, reminders are scheduled only if no start date is stored yet.
			if (SettingsDao.getSetting(activity, SettingsDao.startDateKey).length() == 0) SettingsDao.scheduleReminders(activity);
		} else {
			resetFlagIfSet(activity, SettingsDao.alertnessKey);
			resetFlagIfSet(activity, SettingsDao.moodKey);
			resetFlagIfSet(activity, SettingsDao.energyKey);
			
			// Do not reset the start date for the personal advice program
			if (programId != ProgramType.PAProgramPersonalAdvice.ordinal()) SettingsDao.setSetting(activity, "", SettingsDao.startDateKey);
			// Runs after the flags and start date are cleared, so any of these it reads already
			// hold their reset values.
			SettingsDao.scheduleReminders(activity);
		}
		
		// Reached on both branches, so the start fragment always shows.
		activity.showStartFragment();
	}
	
	
	/**
	 * @desc Populate the required preferences according to the selected program and do some house cleaning as well.
	 */
	public static void saveProgramSettings(PAMainActivity activity, boolean keepSettings, int programId, String timeSession, boolean customTracking) {
		// programId is both the stored program id and the value compared with ProgramType ordinals,
		// so ProgramType's declaration order must match the ids.
		SettingsDao.setSetting(activity, String.valueOf(programId), SettingsDao.programKey);
		
		// Initialize session settings for every program except the personal advice one.
		if (programId != ProgramType.PAProgramPersonalAdvice.ordinal()) {
			// Overwrites the session time even when timeSession is null or empty.
			SettingsDao.setSetting(activity, timeSession, SettingsDao.timeSessionKey);
			SettingsDao.setSetting(activity, "0", SettingsDao.canChangeTimeKey);
			// The default comes from the resource "default_timer_tracking_<programId>", e.g.
			// "default_timer_tracking_2". A missing resource stores an empty string. When
			// customTracking is set, the stored value is kept.
			if (!customTracking) SettingsDao.setSetting(activity, AppUtils.getStringByName(activity, "default_timer_tracking_" + programId), SettingsDao.timeTrackingKey);
			
		} else {
			// Keeps the stored session time unless a non-empty one is given.
			if (timeSession != null && timeSession.length() > 0) SettingsDao.setSetting(activity, timeSession, SettingsDao.timeSessionKey);
		}
		
		SettingsDao.setSetting(activity, "30", SettingsDao.durationKey);
		// In each case "-1" marks a key that does not apply, and "1" or "0" turns an applicable
		// flag on or off depending on keepSettings. Types outside 1 to 5 get only the common
		// settings above.
		switch (programId) {
			case 1:
				SettingsDao.setSetting(activity, "-1", SettingsDao.alertnessKey);
				SettingsDao.setSetting(activity, "-1", SettingsDao.moodKey);
				// Among types 1 to 5, only 1 and 4 set canChangeTime to 1.
				SettingsDao.setSetting(activity, "1", SettingsDao.canChangeTimeKey);
				SettingsDao.setSetting(activity, "2", SettingsDao.energyModeKey);
				if (keepSettings) SettingsDao.setSetting(activity, "1", SettingsDao.energyKey);
				else SettingsDao.setSetting(activity, "0", SettingsDao.energyKey);
			break;
			case 2:
				SettingsDao.setSetting(activity, "-1", SettingsDao.moodKey);
				SettingsDao.setSetting(activity, "2", SettingsDao.energyModeKey);
				SettingsDao.setSetting(activity, "0", SettingsDao.canChangeTimeKey);
				if (keepSettings) {
					SettingsDao.setSetting(activity, "1", SettingsDao.alertnessKey);
					SettingsDao.setSetting(activity, "1", SettingsDao.energyKey);
				} else {
					SettingsDao.setSetting(activity, "0", SettingsDao.alertnessKey);
					SettingsDao.setSetting(activity, "0", SettingsDao.energyKey);
				}
			break;
			case 3:
				SettingsDao.setSetting(activity, "1", SettingsDao.energyModeKey);
				SettingsDao.setSetting(activity, "0", SettingsDao.canChangeTimeKey);
				if (keepSettings) {
					SettingsDao.setSetting(activity, "1", SettingsDao.energyKey);
					SettingsDao.setSetting(activity, "1", SettingsDao.moodKey);
					SettingsDao.setSetting(activity, "1", SettingsDao.alertnessKey);
				} else {
					SettingsDao.setSetting(activity, "0", SettingsDao.energyKey);
					SettingsDao.setSetting(activity, "0", SettingsDao.moodKey);
					SettingsDao.setSetting(activity, "0", SettingsDao.alertnessKey);
				}
			break;
			case 4:
				SettingsDao.setSetting(activity, "-1", SettingsDao.alertnessKey);
				SettingsDao.setSetting(activity, "-1", SettingsDao.moodKey);
				SettingsDao.setSetting(activity, "1", SettingsDao.canChangeTimeKey);
				SettingsDao.setSetting(activity, "1", SettingsDao.energyModeKey);
				if (keepSettings) SettingsDao.setSetting(activity, "1", SettingsDao.energyKey);
				else SettingsDao.setSetting(activity, "0", SettingsDao.energyKey);
			break;
			case 5:
				SettingsDao.setSetting(activity, "-1", SettingsDao.moodKey);
				SettingsDao.setSetting(activity, "2", SettingsDao.energyModeKey);
				SettingsDao.setSetting(activity, "0", SettingsDao.canChangeTimeKey);
				if (keepSettings) {
					SettingsDao.setSetting(activity, "1", SettingsDao.energyKey);
					SettingsDao.setSetting(activity, "1", SettingsDao.alertnessKey);
				} else {
					SettingsDao.setSetting(activity, "0", SettingsDao.energyKey);
					SettingsDao.setSetting(activity, "0", SettingsDao.alertnessKey);
				}
			break;
			default: break;
		}
		
		// Must run after the writes above, since it reads the stored start date and schedules
		// reminders.
		applyProgramSelection(activity, keepSettings, programId);
	}
}
