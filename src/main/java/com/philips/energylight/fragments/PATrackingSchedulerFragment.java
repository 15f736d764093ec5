/*
 * Lets the user pick a daily tracking time on a gauge view. Its optional arguments say whether
 * tracking was just enabled and which program and session time were chosen;
 * PATrackingSuggestionFragment.openScheduler supplies them. onActivityCreated reads those
 * arguments, themes the screen in updateBackground, and then builds views in initViews, which
 * needs both program and selectedProgramId already set. The title depends on which of the energy
 * and mood scores is -1, each taken from settings or else from
 * ProgramSettings.classifyProgramValue. saveTracking picks the next screen from trackingEnabled
 * and the fragment stack.
 */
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
import unnamed.FontCache;
import unnamed.LayoutKind;
import unnamed.LightProgram;
import unnamed.ProgramSettings;
import unnamed.ProgramType;
import unnamed.SettingsDao;
import unnamed.ThemeDao;
import unnamed.TrackingSchedulerBackClickListener;
import unnamed.TrackingSchedulerEnableTask;
import unnamed.TrackingSchedulerSaveClickListener;

/**
 * Screen for picking the daily tracking time. On save it is stored under time_tracking and the
 * reminders are rescheduled.
 */
public class PATrackingSchedulerFragment extends Fragment{
	private PAMainActivity activity ;
	private PAMinutorView minutor;
	private TextView saveButton;
	private LightProgram program;
	/**
	 * -1 is never a valid hour, so the first updateBackground call always sets program.
	 */
	private int lastHour = -1;
	private int programId;	
	private String initialTime;	
	/**
	 * Without arguments, these three fields keep false, 0 and null.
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
		// These keys must match the ones PATrackingSuggestionFragment.openScheduler puts in the
		// bundle.
		if(getArguments()!=null){
			trackingEnabled = getArguments().getBoolean("trackingEnableState");
			selectedProgramId = getArguments().getInt("selectedProgramId");
			selectedTime = getArguments().getString("selectedScheduledTime");			
		}
		// Arguments are read and the theme is set before initViews, because initViews reads
		// selectedProgramId and program.
		updateBackground();
		initViews();
	}
	
	/**
	 * PATrackingSuggestionFragment.openScheduler does not call this, so on that path programId
	 * stays 0. programId only picks the initial time here and the program passed to the suggestion
	 * screen.
	 */
	public void setProgramId(int programId) {
		this.programId = programId;
	}
			
