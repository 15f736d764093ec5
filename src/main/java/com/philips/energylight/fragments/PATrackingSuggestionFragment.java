/*
 * Offers daily tracking for a program with an accept button and a maybe-later button. initViews
 * first themes the screen in updateBackground, because both button colours come from program. It
 * then fills the title and subtitle from per-program string resources, or the subtitle from stored
 * HTML for PersonalAdvice. advance, reached through accessAdvance, disables both buttons and opens
 * PATrackingSchedulerFragment only for an accepted IndoorEnergy or EarlyBird program, or an
 * accepted PersonalAdvice that passes shouldScheduleTracking. Every other answer goes to
 * ProgramSettings.saveProgramSettings. setProgramId and setScheduledTime must be called before the
 * view is built.
 */
package com.philips.energylight.fragments;

import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.philips.energylight.R;
import com.philips.energylight.activities.PAMainActivity;
import com.philips.energylight.views.PAMenuButton;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import unnamed.AnalyticsTracker;
import unnamed.AppUtils;
import unnamed.EnableButtonsTask;
import unnamed.FontCache;
import unnamed.LayoutKind;
import unnamed.LightProgram;
import unnamed.MaybeLaterClickListener;
import unnamed.ProgramHelper;
import unnamed.ProgramSettings;
import unnamed.ProgramType;
import unnamed.SettingsDao;
import unnamed.StartTrackingClickListener;
import unnamed.TextHeightAdjuster;
import unnamed.ThemeDao;
import unnamed.TrackingSuggestionBackListener;

/**
 * Asks whether to track daily levels. Accepting can open PATrackingSchedulerFragment, and every
 * other outcome goes to ProgramSettings.saveProgramSettings.
 */
public class PATrackingSuggestionFragment extends PAAeonFragemnt{
	private PAMainActivity activity;
	private LightProgram program;
	private int programId;	
	private TextView startButton;
	private TextView maybeLaterButton;
	/**
	 * -1 makes the first updateBackground call set program, which initViews needs for the button
	 * colours.
	 */
	private int lastHour = -1;
	/**
	 * Set before the fragment is shown. It is passed to saveProgramSettings and to the scheduler as
	 * selectedScheduledTime.
	 */
	private String scheduledTime;	
	
	// Accessors used by the listener and task classes.
	public static int accessProgramId(PATrackingSuggestionFragment fragment) {
		return fragment.programId;
	}
	public static void accessTrackSuggestion(PATrackingSuggestionFragment fragment, String result) {
		// Logs a click whose label is the resolved analytics_program_<id> string with result
		// appended.
		fragment.trackSuggestion(result);
	}
	public static void accessAdvance(PATrackingSuggestionFragment fragment, boolean accepted) {
		fragment.advance(accepted);
	}
	public static PAMainActivity accessActivity(PATrackingSuggestionFragment fragment) {
		return fragment.activity;
	}
	public static TextView accessStartButton(PATrackingSuggestionFragment fragment) {
		return fragment.startButton;
	}
	public static TextView accessMaybeLaterButton(PATrackingSuggestionFragment fragment) {
		return fragment.maybeLaterButton;
	}
	
