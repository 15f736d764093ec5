package com.philips.energylight.fragments;

import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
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

import unnamed.AppUtils;
import unnamed.ColorScheme;
import unnamed.ColorSchemeProvider;
import unnamed.LayoutType;
import unnamed.PAPreferences;
import unnamed.PAProgramType;
import unnamed.TrackingHelper;
import unnamed.TrackingSchedulerMenuClickListener;
import unnamed.TrackingSchedulerSaveClickListener;
import unnamed.TrackingSchedulerSaveTask;
import unnamed.TypefaceProvider;

/**
 * Screen for picking the daily tracking time. It is stored under TRACKING_TIME and committed on
 * save.
 */
public class PATrackingSchedulerFragment extends Fragment{
	private PAMainActivity activity ;
	private PAMinutorView minutor;
	private TextView saveButton;
	private ColorScheme program;
	private int lastHour = -1;
	private int programId;	
	private String initialTime;	
	/**
	 * Without arguments, trackingEnabled stays false, selectedProgramId stays 0 and selectedTime
	 * stays null.
	 */
	private boolean trackingEnabled = false;
	private int selectedProgramId;
	private String selectedTime;
	
	// Accessors used by the listener and task classes.
	public static PAMainActivity accessActivity(PATrackingSchedulerFragment fragment) {
		return fragment.activity;
	}
	public static void accessSaveTracking(PATrackingSchedulerFragment fragment) {
		fragment.saveTracking();
	}
	public static TextView accessSaveButton(PATrackingSchedulerFragment fragment) {
		return fragment.saveButton;
	}
			
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_tracking_scheduler, null);		
	}
	
	@Override
	public void onAttach(Activity activity) {		
		super.onAttach(activity);		
		this.activity = (PAMainActivity)activity;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {	
		super.onActivityCreated(savedInstanceState);
		// Keys match those written by PATrackingSuggestionFragment.openScheduler.
		if(getArguments()!=null){
			trackingEnabled = getArguments().getBoolean("trackingEnableState");
			selectedProgramId = getArguments().getInt("selectedProgramId");
			selectedTime = getArguments().getString("selectedScheduledTime");			
		}
		// updateBackground sets program, which initViews reads for the save button colour.
		updateBackground();
		initViews();
	}
	
	public void setProgramId(int programId) {
		this.programId = programId;
	}
			
	private void initViews(){
		RelativeLayout parent = (RelativeLayout)getView().findViewById(R.id.trackingscheduler_parent_container);			
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(AppUtils.dpToPx(activity, 60),AppUtils.dpToPx(activity, 60));
		params.setMargins(AppUtils.dpToPx(activity, 20), AppUtils.dpToPx(activity, 30), 0, 0);
		PAMenuButton button = new PAMenuButton(activity);
		button.setLayoutParams(params);		
		parent.addView(button);
		button.setBackMode(true);
		button.setOnClickListener(new TrackingSchedulerMenuClickListener(this));
		
		// Only PAProgramNone reads the saved TRACKING_TIME. programId comes from setProgramId, not
		// from the arguments.
		if(programId == PAProgramType.PAProgramNone.ordinal()){
			initialTime = PAPreferences.getValue(activity, PAPreferences.TRACKING_TIME);
		}else{			
			initialTime =  AppUtils.getStringByName(activity, "default_timer_program_"+programId);
		}
			
		int gaugeSize = activity.getResources().getDimensionPixelSize(R.dimen.os_minutor_mini_size);
		RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(AppUtils.dpToPx(activity, gaugeSize),RelativeLayout.LayoutParams.WRAP_CONTENT);
		params1.addRule(RelativeLayout.CENTER_IN_PARENT);
		minutor = new PAMinutorView(activity, true, AppUtils.dpToPx(activity, gaugeSize),false,initialTime);
		minutor.setLayoutParams(params1);
		parent.addView(minutor);
		
		TextView title = (TextView)getView().findViewById(R.id.trackingscheduler_title);
		AppUtils.scaleView(activity, title,LayoutType.RelativeLayout);
		title.setTypeface(TypefaceProvider.getRegular(activity));
		
		// A missing or non-numeric stored score makes parseInt throw and falls back to the default
		// for selectedProgramId. A score of -1 selects the title: energy only gives the energy
		// title, mood only gives the mood title, and any other case gives the general title.
		int energyScore = 0;
		try{
			energyScore = Integer.parseInt(PAPreferences.getValue(activity, PAPreferences.ENERGY_SCORE));
		}catch(Exception ex){
			energyScore = 	 TrackingHelper.getDefaultValue(selectedProgramId, PAPreferences.ENERGY_SCORE);
		}
		
		int moodScore = 0;
		try{
			moodScore = Integer.parseInt(PAPreferences.getValue(activity, PAPreferences.MOOD_SCORE));
		}catch(Exception ex){
			moodScore = TrackingHelper.getDefaultValue(selectedProgramId, PAPreferences.MOOD_SCORE);
		}
		
			String trackInfoTitle = "";
			if(energyScore != -1 && moodScore ==-1){
				trackInfoTitle = getResources().getString(R.string.trackSuggestionTitleEnergy);
			}else if(energyScore ==-1 && moodScore != -1){
				trackInfoTitle = getResources().getString(R.string.trackSuggestionTitleMood);
			}else{
				trackInfoTitle = getResources().getString(R.string.trackSuggestionTitle);
			}
			if(trackInfoTitle.length()>0)
				title.setText(trackInfoTitle);
		
		TextView sub= (TextView)getView().findViewById(R.id.trackingscheduler_sub);
		AppUtils.scaleView(activity, sub,LayoutType.RelativeLayout);
		sub.setTypeface(TypefaceProvider.getRegular(activity));		
		// Shows the sub keyword last written by PATimerSchedulerFragment.
		sub.setText(PAPreferences.getValue(activity, PAPreferences.SUGGESTION_SUB_KEYWORD));

		saveButton = (TextView)getView().findViewById(R.id.trackingscheduler_button);
		AppUtils.scaleView(activity, saveButton,LayoutType.RelativeLayout);
		saveButton.setTypeface(TypefaceProvider.getButton(activity));
		saveButton.setOnClickListener(new TrackingSchedulerSaveClickListener(this));
		((GradientDrawable) saveButton.getBackground()).setColor(program.getStartMinute());
	}
	public void updateBackground(){
		View v = getView().findViewById(R.id.trackingscheduler_bg);
		int hourOfDay = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
		if(hourOfDay != lastHour){
			program = ColorSchemeProvider.getColorScheme(activity, hourOfDay);
			int startColor = program.getStartColor();
			int endColor = program.getEndColor();
			GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.TL_BR, 
			      new int[] {startColor,endColor});
			gd.setCornerRadius(0f);
			v.setBackgroundDrawable(gd);	
			lastHour = hourOfDay;
			activity.getSideMenu().refresh();			
		}		
	}
	
	private void saveTracking(){
		// Disabled and committed before any navigation, so the time is stored whichever branch
		// follows.
		saveButton.setClickable(false);
		PAPreferences.setValue(activity, minutor.getTime(), PAPreferences.TRACKING_TIME);	
		PAPreferences.commit(activity);
		// With more than one stack entry, an enabled tracking flow finishes the suggestion with
		// the saved selection. Otherwise it returns to settings when settings is below, else shows
		// the start screen. A single-entry stack shows the suggestion and runs the save task.
		if (activity.getFragmentStack() != null && activity.getFragmentStack().size() > 1) {
			if(trackingEnabled){
				 TrackingHelper.finishSuggestion(activity,trackingEnabled, selectedProgramId, selectedTime, true);
			}
			else if((activity.getFragmentStack().get(activity.getFragmentStack().size() -2) instanceof PAProgramSettingFragment)){
				activity.goBack(true);
			}else{
				activity.showStartFragment();
			}	
		}
		else{
			PATrackingSuggestionFragment fragment = new PATrackingSuggestionFragment();
			fragment.setProgramId(programId);
			fragment.setScheduledTime(minutor.getTime());
			activity.showFragment(fragment, true);	
			new TrackingSchedulerSaveTask(this, null).execute();
		}
	}
		
}
