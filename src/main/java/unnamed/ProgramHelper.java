package unnamed;

import android.content.Context;

import com.philips.energylight.R;

public class ProgramHelper {
	
	/**
	 * @desc Get the string resource id of the program title for the given program id.
	 * @param programId The current program id. The title depends on this id.
	 */
	public static int getProgramTitleRes(int programId) {
		// Any id outside 2..6, including 1, 0 and negatives, falls back to the first program's
		// title.
		int programResId = R.string.pa_ProgramText1tit;
		
		switch (programId) {
			case 2:
				programResId = R.string.pa_ProgramText2tit;
			break;
			case 3:
				programResId = R.string.pa_ProgramText3tit;
			break;
			case 4:
				programResId = R.string.pa_ProgramText4tit;
			break;
			case 5:
				programResId = R.string.pa_ProgramText5tit;
			break;
			case 6:
				programResId = R.string.pa_ProgramText6tit;
			break;
		}
		
		return programResId;
	}
	
	
	/**
	 * @desc Retrieve the current program id from the stored settings.
	 */
	public static int getStoredProgramId(Context context) {
		// Stays 0 when the stored value is missing, empty or not a number, so a reset program
		// setting reads as 0.
		int result = 0;
		
		try {
			result = Integer.parseInt(SettingsDao.getSetting(context, SettingsDao.programKey));
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return result;
	}
	
	
	/**
	 * @desc Build the analytics identifier for a program.
	 * @param programId The program to get a name for.
	 * @param prefix Text appended to the program identifier.
	 */
	public static String getAnalyticsProgramName(int programId, String prefix, Context context) {
		// The given text always goes after the looked-up identifier.
		return buildAnalyticsName(programId, prefix, context, true);
	}
	// When suffix is true the given text goes after the program identifier, otherwise before it.
	public static String buildAnalyticsName(int programId, String prefix, Context context, boolean suffix) {
		String result = "";
		
		// The resource name is built from the id, e.g. program 3 reads "analytics_program_3". A
		// missing resource gives an empty string, so the result is then just the given text.
		result = AppUtils.getStringByName(context, "analytics_program_" + programId);
		result = suffix == true ? result + prefix : prefix + result;
		
		return result;
	}
	
    
    /**
     * Convert program name with dashes to program name with underscores, and swap the placeholder term for its replacement.
     */
	public static String normalizeProgramName(String programName, Context context) {
		if (programName != null) {
			// For example "jet-lag" becomes "jet_lag". Null input is returned unchanged.
			programName = programName.replace("-", "_");
			if (programName.equals(context.getResources().getString(R.string.placeholder_analterms))) {
				programName = context.getResources().getString(R.string.analterms);
			}
		}
		return programName;
	}
	
	
	/**
	 * @desc Track the analytics page for the given program number.
	 * @param tipNumber The program number to track.
	 */
	public static void showProgramTip(int tipNumber, Context context) {
		// Numbers outside 0..6 track nothing.
		switch (tipNumber) {
			case 0: AnalyticsTracker.trackPage(R.string.analytics_program_settings, context); break;
			case 1: AnalyticsTracker.trackPage(R.string.analytics_program_trouble, context); break;
			case 2: AnalyticsTracker.trackPage(R.string.analytics_program_jetlag, context); break;
			case 3: AnalyticsTracker.trackPage(R.string.analytics_program_shift, context); break;
			case 4: AnalyticsTracker.trackPage(R.string.analytics_program_insomnia, context); break;
			case 5: AnalyticsTracker.trackPage(R.string.analytics_program_night, context); break;
			case 6: AnalyticsTracker.trackPage(R.string.analytics_program_freetime, context); break;
		}
	}
}
