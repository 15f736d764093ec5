/*
 * Lets the user pick a daily session time for a program on a gauge view and saves it when the save
 * action runs. onActivityCreated first themes the screen for the current hour in updateBackground
 * and then builds the views in initViews, which reads program for the save button colour, so that
 * order must hold. initViews also writes the session and tracking subtitles to settings, and
 * PATrackingSchedulerFragment shows the tracking one later. Listener and task classes reach
 * private members through the static access methods. saveSchedule, reached through
 * accessSaveSchedule, either returns to PAProgramSettingFragment or opens
 * PATrackingSuggestionFragment with the chosen time.
 */
package com.philips.energylight.fragments;

import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.philips.energylight.R;
import com.philips.energylight.activities.PAMainActivity;
import com.philips.energylight.views.PAMenuButton;
import com.philips.energylight.views.PAMinutorView;

import java.util.Calendar;

import unnamed.AnalyticsTracker;
import unnamed.AppUtils;
import unnamed.FontCache;
import unnamed.LayoutKind;
import unnamed.LightProgram;
import unnamed.ProgramHelper;
import unnamed.ProgramType;
import unnamed.SchedulerBackClickListener;
import unnamed.SchedulerEnableTask;
import unnamed.SchedulerSaveClickListener;
import unnamed.SettingsDao;
import unnamed.ThemeDao;

/**
 * Screen for picking the daily time of a program. The chosen time is stored under time_session
 * when the user saves.
 */
public class PATimerSchedulerFragment extends PAAeonFragemnt {
	private String initialTime;
	private PAMainActivity activity ;
	private PAMinutorView minutor;
	private TextView saveButton;
	private LightProgram program;
	/**
	 * HOUR_OF_DAY is always 0 to 23, so -1 makes the first updateBackground call build the theme
	 * and set program.
	 */
	private int lastHour = -1;
	private int programId;
	/**
	 * The stored device, handed over by the program settings.
	 */
	private String device;
	
	// Accessors used by the listener and task classes.
	public static int accessProgramId(PATimerSchedulerFragment fragment) {
		return fragment.programId;
	}
	public static PAMainActivity accessActivity(PATimerSchedulerFragment fragment) {
		return fragment.activity;
	}
	/**
	 * Runs saveSchedule on the given fragment, which uses saveButton and minutor, so initViews
	 * must have run first.
	 */
	public static void accessSaveSchedule(PATimerSchedulerFragment fragment) {
		fragment.saveSchedule();
	}
	public static void accessTrackReminder(PATimerSchedulerFragment fragment) {
		fragment.trackReminder();
	}
	public static TextView accessSaveButton(PATimerSchedulerFragment fragment) {
		return fragment.saveButton;
	}
	
