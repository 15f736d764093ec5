/*
 * Holds one user's sleep and light profile and derives schedule values from it. loadSettings and
 * saveSettings move all 24 values through one comma-separated string under
 * SettingsDao.personalKey, in the same field order, so a change to one must be mirrored in the
 * other. Times are kept as "HH:mm" text; each derived method parses them into minutes of the day,
 * wraps across midnight by adding or removing 1440, and formats back with zero padding. Parse
 * failures are swallowed and leave zero or the previous value, while malformed times make the
 * parsing methods return "", 0 or false instead of throwing.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.philips.energylight.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class TimerSettings {
	/**
	 * Day types. isWeekendHeavy counts exact "W" and "S" matches among the five, and
	 * getScheduleType also checks dayFiveType for "W".
	 */
	private String dayOneType = "";
	private String dayTwoType = "";
	private String dayThreeType = "";
	private String dayFourType = "";
	private String dayFiveType = "";
	
	/**
	 * Stored as "HH:mm" text. buildScheduleDates compares these as strings, which orders them
	 * correctly only when both fields are two-digit and zero-padded.
	 */
	private String bedTime = "23:30";
	private String wakeTime = "07:30";
	private String nightTime = "01:00";
	private String lightOnTime = "08:00";
	
	/**
	 * Scores read by getScheduleType: the first six are summed, and scoreSeven and scoreThree are
	 * also tested on their own.
	 */
	private int scoreOne = 2;
	private int scoreTwo = 2;
	private int scoreThree = 2;
	private int scoreFour = 2;
	private int scoreFive = 2;
	private int scoreSix = 2;
	private int scoreSeven = 2;
	
	/**
	 * windowMinutes is added to bedTime and offsetMinutes to nightTime when the end times are
	 * derived. Each must keep the minute sum under 120, since only one hour is carried.
	 */
	private int windowMinutes = 10;
	private int offsetMinutes = 5;
	
	/**
	 * Type counts are tested against exactly 1 by formatCurrentPeriod and getSleepPatternCode, and
	 * summed by getTotalCount.
	 */
	private int typeOneCount = 0;
	private int typeTwoCount = 0;
	private int typeThreeCount = 0;
	private int typeFourCount = 0;
	private int typeFiveCount = 0;
	
	private int modeCode = 2;

	
	/**
	 * Returns the target time of day minus the current time of day, in seconds, with no next-day
	 * wrap, so a time already passed today gives a negative value. For "08:00" at 07:30:00 it
	 * returns 28800 - 27000 = 1800.
	 */
	public static int secondsUntil(String timeValue) {
		String[] timeSplit = timeValue.split(":");
		int seconds = 0, minutes = 0, hours = 0;
		
		// A value with fewer than two or more than three parts returns 0, the same as a target
		// equal to now.
		if (timeSplit.length != 2 && timeSplit.length != 3) {
			return 0;
		}
		
		
		try {
			hours = Integer.parseInt(timeSplit[0]);
		}
		catch (Exception err) {
			
		}
		
		try {
			minutes = Integer.parseInt(timeSplit[1]);
		}
		catch (Exception err) {
			
		}
		
		// For a two-part value this index is out of bounds; the exception is caught, and the
		// length check below resets seconds to 0 anyway.
		try {
			seconds = Integer.parseInt(timeSplit[2]);
		}
		catch (Exception err) {
			
		}
		
		if (timeSplit.length != 3) {
			seconds = 0;
		}
		
		int finalSeconds = seconds + (minutes * 60) + (hours * 60 * 60);
		
		Calendar calendar = Calendar.getInstance();
		hours = calendar.get(Calendar.HOUR_OF_DAY);
		minutes = calendar.get(Calendar.MINUTE);
		seconds = calendar.get(Calendar.SECOND);
		int currentSeconds = seconds + (minutes * 60) + (hours * 60 * 60);
		
		return finalSeconds - currentSeconds;
	}
	
	/**
	 * Shifts an "HH:mm" time by difference minutes and formats the result zero-padded, wrapping
	 * once in either direction. For -30 and "00:10": 10 - 30 = -20, plus 1440 gives 1420, which is
	 * "23:40". A value that does not split into exactly two parts returns "".
	 */
	public static String addMinutes(int difference, String timeValue) {
		int minutes = 0, hours = 0;
		String[] timeSplit = timeValue.split(":");
		
		if (timeSplit.length != 2) {
			return "";
		}
		
		try {
			hours = Integer.parseInt(timeSplit[0]);
		}
		catch (Exception err) {
			
		}
		
		try {
			minutes = Integer.parseInt(timeSplit[1]);
		}
		catch (Exception err) {
			
		}
		
		int finalTime = minutes + (hours * 60) + difference;
		// One wrap each way keeps the result in range only while the shifted total lies between
		// -1440 and 2879.
		if (finalTime < 0) {
			finalTime = finalTime + (60 * 24);
		}
		if (finalTime >= (60 * 24)) {
			finalTime -= 60 * 24;
		}
		
		int finalMinutes = 0;
		int finalHours = finalTime / 60;
		finalMinutes = finalTime - (finalHours * 60);
		
		String finalTimeValue = finalHours < 10 ? "0" + String.valueOf(finalHours) : String.valueOf(finalHours);
		finalTimeValue += ":";
		finalTimeValue += finalMinutes < 10 ? "0" + String.valueOf(finalMinutes) : String.valueOf(finalMinutes);
		
		return finalTimeValue;
	}

	
	public String getBedTime() {
		return bedTime;
	}
	
	public int getWindowMinutes() {
		return windowMinutes;
	}
	
	public String getWakeTime() {
		return wakeTime;
	}
	
	public String getNightTime() {
		return nightTime;
	}
	
	public int getOffsetMinutes() {
		return offsetMinutes;
	}
	
	public String getLightOnTime() {
		return lightOnTime;
	}
	
	public int getTypeOneCount() {
		return typeOneCount;
	}
	
	public int getTypeTwoCount() {
		return typeTwoCount;
	}
	
	public int getTypeThreeCount() {
		return typeThreeCount;
	}
	
	public int getTypeFourCount() {
		return typeFourCount;
	}
	
	public int getTypeFiveCount() {
		return typeFiveCount;
	}
	
	public int getModeCode() {
		return modeCode;
	}
	
	
	/**
	 * Adds windowMinutes to bedTime, carrying at most one hour and wrapping 24 to 0. The defaults
	 * give "23:40". "23:55" with 10 gives 65 minutes, carried to "00:05".
	 */
	public String getBedTimeEnd() {
		String bedEndTime = "";
		
		String[] bedTimeSplit = bedTime.split(":");
		
		if (bedTimeSplit.length != 2) {
			return "";
		}
		
		int minutes = 0;
		int hours = 0;
		
		try {
			hours = Integer.parseInt(bedTimeSplit[0]);
		}
		catch (Exception err) {
			
		}
		
		try {
			minutes = Integer.parseInt(bedTimeSplit[1]);
		}
		catch (Exception err) {
			
		}
		
		minutes += windowMinutes;
		
		if (minutes >= 60) {
			minutes -= 60;
			hours++;
			if (hours == 24) {
				hours = 0;
			}
		}
		
		String minutesString = minutes < 10? "0": "";
		String hoursString = hours < 10? "0": "";
		
		hoursString += hours;
		minutesString += minutes;
		
		bedEndTime = hoursString + ":" + minutesString;
		
		return bedEndTime;
	}
	
	/**
	 * Returns null when the span from getSleepMinutes lies within 240 to 720 minutes inclusive.
	 * Otherwise it fills the "@%" in the hint_optimumhours text with the span as "HH:MM". The
	 * defaults give 470 minutes, so null.
	 */
	public String formatSleepMessage(Context context) {
		String sleepMessage = null;
		
		int sleepMinutes = getSleepMinutes();
		
		if (sleepMinutes > 720 || sleepMinutes < 240) {
			int hours = sleepMinutes / 60;
			int minutes = sleepMinutes - (hours * 60);
			
			String minutesString = minutes < 10? "0": "";
			String hoursString = hours < 10? "0": "";
			
			hoursString += hours;
			minutesString += minutes;
			
			sleepMessage = context.getResources().getString(R.string.hint_optimumhours);
			sleepMessage = sleepMessage.replace("@%", hoursString + ":" + minutesString);
		}
		
		return sleepMessage;
	}
	
	/**
	 * Rounds wakeTime to a half hour: minutes up to 15 become :00, 45 or more roll to the next
	 * hour, and the rest become :30. typeCode then picks a window from that base: 1 is base to
	 * +2h, 2 is +2h to +5h, 3 is +5h to +8h, 4 is +8h to +12h, and 5 is +12h to the rounded
	 * bedTime minus one hour. With wake "07:30" and type 2 the result is 09:30 - 12:30. When
	 * isStartTime is set, only the start is returned.
	 */
	public String formatPeriod(Context context, int typeCode, boolean isStartTime) {
		String period = "";
		
		int minutes = 0;
		int hours = 0;
		
		int minutesTo = 0;
		int hoursTo = 0;
		
		String[] wakeTimeSplit = wakeTime.split(":");
		
		if (wakeTimeSplit.length != 2) {
			return "";
		}
		
		try {
    		hours = Integer.parseInt(wakeTimeSplit[0]);
    	}
    	catch (Exception err) {
    		
    	}
    	
    	try {
    		minutes = Integer.parseInt(wakeTimeSplit[1]);
    	}
    	catch (Exception err) {
    		
    	}
    	
    	if (minutes <= 15) {
    		minutes = 0;
    	}
    	else if (minutes >= 45) {
    		minutes = 0;
    		hours++;
    		
    		if (hours == 24) {
    			hours = 0;
    		}
    	}
    	else {
    		minutes = 30;
    	}
    	
    	if (typeCode == 1) {
    		hoursTo = hours + 2;
    		minutesTo = minutes;
    	}
    	else if (typeCode == 2) {
    		hoursTo = hours + 5;
    		hours = hours + 2;
    		minutesTo = minutes;
    	}
    	else if (typeCode == 3) {
    		hoursTo = hours + 8;
    		hours = hours + 5;
    		minutesTo = minutes;
    	}
    	else if (typeCode == 4) {
    		hoursTo = hours + 12;
    		hours = hours + 8;
    		minutesTo = minutes;
    	}
    	else if (typeCode == 5) {
    		String[] bedTimeSplit = bedTime.split(":");
    		
    		if (bedTimeSplit.length != 2) {
    			return "";
    		}
    		
    		int bedHours = 0;
    		int bedMinutes = 0;
    		
    		try {
        		bedHours = Integer.parseInt(bedTimeSplit[0]);
        	}
        	catch (Exception err) {
        		
        	}
        	
        	try {
        		bedMinutes = Integer.parseInt(bedTimeSplit[1]);
        	}
        	catch (Exception err) {
        		// A bad bed minute falls back to the rounded wake minute, which is then rounded
        		// again below.
        		bedMinutes = minutes;
        	}
        	
        	if (bedMinutes <= 15) {
        		bedMinutes = 0;
        	}
        	else if (bedMinutes >= 45) {
        		bedMinutes = 0;
        		bedHours++;
        		if (bedHours == 24) {
        			bedHours = 0;
        		}
        	}
        	else {
        		bedMinutes = 30;
        	}
        	
        	// Type 5 ends an hour before the rounded bedtime. The defaults keep 23:30 at :30, so
        	// the window is 19:30 - 22:30.
        	hoursTo = bedHours - 1;
        	if (hoursTo < 0) {
        		hoursTo += 24;
        	}
        	
        	minutesTo = bedMinutes;
    		hours = hours + 12;
    	}
    	else {
    		// Any other typeCode leaves the end hour at 0 and only copies the minute.
    		minutesTo = minutes;
    	}
    	
    	// Every offset is at most 12 hours on a base below 24, so one subtraction brings both
    	// hours back into 0 to 23.
    	if (hours >= 24) {
    		hours -= 24;
    	}
    	
    	if (hoursTo >= 24) {
    		hoursTo -= 24;
    	}
    	
    	
    	String minutesString = minutes < 10? "0": "";
		String hoursString = hours < 10? "0": "";
		
		hoursString += hours;
		minutesString += minutes;
		
		
		String minutesToString = minutesTo < 10? "0": "";
		String hoursToString = hoursTo < 10? "0": "";
		
		hoursToString += hoursTo;
		minutesToString += minutesTo;
		
		if (isStartTime) {
			// Times pass through SettingsDao.localizedHour for display.
			period = SettingsDao.localizedHour(context, hoursString + ":" + minutesString);
		}
		else {
			period = SettingsDao.localizedHour(context, hoursString + ":" + minutesString) + " - " +  SettingsDao.localizedHour(context, hoursToString + ":" + minutesToString);
		}
		
		return period;
	}
	
	/**
	 * Builds dates from getAdjustedBedTime back toward wakeTime in 30-minute steps, adding each
	 * time while its string is not earlier than wakeTime. Each time is parsed on the day stored
	 * under startProgressiveKey and moved forward by scheduleDay days, which grows by one per
	 * step. With bedTime "01:00" and window 10 the start is "07:40"; it is added, then "07:10"
	 * sorts before "07:30" and the loop ends with one date. The defaults start at "06:10", which
	 * is before "07:30", so the list is empty.
	 */
	public ArrayList<Date> buildScheduleDates(Activity activity) {
		String hourNow = new SimpleDateFormat("HH:mm").format(new Date());
		String dayStart = SettingsDao.getSetting(activity, SettingsDao.startProgressiveKey);
		SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHH:mm");
		ArrayList<Date> scheduleDates = new ArrayList<Date>();
		
		String iteratorTime = getAdjustedBedTime();
		int scheduleDay = 0;
		
		// Starts one day later when the current HH:mm is already past the first time.
		if (hourNow.compareTo(iteratorTime) > 0) {
			scheduleDay = 1;
		}
		
		while (iteratorTime.compareTo(wakeTime) >= 0) {
			Date dateNote = null;
			
			try {
				// dayStart must be yyyyMMdd to fit the combined "yyyyMMddHH:mm" pattern; a failed
				// parse uses the current instant instead.
				dateNote = formatter.parse(dayStart + iteratorTime);
			}
			catch (ParseException parseErr) {
				dateNote = new Date();
			}
			
			long milliseconds = dateNote.getTime();
			// The 60L literal makes the day arithmetic long, so large day counts do not overflow
			// int.
			milliseconds += (scheduleDay * 60L * 60 * 24 * 1000);
			
			scheduleDates.add(new Date(milliseconds));
			
			String nextTime = addMinutes(-30, iteratorTime);
			// Stepping back from just after midnight wraps to a later string such as "23:40".
			// Stopping here keeps the string comparison from running on through the previous
			// evening.
			if (nextTime.compareTo(iteratorTime) > 0) {
				break;
			}
			iteratorTime = nextTime;
			scheduleDay++;
		}
		
		return scheduleDates;
	}
	
	public void setScoreOne(int scoreOne) {
		this.scoreOne = scoreOne;
	}
	
	
	/**
	 * Minutes from the bed end time (bedTime plus windowMinutes) to wakeTime, adding a day when
	 * wake is earlier, so the result is 0 to 1439. With the defaults, 23:40 is 1420 and 07:30 is
	 * 450 + 1440 = 1890, giving 470. If either time does not split into two parts, the result is
	 * 0.
	 */
	public int getSleepMinutes() {
		int sleepMinutes = 0;
		String[] bedEndSplit = getBedTimeEnd().split(":");
		if (bedEndSplit.length != 2) {
			return 0;
		}
		
		int bedHours = 0;
		int bedMinutes = 0;
		int finalTime = 0;
		
		try {
			bedHours = Integer.parseInt(bedEndSplit[0]);
		}
		catch (Exception err) {
			
		}
		
		try {
			bedMinutes = Integer.parseInt(bedEndSplit[1]);
		}
		catch (Exception err) {
			
		}
		finalTime = bedMinutes + (bedHours * 60);
		
		String[] wakeUpSplit = wakeTime.split(":");
		
		if (wakeUpSplit.length != 2) {
			return 0;
		}
		
		int wakeHours = 0;
		int wakeMinutes = 0;
		// This local shadows the wakeTime field from here on; the split above read the field
		// before this declaration.
		int wakeTime = 0;
		
		try {
    		wakeHours = Integer.parseInt(wakeUpSplit[0]);
    	}
    	catch (Exception err) {
    		
    	}
    	
    	try {
    		wakeMinutes = Integer.parseInt(wakeUpSplit[1]);
    	}
    	catch (Exception err) {
    		
    	}
    	wakeTime = wakeMinutes + (wakeHours * 60);
    	
    	if (wakeTime < finalTime) {
    		wakeTime = wakeTime + (60 * 24);
    	}
    	
    	sleepMinutes = wakeTime - finalTime;
		
		return sleepMinutes;
	}
	
	/**
	 * Same pattern as formatSleepMessage, using getNightMinutes, a 240 to 840 range and the
	 * hint_optimumnight text. With the defaults, 01:05 to 08:00 is 415 minutes, so null.
	 */
	public String formatNightMessage(Context context) {
		String nightHomeMessage = null;
		
		int nightMinutes = getNightMinutes();
		
		if (nightMinutes > 840 || nightMinutes < 240) {
			int hours = nightMinutes / 60;
			int minutes = nightMinutes - (hours * 60);
			
			String minutesString = minutes < 10? "0": "";
			String hoursString = hours < 10? "0": "";
			
			hoursString += hours;
			minutesString += minutes;
			
			nightHomeMessage = context.getResources().getString(R.string.hint_optimumnight);
			nightHomeMessage = nightHomeMessage.replace("@%", hoursString + ":" + minutesString);
		}
		
		return nightHomeMessage;
	}
	
	public void setScoreTwo(int scoreTwo) {
		this.scoreTwo = scoreTwo;
	}

	public void setDayOneType(String dayOneType) {
		this.dayOneType = dayOneType;
	}
	
	/**
	 * Uses the first type count equal to exactly 1, checked from one to four. If none is 1, it
	 * falls back to type 5 whatever typeFiveCount holds. It returns only the window start.
	 */
	public String formatCurrentPeriod(Context context) {
		if (typeOneCount == 1) {
			return formatPeriod(context, 1, true);
		}
		else if (typeTwoCount == 1) {
			return formatPeriod(context, 2, true);
		}
		else if (typeThreeCount == 1) {
			return formatPeriod(context, 3, true);
		}
		else if (typeFourCount == 1) {
			return formatPeriod(context, 4, true);
		}
		else {
			return formatPeriod(context, 5, true);
		}
	}

	public void setScoreThree(int scoreThree) {
		this.scoreThree = scoreThree;
	}
	
	public void setDayTwoType(String dayTwoType) {
		this.dayTwoType = dayTwoType;
	}
	
	/**
	 * True for bed hours 6 to 16 and for exactly 17:00. False from 17:01 on and for hours 0 to 5,
	 * since the final check overrides the earlier ones. "23:30" gives false, "05:00" false and
	 * "17:00" true.
	 */
	public boolean isLateBedtime() {
		boolean retValue = false;
		
		String[] bedSplit = bedTime.split(":");
		
		if (bedSplit.length != 2) {
			return false;
		}
		
		int bedHours = 0;
		int bedMinutes = 0;
		boolean isLate = false;
		
		try {
			bedHours = Integer.parseInt(bedSplit[0]);
		}
		catch (Exception err) {
			
		}
		
		try {
			bedMinutes = Integer.parseInt(bedSplit[1]);
		}
		catch (Exception err) {
			
		}
		
		if (bedHours == 17) {
			if (bedMinutes == 0) {
				isLate = true;
			}
			else {
				isLate = false;
			}
		}
		else if (bedHours < 17) {
			isLate = true;
		}
		
		if (bedHours < 6) {
			isLate = false;
		}
		
		if (isLate) {
			retValue = true;
		}
		
		return retValue;
	}
	
	/**
	 * nightTime plus offsetMinutes, with the same single carry as getBedTimeEnd; the defaults give
	 * "01:05".
	 */
	public String getNightEndTime() {
		String nightEndTime = "";
		
		String[] nightTimeSplit = nightTime.split(":");
		
		if (nightTimeSplit.length != 2) {
			return "";
		}
		
		int minutes = 0;
		int hours = 0;
		
		try {
			hours = Integer.parseInt(nightTimeSplit[0]);
		}
		catch (Exception err) {
			
		}
		
		try {
			minutes = Integer.parseInt(nightTimeSplit[1]);
		}
		catch (Exception err) {
			
		}
		
		minutes += offsetMinutes;
		
		if (minutes >= 60) {
			minutes -= 60;
			hours++;
			if (hours == 24) {
				hours = 0;
			}
		}
		
		String hoursString = hours < 10? "0": "";
		String minutesString = minutes < 10? "0": "";
		
		hoursString += hours;
		minutesString += minutes;
		
		nightEndTime = hoursString + ":" + minutesString;
		
		return nightEndTime;
	}
	
	public void setScoreFour(int scoreFour) {
		this.scoreFour = scoreFour;
	}
	
	public void setDayThreeType(String dayThreeType) {
		this.dayThreeType = dayThreeType;
	}
	
	/**
	 * Reads the string written by saveSettings and changes nothing unless it splits into exactly
	 * 24 fields. Indexes: 0-4 day types, 5-11 scores, 12 bedTime, 13 windowMinutes, 14 wakeTime,
	 * 15 nightTime, 16 offsetMinutes, 17 lightOnTime, 18-22 type counts, 23 modeCode.
	 */
	public void loadSettings(Context context) {
		String userString = SettingsDao.getSetting(context, SettingsDao.personalKey);
		String[] userSplit = userString.split(",");
		// A day type or time containing a comma adds fields, so the count check rejects such a
		// record as a whole.
		if (userSplit.length != 24) {
			return;
		}
		
		dayOneType = userSplit[0];
    	dayTwoType = userSplit[1];
    	dayThreeType = userSplit[2];
    	dayFourType = userSplit[3];
    	dayFiveType = userSplit[4];
		
		// A number that fails to parse keeps the value already in the field, not zero.
		try {
    		scoreOne = Integer.parseInt(userSplit[5]);
    	}
    	catch (Exception err) {
    		
    	}
    	
    	try {
    		scoreTwo = Integer.parseInt(userSplit[6]);
    	}
    	catch (Exception err) {
    		
    	}
    	
    	try {
    		scoreThree = Integer.parseInt(userSplit[7]);
    	}
    	catch (Exception err) {
    		
    	}
    	
    	try {
    		scoreFour = Integer.parseInt(userSplit[8]);
    	}
    	catch (Exception err) {
    		
    	}
    	
    	try {
    		scoreFive = Integer.parseInt(userSplit[9]);
    	}
    	catch (Exception err) {
    		
    	}
    	
    	try {
    		scoreSix = Integer.parseInt(userSplit[10]);
    	}
    	catch (Exception err) {
    		
    	}
    	
    	try {
    		scoreSeven = Integer.parseInt(userSplit[11]);
    	}
    	catch (Exception err) {
    		
    	}
    	
		// Time strings are copied without a format check; the derived methods deal with bad text
		// when they parse it.
		bedTime = userSplit[12];
		
		try {
			windowMinutes = Integer.parseInt(userSplit[13]);
		}
		catch (Exception err) {
			
		}
		
		wakeTime = userSplit[14];
		nightTime = userSplit[15];
		
		try {
			offsetMinutes = Integer.parseInt(userSplit[16]);
		}
		catch (Exception err) {
			
		}
		
		lightOnTime = userSplit[17];
		
		try {
			typeOneCount = Integer.parseInt(userSplit[18]);
		}
		catch (Exception err) {
			
		}
		
		try {
			typeTwoCount = Integer.parseInt(userSplit[19]);
		}
		catch (Exception err) {
			
		}
		
		try {
			typeThreeCount = Integer.parseInt(userSplit[20]);
		}
		catch (Exception err) {
			
		}
		
		try {
			typeFourCount = Integer.parseInt(userSplit[21]);
		}
		catch (Exception err) {
			
		}
		
		try {
			typeFiveCount = Integer.parseInt(userSplit[22]);
		}
		catch (Exception err) {
			
		}
		
		try {
			modeCode = Integer.parseInt(userSplit[23]);
		}
		catch (Exception err) {
			
		}
	}
	
	/**
	 * Minutes from the night end time (nightTime plus offsetMinutes) to lightOnTime, 0 to 1439.
	 * The defaults, 65 and 480, give 415. Returns 0 when either time does not split into two
	 * parts.
	 */
	public int getNightMinutes() {
		int nightMinutes = 0;
		String[] nightEndSplit = getNightEndTime().split(":");
		if (nightEndSplit.length != 2) {
			return 0;
		}
		
		int nightHours = 0;
		int nightMins = 0;
		int nightEnd = 0;
		
		try {
			nightHours = Integer.parseInt(nightEndSplit[0]);
		}
		catch (Exception err) {
			
		}
		
		try {
			nightMins = Integer.parseInt(nightEndSplit[1]);
		}
		catch (Exception err) {
			
		}
		nightEnd = nightMins + (nightHours * 60);
		
		String[] lightOnSplit = lightOnTime.split(":");
		
		if (lightOnSplit.length != 2) {
			return 0;
		}
		
		int onHours = 0;
		int onMinutes = 0;
		int onTime = 0;
		
		try {
			onHours = Integer.parseInt(lightOnSplit[0]);
		}
		catch (Exception err) {
			
		}
		
		try {
			onMinutes = Integer.parseInt(lightOnSplit[1]);
		}
		catch (Exception err) {
			
		}
		onTime = onMinutes + (onHours * 60);
		
		// light-on time earlier than night end means it falls on the next day
		if (onTime < nightEnd) {
			onTime = onTime + (60 * 24);
		}
		
		nightMinutes = onTime - nightEnd;
		
		return nightMinutes;
	}
	
	public void setScoreFive(int scoreFive) {
		this.scoreFive = scoreFive;
	}
	
	public void setDayFourType(String dayFourType) {
		this.dayFourType = dayFourType;
	}
	
	public void setScoreSix(int scoreSix) {
		this.scoreSix = scoreSix;
	}
	
	public void setDayFiveType(String dayFiveType) {
		this.dayFiveType = dayFiveType;
	}

	/**
	 * Writes the 24 values in exactly the order loadSettings reads them, with no comma after the
	 * last. Strings are written without escaping.
	 */
	public void saveSettings(Context context) {
		String userString = "";
		
		userString += dayOneType;
    	userString += ",";
    	
    	userString += dayTwoType;
    	userString += ",";
    	
    	userString += dayThreeType;
    	userString += ",";
    	
    	userString += dayFourType;
    	userString += ",";
    	
    	userString += dayFiveType;
    	userString += ",";
    	
    	userString += scoreOne + ",";
    	userString += scoreTwo + ",";
    	userString += scoreThree + ",";
    	userString += scoreFour + ",";
    	userString += scoreFive + ",";
    	userString += scoreSix + ",";
    	userString += scoreSeven + ",";
    	
    	userString += bedTime;
    	userString += ",";
    	
    	userString += windowMinutes + ",";
    	userString += wakeTime;
    	userString += ",";
    	
    	userString += nightTime;
    	userString += ",";
    	
    	userString += offsetMinutes + ",";
    	userString += lightOnTime;
    	userString += ",";
    	
    	userString += typeOneCount + ",";
    	userString += typeTwoCount + ",";
    	userString += typeThreeCount + ",";
    	userString += typeFourCount + ",";
    	userString += typeFiveCount + ",";
    	
    	userString += modeCode + "";
    	SettingsDao.setSetting(context, userString, SettingsDao.personalKey);
	}
	
	/**
	 * True when "W" outnumbers "S" among the five day types and there are at least three "W".
	 * W,W,W,S,S gives 3 - 2 = 1, so true; W,W,S,S,S gives false. Other values count for neither.
	 */
	public boolean isWeekendHeavy() {
		boolean retValue = false;
		ArrayList<String> settingsList = new ArrayList<String>();
		
		settingsList.add(dayOneType);
		settingsList.add(dayTwoType);
		settingsList.add(dayThreeType);
		settingsList.add(dayFourType);
		settingsList.add(dayFiveType);
		
		int commonDay = 0;
		int weekDays = 0;
		
		for (String value: settingsList) {
			if (value.equals("W")) {
				weekDays++;
			}
			if (value.equals("S")) {
				commonDay++;
			}
		}
		
		int weekendHeavyValue = weekDays - commonDay;
		
		if (weekendHeavyValue > 0 && weekDays > 2) {
			retValue = true;
		}
		
		return retValue;
	}
	
	/**
	 * Returns 0 unless isWeekendHeavy holds, and 2 when scores one to six sum below 5 and
	 * scoreSeven is below 3. Otherwise the first matching branch wins. With every score at its
	 * default of 2 the sum is 12: type 3 fails on scoreTwo, 4 and 6 fail on the sum, and 5 fails
	 * on scoreSeven, so the result is 7.
	 */
	public int getScheduleType() {
		if (isWeekendHeavy()) {
			int score1 = scoreOne;
			int score2 = scoreTwo;
			int score3 = scoreThree;
			int score4 = scoreFour;
			int score5 = scoreFive;
			int score6 = scoreSix;
			int score7 = scoreSeven;
			
			int sum = score1 + score2 + score3 + score4 + score5 + score6;
			
			if (sum >= 5 || score7 >= 3) {
				if (score1 > 1 && score2 < 2 && score3 < 2 && score4 < 2 && score5 < 2 && score6 < 2 && dayFiveType.contentEquals("W")) {
					//Type 3
					return 3;
				}
				else if (sum > 4 && sum < 11 && score3 < 3 && score7 < 3) {
					//Type 4
					return 4;
				}
				else if (sum > 10 && (score7 < 2) && (score3 < 3)) {
					return 5;
				}
				else if (sum > 4 && sum < 11 && (score3 > 2 || score7 > 2)) {
					//Type 6
					return 6;
				}
				else if ((sum > 10 && score7 > 1) || score3 > 2) {
					//Type 7
					return 7;
				}
				else if (sum < 5 && score7 > 2) {
					//Type 8
					return 8;
				}
			}
			else {
				return 2;
			}
		}
		else {
			return 0;
		}
		
		return 1;
	}
	
	public void setScoreSeven(int scoreSeven) {
		this.scoreSeven = scoreSeven;
	}
	
	public void setBedTime(String bedTime) {
		this.bedTime = bedTime;
	}

	public int getTotalCount() {
		return typeOneCount + typeTwoCount + typeThreeCount + typeFourCount + typeFiveCount;
	}
	
	public void setWindowMinutes(int windowMinutes) {
		this.windowMinutes = windowMinutes;
	}

	public void setWakeTime(String wakeTime) {
		this.wakeTime = wakeTime;
	}
	
	/**
	 * Same computation as getBedTimeEnd; getMidpointOffset and getBedToWakeMinutes parse this one.
	 */
	public String getBedTimeEndText() {
		String bedEndTime = "";
		
		String[] bedTimeSplit = bedTime.split(":");
		
		if (bedTimeSplit.length != 2) {
			return "";
		}
		
		int minutes = 0;
		int hours = 0;
		
		try {
			hours = Integer.parseInt(bedTimeSplit[0]);
		}
		catch (Exception err) {
			
		}
		
		try {
			minutes = Integer.parseInt(bedTimeSplit[1]);
		}
		catch (Exception err) {
			
		}
		
		minutes += windowMinutes;
		
		if (minutes >= 60) {
			minutes -= 60;
			hours++;
			if (hours == 24) {
				hours = 0;
			}
		}
		
		String hoursString = hours < 10? "0": "";
		hoursString += hours;
		
		String minutesString = minutes < 10? "0": "";
		minutesString += minutes;
		
		bedEndTime = hoursString + ":" + minutesString;
		
		return bedEndTime;
	}
	
	public void setOffsetMinutes(int offsetMinutes) {
		this.offsetMinutes = offsetMinutes;
	}
	
	public void setNightTime(String nightTime) {
		this.nightTime = nightTime;
	}
	
	/**
	 * Same computation as getNightEndTime; getMidpointOffset parses this one.
	 */
	public String getNightEndText() {
		String nightEndTime = "";
		
		String[] nightTimeSplit = nightTime.split(":");
		
		if (nightTimeSplit.length != 2) {
			return "";
		}
		
		int minutes = 0;
		int hours = 0;
		
		try {
			hours = Integer.parseInt(nightTimeSplit[0]);
		}
		catch (Exception err) {
			
		}
		
		try {
			minutes = Integer.parseInt(nightTimeSplit[1]);
		}
		catch (Exception err) {
			
		}
		
		minutes += offsetMinutes;
		
		if (minutes >= 60) {
			minutes -= 60;
			hours++;
			if (hours == 24) {
				hours = 0;
			}
		}
		
		String hoursString = hours < 10? "0": "";
		hoursString += hours;
		
		String minutesString = minutes < 10? "0": "";
		minutesString += minutes;
		
		nightEndTime = hoursString + ":" + minutesString;
		
		return nightEndTime;
	}
	
	public void setTypeOneCount(int typeOneCount) {
		this.typeOneCount = typeOneCount;
	}
	
	public void setLightOnTime(String lightOnTime) {
		this.lightOnTime = lightOnTime;
	}
	
	/**
	 * Minutes by which the midpoint of the night window (night end to light on) falls after the
	 * midpoint of the sleep window (bed end to wake). Both midpoints are minutes of the day and
	 * the difference is not wrapped, so it runs from -1439 to 1439. If any of the four times does
	 * not split into two parts, the result is 0.
	 */
	public int getMidpointOffset() {
		String[] bedTimeSplit = getBedTimeEndText().split(":");
		if (bedTimeSplit.length != 2) {
			return 0;
		}
		
		int bedHours = 0;
		int bedMinutes = 0;
		int bedTime = 0;
		
		try {
			bedHours = Integer.parseInt(bedTimeSplit[0]);
		}
		catch (Exception err) {
			
		}
		
		try {
			bedMinutes = Integer.parseInt(bedTimeSplit[1]);
		}
		catch (Exception err) {
			
		}
		
		bedTime = bedMinutes + (bedHours * 60);
		
		String[] wakeUpSplit = wakeTime.split(":");
		
		if (wakeUpSplit.length != 2) {
			return 0;
		}
		
		int wakeHours = 0;
		int wakeMinutes = 0;
		// The locals bedTime, wakeTime and nightTime shadow their fields; the wakeTime split above
		// still read the field.
		int wakeTime = 0;
		
		try {
    		wakeHours = Integer.parseInt(wakeUpSplit[0]);
    	}
    	catch (Exception err) {
    		
    	}
    	
    	try {
    		wakeMinutes = Integer.parseInt(wakeUpSplit[1]);
    	}
    	catch (Exception err) {
    		
    	}
    	wakeTime = wakeMinutes + (wakeHours * 60);
		
		String[] nightTimeSplit = getNightEndText().split(":");
		
		if (nightTimeSplit.length != 2) {
			return 0;
		}
		
		int nightHours = 0;
		int nightMinutes = 0;
		int nightTime = 0;
		
		try {
    		nightHours = Integer.parseInt(nightTimeSplit[0]);
    	}
    	catch (Exception err) {
    		
    	}
    	
    	try {
    		nightMinutes = Integer.parseInt(nightTimeSplit[1]);
    	}
    	catch (Exception err) {
    		
    	}
    	nightTime = nightMinutes + (nightHours * 60);
		
		String[] lightOnSplit = lightOnTime.split(":");
		
		if (lightOnSplit.length != 2) {
			return 0;
		}
		
		int onHours = 0;
		int onMinutes = 0;
		int onTime = 0;
		
		try {
    		onHours = Integer.parseInt(lightOnSplit[0]);
    	}
    	catch (Exception err) {
    		
    	}
    	
    	try {
    		onMinutes = Integer.parseInt(lightOnSplit[1]);
    	}
    	catch (Exception err) {
    		
    	}
    	onTime = onMinutes + (onHours * 60);
		
		// Each midpoint counts its end as next day when it is earlier than its start. With
		// defaults, 1420 and 1890 give 1655, wrapped to 215, 65 and 480 give 272, and the result
		// is 57.
		if (wakeTime < bedTime) {
			wakeTime = wakeTime + (60 * 24);
		}
		int sleepMidpoint = (bedTime + wakeTime) / 2;
		if (sleepMidpoint >= 1440) {
			sleepMidpoint = sleepMidpoint - (60 * 24);
		}
		if (onTime < nightTime) {
			onTime = onTime + (60 * 24);
		}
		int nightMidpoint = (onTime + nightTime) / 2;
		if (nightMidpoint >= 1440) {
			nightMidpoint = nightMidpoint - (60 * 24);
		}
		
		return nightMidpoint - sleepMidpoint;
	}
	
	public void setTypeTwoCount(int typeTwoCount) {
		this.typeTwoCount = typeTwoCount;
	}

	public String getSleepPatternCode() {
		int typeSum = getTotalCount();
		
		int midpointOffset = getMidpointOffset();
		// "DIP" is checked before any total: it needs types one, two and five at zero and type
		// three or four at exactly 1. Any case not caught here or by the branches below gives "0".
		if (typeOneCount == 0 && typeTwoCount == 0 && typeFiveCount == 0) {
			if (typeThreeCount == 1 || typeFourCount == 1) {
				return "DIP";
			}
		}
		// With typeSum under 4, the typeSum > 3 terms are always false. So this needs a total
		// below 4, a nonzero type one or five count, and not both of them exactly 1. With
		// typeOneCount 1, the others 0 and the default offset of 57, the result is "LT".
		if (typeSum < 4 && (typeSum > 3 || typeOneCount != 0 || typeFiveCount != 0) && (typeSum > 3 || typeOneCount != 1 || typeFiveCount != 1)) {
			if (typeSum < 4 && (typeSum > 3 || typeOneCount != 0 || typeFiveCount != 0) && (typeSum > 3 || typeOneCount != 1 || typeFiveCount != 1)) {
				// midpointOffset is in minutes from getMidpointOffset. MT needs only type 5 among types 1,
				// 2 and 5, with an offset up to 30. LT and XT need type 1 alone, with offsets of
				// 31 to 119 and 120 or more. Otherwise the result is "Z".
				if (midpointOffset <= 30 && typeFiveCount == 1  && typeOneCount == 0 && typeTwoCount == 0 && typeSum < 4) {
					return "MT";
				}
				else if (midpointOffset > 30 && midpointOffset < 120 && typeOneCount == 1 && typeFiveCount == 0) {
					return "LT";
				}
				else if (midpointOffset >= 120 && typeOneCount == 1 && typeFiveCount == 0) {
					return "XT";
				}
				return "Z";
			}
			return "0";
		}
		return "0";
	}
	
	public void setTypeThreeCount(int typeThreeCount) {
		this.typeThreeCount = typeThreeCount;
	}
	
	/**
	 * Same span as getSleepMinutes, computed from getBedTimeEndText; the defaults give 470.
	 */
	public int getBedToWakeMinutes() {
		String[] bedTimeSplit = getBedTimeEndText().split(":");
		if (bedTimeSplit.length != 2) {
			return 0;
		}
		
		int bedHours = 0;
		int bedMinutes = 0;
		int bedTime = 0;
		
		try {
			bedHours = Integer.parseInt(bedTimeSplit[0]);
		}
		catch (Exception err) {
			
		}
		
		try {
			bedMinutes = Integer.parseInt(bedTimeSplit[1]);
		}
		catch (Exception err) {
			
		}
		
		bedTime = bedMinutes + (bedHours * 60);
		
		String[] wakeUpSplit = wakeTime.split(":");
		
		if (wakeUpSplit.length != 2) {
			return 0;
		}
				
		int wakeHours = 0;
		int wakeMinutes = 0;
		int wakeTime = 0;
		
		try {
    		wakeHours = Integer.parseInt(wakeUpSplit[0]);
    	}
    	catch (Exception err) {
    		
    	}
    	
    	try {
    		wakeMinutes = Integer.parseInt(wakeUpSplit[1]);
    	}
    	catch (Exception err) {
    		
    	}
    	wakeTime = wakeMinutes + (wakeHours * 60);
		
		if (wakeTime < bedTime) {
			wakeTime = wakeTime + (60 * 24);
		}
		
		return wakeTime - bedTime;
	}

	public void setTypeFourCount(int typeFourCount) {
		this.typeFourCount = typeFourCount;
	}
	
	/**
	 * Moves the bed end time six and a half hours later: 23:40 plus 390 is 1810, wrapped to 370,
	 * which is "06:10". A malformed bedTime makes both calls return "".
	 */
	public String getAdjustedBedTime() {
		return addMinutes((60 * 6) + 30, getBedTimeEnd());
	}
	
	public void setTypeFiveCount(int typeFiveCount) {
		this.typeFiveCount = typeFiveCount;
	}
	
	public String getDayOneType() {
		return dayOneType;
	}

	public String getDayTwoType() {
		return dayTwoType;
	}

	public String getDayThreeType() {
		return dayThreeType;
	}

	public String getDayFourType() {
		return dayFourType;
	}

	public String getDayFiveType() {
		return dayFiveType;
	}

	public int getScoreOne() {
		return scoreOne;
	}
	
	public int getScoreTwo() {
		return scoreTwo;
	}

	public int getScoreThree() {
		return scoreThree;
	}
	
	public int getScoreFour() {
		return scoreFour;
	}
	
	public int getScoreFive() {
		return scoreFive;
	}
	
	public int getScoreSix() {
		return scoreSix;
	}
	
	public int getScoreSeven() {
		return scoreSeven;
	}
	
	public void setModeCode(int modeCode) {
		this.modeCode = modeCode;
	}
}