	public int getProgramId() {
		return programId;
	}
	/**
	 * Must be set before the view is created, because initViews builds resource names from it. For
	 * example, id 3 reads tracking_suggestion_title_3 and tracking_program_3.
	 */
	public void setProgramId(int programId) {
		this.programId = programId;
	}
	public void setScheduledTime(String scheduledTime) {
		this.scheduledTime = scheduledTime;
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_tracking_suggestion, container, false);		
	}
	
	@Override
	public void onAttach(Activity activity) {		
		super.onAttach(activity);		
		this.activity = (PAMainActivity)activity;
	}	
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {	
		super.onActivityCreated(savedInstanceState);
		initViews();
	}
	
	@Override
	public void onVisible() {
		String analyticsAction = ProgramHelper.getAnalyticsProgramName(programId, ":track_your_daily_energy_levels", activity);
		AnalyticsTracker.trackPage(analyticsAction, activity);
	}
	
	private void initViews(){
		updateBackground();
		LinearLayout parent = (LinearLayout)getView().findViewById(R.id.fragment_tracking_suggestion_parent_container);			
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(AppUtils.scaledHeight(activity, 60),AppUtils.scaledHeight(activity, 60));
		params.setMargins(AppUtils.scaledHeight(activity, 20), AppUtils.scaledHeight(activity, 30), 0, 0);
		PAMenuButton button = new PAMenuButton(activity);
		button.setLayoutParams(params);		
		// Index 0 places the back button before the layout's own children in the LinearLayout.
		parent.addView(button,0);		
		button.applyState(true);
		button.setOnClickListener(new TrackingSuggestionBackListener(this));
		
		TextView title = (TextView)getView().findViewById(R.id.fragment_tracking_suggestion_title);
		AppUtils.applyScaling(activity, title,LayoutKind.LinearLayout);
		title.setTypeface(FontCache.getLightTypeface(activity));
		title.setText(AppUtils.getStringByName(activity, "tracking_suggestion_title_"+programId));
		
		startButton = (TextView)getView().findViewById(R.id.fragment_tracking_suggestion_accept_button);		
		AppUtils.applyScaling(activity, startButton,LayoutKind.LinearLayout);
		startButton.setTypeface(FontCache.getBookTypeface(activity));
		((GradientDrawable) startButton.getBackground()).setColor(program.getPrimaryButtonColor());
		startButton.setOnClickListener(new StartTrackingClickListener(this));
		
		maybeLaterButton = (TextView)getView().findViewById(R.id.fragment_tracking_suggestion_maybe_button);
		AppUtils.applyScaling(activity, maybeLaterButton,LayoutKind.LinearLayout);
		maybeLaterButton.setTypeface(FontCache.getBookTypeface(activity));
		((GradientDrawable) maybeLaterButton.getBackground()).setColor(program.getSecondaryButtonColor());
		maybeLaterButton.setOnClickListener(new MaybeLaterClickListener(this));
		
		TextView sub = (TextView)getView().findViewById(R.id.fragment_tracking_suggestion_sub_title);
		AppUtils.applyScaling(activity, sub, LayoutKind.LinearLayout);
		sub.setTypeface(FontCache.getLightTypeface(activity));
		// Every program except PersonalAdvice gets a plain resource string. PersonalAdvice gets
		// stored text parsed as HTML.
		if(programId != ProgramType.PAProgramPersonalAdvice.ordinal()){
		sub.setText(AppUtils.getStringByName(activity, "tracking_program_"+programId));
		}else{
			sub.setText(Html.fromHtml(SettingsDao.getSetting(activity, SettingsDao.trackingSuggestionKey)));
		}
		// Posted, so the adjuster runs later on the UI thread, after this method returns and the
		// text is set.
		sub.post(new TextHeightAdjuster(this, sub));
	}
	
	private void trackSuggestion(String result){
		String eventName = ProgramHelper.getAnalyticsProgramName(programId, ":track_your_daily_energy_levels", activity);
		AnalyticsTracker.trackConversion(R.string.analytics_category_user_interaction, R.string.analytics_action_clicked, AppUtils.getStringByName(activity, "analytics_program_"+programId)+result, eventName, activity);
	}
	
	private void advance(boolean accepted){
		// Both buttons are disabled before either branch so the answer is not sent twice. The task
		// at the end runs on both paths.
		startButton.setClickable(false);
		maybeLaterButton.setClickable(false);	
		boolean openSchedulerFragment = false;
		// For example, an accepted EarlyBird opens the scheduler, while an accepted FightTheDip or
		// any decline saves directly.
		if(accepted){		
			if(programId == ProgramType.PAProgramPersonalAdvice.ordinal()){			
				openSchedulerFragment = shouldScheduleTracking();			
			}else if(programId == ProgramType.PAProgramIndoorEnergy.ordinal() || programId == ProgramType.PAProgramEarlyBird.ordinal()){
				openSchedulerFragment = true;
			}
		}		
		
		if(openSchedulerFragment){
			openScheduler();
		}else{
			 // accepted is passed on as given, with a final false, whereas
			 // PATrackingSchedulerFragment's save passes true.
			 ProgramSettings.saveProgramSettings(activity, accepted, programId, scheduledTime,false);
		}
		new EnableButtonsTask(this, null).execute();
	}
	
	private boolean shouldScheduleTracking(){
		// Opens when no start date is stored, or when the stored date is today or earlier.
		// Fixed-width yyyyMMdd digits compare as strings in date order.
		boolean shouldOpen = SettingsDao.getSetting(activity, SettingsDao.startDateKey).length() == 0 ? true : false;		
		// A stored date later than today in yyyyMMdd order gives false here, and the
		// can_change_time check below is then skipped.
		if(!shouldOpen){
			SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd");
			shouldOpen = SettingsDao.getSetting(activity, SettingsDao.startDateKey).compareTo(formatter.format(new Date())) <= 0 ? true : false; 
		}
		
		// Even then, it opens only when can_change_time parses to 1. A missing or non-numeric
		// answer counts as 0.
		if(shouldOpen){			
			int answer = 0;
			try{
				answer = Integer.parseInt(SettingsDao.getSetting(activity, SettingsDao.canChangeTimeKey));
			}catch(Exception ex){
				
			}
			
			// Any value other than 1, such as 2, also yields false.
			if(answer == 1){
				shouldOpen = true;
			}else{
				shouldOpen = false;
			}
		}
		
		
		return shouldOpen;
	}
		
	
	private void openScheduler(){
		// Id 6 keeps the stored time_tracking. Other ids reset it to default_timer_tracking_<id>.
		if(programId != ProgramType.PAProgramPersonalAdvice.ordinal() ){
			SettingsDao.setSetting(activity, AppUtils.getStringByName(activity, "default_timer_tracking_"+programId),SettingsDao.timeTrackingKey);
		}
		PATrackingSchedulerFragment fragment = new PATrackingSchedulerFragment();	
		Bundle bundle = new Bundle();
		// A trackingEnableState of true makes the scheduler's save call saveProgramSettings instead
		// of navigating back.
		bundle.putBoolean("trackingEnableState", true);
		// Session time and program id are carried so that the scheduler can pass them to
		// saveProgramSettings. setProgramId is not called on the new fragment.
		bundle.putString("selectedScheduledTime", scheduledTime);
		bundle.putInt("selectedProgramId", programId);
		fragment.setArguments(bundle);
		activity.showFragment(fragment, true);		
	}
	
	public void updateBackground(){
		View v = getView().findViewById(R.id.fragment_tracking_suggestion_bg);
		int hourOfDay = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
		// Rebuilds only when the hour differs from lastHour, then re-themes the menu to match.
		if(hourOfDay != lastHour){
			program = ThemeDao.getThemeForHour(activity, hourOfDay);
			int startColor = program.getBackgroundTopColor();
			int endColor = program.getBackgroundBottomColor();
			GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.TL_BR, 
			      new int[] {startColor,endColor});
			gd.setCornerRadius(0f);
			v.setBackgroundDrawable(gd);	
			lastHour = hourOfDay;
			activity.getMenuView().applyHourTheme();
			
		}		
	}
	
}