	public int getProgramId() {
		return programId;
	}
	/**
	 * Must be set before the view is created, because initViews, onVisible and saveSchedule all
	 * branch on this id or build names from it. Otherwise the int default 0 is used.
	 */
	public void setProgramId(int programId) {
		this.programId = programId;
	}
	public void setDevice(String device){
		this.device = device;
	}
	public void setInitialTime(String initialTime){
		this.initialTime = initialTime;
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_timer_program_scheduler, container, false);		
	}
	
	@Override
	public void onAttach(Activity activity) {		
		super.onAttach(activity);		
		// The cast throws ClassCastException for any other host activity. Later code relies on
		// PAMainActivity calls such as getMenuView and getFragmentStack.
		this.activity = (PAMainActivity)activity;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {	
		super.onActivityCreated(savedInstanceState);
		// updateBackground must run first, because it sets program and initViews applies program's
		// secondary button colour to the save button. In the reverse order, program would still be
		// null there.
		updateBackground();
		initViews();
	}

	@Override
	public void onVisible() {
		// The page name joins the program's analytics name with a fixed suffix. trackReminder uses
		// the same name as its event name.
		String analyticsAction = ProgramHelper.getAnalyticsProgramName(programId, ":set_a_daily_remainder", activity);
		AnalyticsTracker.trackPage(analyticsAction, activity);
	}
	
	private void initViews(){
		RelativeLayout parent = (RelativeLayout)getView().findViewById(R.id.programscheduler_parent_container);			
		// 60 units scaled to the screen height make a square back button, placed 20 from the left
		// and 30 from the top.
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(AppUtils.scaledHeight(activity, 60),AppUtils.scaledHeight(activity, 60));
		params.setMargins(AppUtils.scaledHeight(activity, 20), AppUtils.scaledHeight(activity, 30), 0, 0);
		PAMenuButton button = new PAMenuButton(activity);
		button.setLayoutParams(params);		
		parent.addView(button);
		button.applyState(true);
		button.setOnClickListener(new SchedulerBackClickListener(this));
		
		// None and PersonalAdvice start from the last saved time_session. Other programs start
		// from the string resource default_timer_program_<id>, e.g. default_timer_program_3 for id
		// 3.
		if(programId == ProgramType.PAProgramNone.ordinal() || programId == ProgramType.PAProgramPersonalAdvice.ordinal()){			
			initialTime = SettingsDao.getSetting(activity, SettingsDao.timeSessionKey);
		}else{			
			initialTime =  AppUtils.getStringByName(activity, "default_timer_program_"+programId);
		}
			
		// getDimensionPixelSize already returns pixels, and scaledHeight then scales this number to
		// the screen once more.
		int gaugeSize = activity.getResources().getDimensionPixelSize(R.dimen.os_minutor_mini_size);
		RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(AppUtils.scaledHeight(activity, gaugeSize),RelativeLayout.LayoutParams.WRAP_CONTENT);
		params1.addRule(RelativeLayout.CENTER_IN_PARENT);
		minutor = new PAMinutorView(activity, true, AppUtils.scaledHeight(activity, gaugeSize),false,initialTime);
		minutor.setLayoutParams(params1);
		parent.addView(minutor);
		
		TextView title = (TextView)getView().findViewById(R.id.programscheduler_title);
		AppUtils.applyScaling(activity, title,LayoutKind.RelativeLayout);
		title.setTypeface(FontCache.getLightTypeface(activity));
		
		TextView sub= (TextView)getView().findViewById(R.id.programscheduler_sub);
		AppUtils.applyScaling(activity, sub,LayoutKind.RelativeLayout);
		sub.setTypeface(FontCache.getLightTypeface(activity));
		
		// Each listed branch writes both subtitle keys and clears one with an empty string where
		// the program has none. Programs not listed, such as None and PersonalAdvice, write
		// neither key, so both subtitles keep whatever was stored before.
		if (programId == ProgramType.PAProgramIndoorEnergy.ordinal()) {
			SettingsDao.setSetting(activity, "",SettingsDao.sessionSubtitleKey);
			SettingsDao.setSetting(activity, this.getResources().getString(R.string.tracking_suggestion_indoor_keyword),SettingsDao.trackingSubtitleKey);
		}
		else if (programId == ProgramType.PAProgramFightTheDip.ordinal()) {
			SettingsDao.setSetting(activity, this.getResources().getString(R.string.tracking_suggestion_fight_dip_keyword),SettingsDao.sessionSubtitleKey);
			SettingsDao.setSetting(activity, "",SettingsDao.trackingSubtitleKey);
		}
		else if (programId == ProgramType.PAProgramWinterEnergy.ordinal()) {
			SettingsDao.setSetting(activity, this.getResources().getString(R.string.tracking_suggestion_winter_keyword),SettingsDao.sessionSubtitleKey);
			SettingsDao.setSetting(activity, "",SettingsDao.trackingSubtitleKey);
		}
		else if (programId == ProgramType.PAProgramEarlyBird.ordinal()) {
			SettingsDao.setSetting(activity, this.getResources().getString(R.string.tracking_suggestion_earlybird_keyword),SettingsDao.sessionSubtitleKey);
			SettingsDao.setSetting(activity, this.getResources().getString(R.string.tracking_suggestion_earlybird_sub_keyword),SettingsDao.trackingSubtitleKey);	
		}else if (programId == ProgramType.PAProgramNightOwl.ordinal()) {
			SettingsDao.setSetting(activity, this.getResources().getString(R.string.tracking_suggestion_nightowl_keyword),SettingsDao.sessionSubtitleKey);
			SettingsDao.setSetting(activity, "",SettingsDao.trackingSubtitleKey);	
		}
		sub.setText(SettingsDao.getSetting(activity, SettingsDao.sessionSubtitleKey));

		saveButton = (TextView)getView().findViewById(R.id.programscheduler_button);
		AppUtils.applyScaling(activity, saveButton,LayoutKind.RelativeLayout);
		saveButton.setTypeface(FontCache.getBookTypeface(activity));
		((GradientDrawable) saveButton.getBackground()).setColor(program
				.getSecondaryButtonColor());
		saveButton.setOnClickListener(new SchedulerSaveClickListener(this));
	}
	public void updateBackground(){
		// getView() must already return the inflated view, so this is only usable after
		// onCreateView.
		View v = getView().findViewById(R.id.programscheduler_bg);
		int hourOfDay = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
		// Rebuilds only when the hour has changed. Calls at 14:05 and 14:50 theme once, and a call
		// at 15:00 themes again.
		if(hourOfDay != lastHour){
			program = ThemeDao.getThemeForHour(activity, hourOfDay);
			int startColor = program.getBackgroundTopColor();
			int endColor = program.getBackgroundBottomColor();
			GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.TL_BR, 
			      new int[] {startColor,endColor});
			gd.setCornerRadius(0f);
			v.setBackgroundDrawable(gd);	
			lastHour = hourOfDay;
			// Once program is swapped, the menu view is re-themed to match the new hour.
			activity.getMenuView().applyHourTheme();
			
		}		
	}
	
	private void saveSchedule(){
		// Disabled first so that further taps do not reach the listener while navigation is under
		// way.
		saveButton.setClickable(false);
		SettingsDao.setSetting(activity, minutor.getTime(), SettingsDao.timeSessionKey);
		
		// When the screen below this one is PAProgramSettingFragment, go back to it and reschedule
		// the reminders. Otherwise continue to the tracking suggestion with the chosen time, and run
		// the save task only on that path.
		if (activity.getFragmentStack() != null && activity.getFragmentStack().size() > 1 && (activity.getFragmentStack().get(activity.getFragmentStack().size() -2) instanceof PAProgramSettingFragment)) {
			activity.popFragment(true);
			SettingsDao.scheduleReminders(activity);
		}else{
			PATrackingSuggestionFragment fragment = new PATrackingSuggestionFragment();
			// The suggestion screen gets the id and time before it is shown, because its initViews
			// and advance read them.
			fragment.setProgramId(programId);
			fragment.setScheduledTime(minutor.getTime());
			activity.showFragment(fragment, true);	
			new SchedulerEnableTask(this, null).execute();
		}
	}
	
	 private void trackReminder(){
			// Records the done click as a conversion whose label is the resolved
			// analytics_program_<id> string followed by ":done".
			String eventName = ProgramHelper.getAnalyticsProgramName(programId, ":set_a_daily_remainder", activity);
			AnalyticsTracker.trackConversion(R.string.analytics_category_user_interaction, R.string.analytics_action_clicked, AppUtils.getStringByName(activity, "analytics_program_"+programId)+":done", eventName, activity);
		}
}