	private void initViews(){
		RelativeLayout parent = (RelativeLayout)getView().findViewById(R.id.trackingscheduler_parent_container);			
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(AppUtils.scaledHeight(activity, 60),AppUtils.scaledHeight(activity, 60));
		params.setMargins(AppUtils.scaledHeight(activity, 20), AppUtils.scaledHeight(activity, 30), 0, 0);
		PAMenuButton button = new PAMenuButton(activity);
		button.setLayoutParams(params);		
		parent.addView(button);
		button.applyState(true);
		button.setOnClickListener(new TrackingSchedulerBackClickListener(this));
		
		// Only PAProgramNone reads the saved time_tracking. programId comes from setProgramId, not
		// from the arguments.
		if(programId == ProgramType.PAProgramNone.ordinal()){
			initialTime = SettingsDao.getSetting(activity, SettingsDao.timeTrackingKey);
		}else{			
			initialTime =  AppUtils.getStringByName(activity, "default_timer_program_"+programId);
		}
			
		int gaugeSize = activity.getResources().getDimensionPixelSize(R.dimen.os_minutor_mini_size);
		RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(AppUtils.scaledHeight(activity, gaugeSize),RelativeLayout.LayoutParams.WRAP_CONTENT);
		params1.addRule(RelativeLayout.CENTER_IN_PARENT);
		minutor = new PAMinutorView(activity, true, AppUtils.scaledHeight(activity, gaugeSize),false,initialTime);
		minutor.setLayoutParams(params1);
		parent.addView(minutor);
		
		TextView title = (TextView)getView().findViewById(R.id.trackingscheduler_title);
		AppUtils.applyScaling(activity, title,LayoutKind.RelativeLayout);
		title.setTypeface(FontCache.getLightTypeface(activity));
		
		// A missing or non-numeric stored score makes parseInt throw, and the program's classified
		// value for that key is used instead.
		int energyScore = 0;
		try{
			energyScore = Integer.parseInt(SettingsDao.getSetting(activity, SettingsDao.energyKey));
		}catch(Exception ex){
			energyScore = 	 ProgramSettings.classifyProgramValue(selectedProgramId, SettingsDao.energyKey);
		}
		
		int moodScore = 0;
		try{
			moodScore = Integer.parseInt(SettingsDao.getSetting(activity, SettingsDao.moodKey));
		}catch(Exception ex){
			moodScore = ProgramSettings.classifyProgramValue(selectedProgramId, SettingsDao.moodKey);
		}
		
			// Only energy set (energy not -1, mood -1) picks the energy title, and only mood set
			// picks the mood title. Both set or both -1 fall through to the general title. For
			// example, energy 4 with mood -1 gives trackSuggestionTitleEnergy.
			String trackInfoTitle = "";
			if(energyScore != -1 && moodScore ==-1){
				trackInfoTitle = getResources().getString(R.string.trackSuggestionTitleEnergy);
			}else if(energyScore ==-1 && moodScore != -1){
				trackInfoTitle = getResources().getString(R.string.trackSuggestionTitleMood);
			}else{
				trackInfoTitle = getResources().getString(R.string.trackSuggestionTitle);
			}
			// An empty resource string leaves the layout's title text in place.
			if(trackInfoTitle.length()>0)
				title.setText(trackInfoTitle);
		
		TextView sub= (TextView)getView().findViewById(R.id.trackingscheduler_sub);
		AppUtils.applyScaling(activity, sub,LayoutKind.RelativeLayout);
		sub.setTypeface(FontCache.getLightTypeface(activity));		
		// Shows the tracking subtitle last written by PATimerSchedulerFragment.
		sub.setText(SettingsDao.getSetting(activity, SettingsDao.trackingSubtitleKey));

		saveButton = (TextView)getView().findViewById(R.id.trackingscheduler_button);
		AppUtils.applyScaling(activity, saveButton,LayoutKind.RelativeLayout);
		saveButton.setTypeface(FontCache.getBookTypeface(activity));
		saveButton.setOnClickListener(new TrackingSchedulerSaveClickListener(this));
		((GradientDrawable) saveButton.getBackground()).setColor(program.getSecondaryButtonColor());
	}
	public void updateBackground(){
		View v = getView().findViewById(R.id.trackingscheduler_bg);
		int hourOfDay = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
		// Re-themes only when the hour has changed since the last call, so repeated calls within
		// one hour do nothing.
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
	
	private void saveTracking(){
		// Disabled and stored before any navigation, so the time is stored whichever branch
		// follows.
		saveButton.setClickable(false);
		SettingsDao.setSetting(activity, minutor.getTime(), SettingsDao.timeTrackingKey);	
		SettingsDao.scheduleReminders(activity);
		// With more than one fragment on the stack, a just-enabled tracking flow passes the
		// argument program and session time to saveProgramSettings with a final true, and this
		// method navigates no further itself. Otherwise it pops back when PAProgramSettingFragment
		// sits directly below, or else shows the start fragment.
		if (activity.getFragmentStack() != null && activity.getFragmentStack().size() > 1) {
			if(trackingEnabled){
				 ProgramSettings.saveProgramSettings(activity,trackingEnabled, selectedProgramId, selectedTime, true);
			}
			else if((activity.getFragmentStack().get(activity.getFragmentStack().size() -2) instanceof PAProgramSettingFragment)){
				activity.popFragment(true);
			}else{
				activity.showStartFragment();
			}	
		}
		else{
			// When the stack is null or holds one entry, it continues to the suggestion screen
			// with this fragment's programId and the chosen time, then runs the enable task.
			PATrackingSuggestionFragment fragment = new PATrackingSuggestionFragment();
			fragment.setProgramId(programId);
			fragment.setScheduledTime(minutor.getTime());
			activity.showFragment(fragment, true);	
			new TrackingSchedulerEnableTask(this, null).execute();
		}
	}
		
}
