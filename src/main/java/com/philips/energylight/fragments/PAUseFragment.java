/*
 * Shows a how-you-feel screen with an On/Off choice and a background themed by the current hour,
 * then saves any alertness, mood and energy scores handed in earlier. After saving, it either
 * opens an alertness questionnaire or closes itself. onAttach keeps the host activity, and
 * onActivityCreated runs updateBackground before setupViews so that timeTheme is already set when
 * the instructions button is tinted. Click listeners in another package reach the private fields
 * and saveSelections through the static accessors.
 */
package com.philips.energylight.fragments;

import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.philips.energylight.R;
import com.philips.energylight.activities.PAMainActivity;
import com.philips.energylight.views.PAMenuButton;

import java.util.Calendar;

import unnamed.UseBackClickListener;
import unnamed.ToggleFirstOptionListener;
import unnamed.ToggleSecondOptionListener;
import unnamed.ActionClickListener;
import unnamed.LightProgram;
import unnamed.TimerSettings;
import unnamed.InstrumentType;
import unnamed.SettingsDao;
import unnamed.ThemeDao;
import unnamed.TrackingDao;
import unnamed.FontCache;
import unnamed.AppUtils;
import unnamed.LayoutKind;

public class PAUseFragment extends Fragment {
	private PAMainActivity mainActivity;
	/**
	 * Hour of the last applied theme; -1 can never equal HOUR_OF_DAY (0–23), so the first
	 * updateBackground call always builds the theme.
	 */
	private int lastHour = -1;
    private int selection = 0;
    /**
     * A score of -1 means "not provided", and saveSelections skips it; only values of 0 or more
     * are stored.
     */
    private int alertness = -1;
    private int mood = -1;
    private int energy = -1;
	private LinearLayout leftLayout;
    private LinearLayout rightLayout;
	private ImageButton onButton;
    private ImageButton offButton;
    /**
     * Null until updateBackground runs; setupViews reads it to tint the instructions button.
     */
    private LightProgram timeTheme;

    // Accessors used by the click listeners
    public static PAMainActivity getMainActivity(PAUseFragment fragment) {
        return fragment.mainActivity;
    }

    public static ImageButton getOnButton(PAUseFragment fragment) {
        return fragment.onButton;
    }

    public static ImageButton getOffButton(PAUseFragment fragment) {
        return fragment.offButton;
    }

    /**
     * Gives the listeners a way to run the private saveSelections, which ends by changing the
     * visible fragment.
     */
    public static void saveSelectionsOf(PAUseFragment fragment) {
        fragment.saveSelections();
    }
    
	@Override
    public void onAttach(Activity activity) {
    	super.onAttach(activity);
        // The cast throws ClassCastException if the host is not a PAMainActivity; every later step
        // depends on this reference.
        this.mainActivity    = (PAMainActivity)activity;
    }

	@Override		
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

	    // updateBackground needs getView(), which is non-null only after onCreateView, and it must
	    // run before setupViews so that timeTheme is set.
	    updateBackground();
	    setupViews();
	}
	
	@Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {	
		View fragmentView = inflater.inflate(R.layout.fragment_use, null);

		return fragmentView;
    }
	
	private void setupViews() {
		RelativeLayout containerLayout = (RelativeLayout) getView().findViewById(R.id.relativeLayout1);

    	// A 60×60 menu button with 20 left and 30 top margins, each passed through
    	// AppUtils.scaledHeight.
    	RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(AppUtils.scaledHeight(this.mainActivity, 60), AppUtils.scaledHeight(this.mainActivity, 60));
    	layoutParams.setMargins(AppUtils.scaledHeight(this.mainActivity, 20), AppUtils.scaledHeight(this.mainActivity, 30), 0, 0);

    	PAMenuButton menu = new PAMenuButton(this.mainActivity);
    	menu.setLayoutParams(layoutParams);
    	containerLayout.addView(menu);
    	menu.applyState(true);
    	menu.setOnClickListener(new UseBackClickListener(this));
    	
    	TextView tv = (TextView) getView().findViewById(R.id.TextView_preheat_title);
    	AppUtils.applyScaling(this.mainActivity, tv, LayoutKind.RelativeLayout);
        tv.setTypeface(FontCache.getLightTypeface(this.mainActivity));

    	String currentDateString = SettingsDao.getNextSessionTime(this.mainActivity);
    	String lastTimeTrackedString = SettingsDao.getSetting(this.mainActivity, SettingsDao.timeTrackingKey);
    	boolean instrumentsDoneYesterday = TrackingDao.hasDoneEnergyOrMoodYesterday(this.mainActivity);
    	// The strings are compared by String.compareTo, character by character. The "track" prompt
    	// shows only when the stored last-tracking string sorts before the next session time and
    	// no energy or mood entry exists for yesterday; otherwise the "pre-track" prompt shows.
    	if (lastTimeTrackedString.compareTo(currentDateString) < 0 && !instrumentsDoneYesterday) {
    		tv.setText(getResources().getString(R.string.instrumentTrackHowYouFeel));
    	} else {
    		tv.setText(getResources().getString(R.string.instrumentPreTrackHowYouFeel));
    	}
    	
    	TextView instructionsView = (TextView) getView().findViewById(R.id.TextView_preheat_instructions);
    	AppUtils.applyScaling(this.mainActivity, instructionsView, LayoutKind.RelativeLayout);
        instructionsView.setTypeface(FontCache.getBookTypeface(this.mainActivity));

    	leftLayout		= (LinearLayout) getView().findViewById(R.id.LinearLayout_leftSide);
    	AppUtils.applyScaling(this.mainActivity, leftLayout, LayoutKind.RelativeLayout);

        rightLayout = (LinearLayout) getView().findViewById(R.id.LinearLayout_rightSide);
    	AppUtils.applyScaling(this.mainActivity, rightLayout, LayoutKind.RelativeLayout);

        offButton = (ImageButton) getView().findViewById(R.id.ImageButton_Off);
        AppUtils.applyScaling(this.mainActivity, offButton, LayoutKind.LinearLayout);

        onButton = (ImageButton) getView().findViewById(R.id.ImageButton_On);
    	AppUtils.applyScaling(this.mainActivity, onButton, LayoutKind.LinearLayout);

    	tv = (TextView) getView().findViewById(R.id.TextView_Off);
    	AppUtils.applyScaling(this.mainActivity, tv, LayoutKind.LinearLayout);
        tv.setTypeface(FontCache.getBookTypeface(this.mainActivity));

    	tv = (TextView) getView().findViewById(R.id.TextView_On);
    	AppUtils.applyScaling(this.mainActivity, tv, LayoutKind.LinearLayout);
        tv.setTypeface(FontCache.getBookTypeface(this.mainActivity));
 
    	// The screen opens with On selected; saveSelections later reads only
    	// offButton.isSelected() as the flag passed to every save.
    	onButton.setSelected(true);
        offButton.setSelected(false);

        rightLayout.setOnClickListener(new ToggleFirstOptionListener(this));
        leftLayout.setOnClickListener(new ToggleSecondOptionListener(this));

    	instructionsView.setOnClickListener(new ActionClickListener(this));
    	
    	// Null only if ThemeDao returned no theme, since updateBackground has already run with
    	// lastHour at -1.
    	if (timeTheme != null) {
    		// The cast assumes the layout gives this view a GradientDrawable background; any other
    		// drawable type would throw ClassCastException here.
    		GradientDrawable drawable = (GradientDrawable) instructionsView.getBackground();
        	// The value from getSecondaryButtonColor is used as the fill colour.
        	drawable.setColor(timeTheme.getSecondaryButtonColor());
        	
        	// The drawable is set again and the view invalidated so that the new fill colour is
        	// drawn.
        	instructionsView.setBackgroundDrawable(drawable);
        	instructionsView.invalidate();
    	}
	}

	public void setSelection(int selection){
		this.selection = selection;
	}
	
	/**
	 * The theme is rebuilt only when the hour differs from the last applied one. For example, with
	 * lastHour 9, a call at 10:05 rebuilds everything, while further calls before 11:00 do
	 * nothing; the activity's menu view is re-themed at the same point.
	 */
	public void updateBackground() {
		View background = getView().findViewById(R.id.linearLayoutBackground);
		
		Calendar cal = Calendar.getInstance();
		int hour = cal.get(Calendar.HOUR_OF_DAY);
    	
    	if (hour != lastHour) {
	        timeTheme = ThemeDao.getThemeForHour(this.mainActivity, hour); 
	        int color1 = timeTheme.getBackgroundTopColor();
	        int color2 = timeTheme.getBackgroundBottomColor();
	        // A diagonal gradient from the top colour at the top-left to the bottom colour at the
	        // bottom-right, with square corners.
	        GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TL_BR, new int[] { color1, color2 });
	        
	        gradientDrawable.setCornerRadius(0f);
	        background.setBackgroundDrawable(gradientDrawable);
	        lastHour = hour;

	        this.mainActivity.getMenuView().applyHourTheme();
    	}
	}

    /**
     * Passing -1 for any score leaves that score unsaved.
     */
    public void setInstrumentValues(int alertness, int energy, int mood) {
        this.alertness  =   alertness;
        this.energy     =   energy;
        this.mood       =   mood;
    }

	private void saveSelections() {
        if (this.alertness >= 0) {
            boolean hasInstrument = TrackingDao.hasDoneInstrument(mainActivity, InstrumentType.PAInstrumentAlertness.ordinal(), false);
            // An alertness score is written when no alertness entry exists yet, or when Off is
            // selected; an existing entry is not overwritten while On is selected.
            if (!hasInstrument || offButton.isSelected()) {
                TrackingDao.saveInstrument(mainActivity, InstrumentType.PAInstrumentAlertness.ordinal(), offButton.isSelected(), this.alertness);
            }

            if (hasInstrument) {
                SettingsDao.setSetting(this.mainActivity, "", SettingsDao.startWithoutKey);
            }
        }

        if (this.mood >= 0) {
            TrackingDao.saveInstrument(mainActivity, InstrumentType.PAInstrumentMood.ordinal(), offButton.isSelected(), this.mood);
        }

        if (energy >= 0) {
            TrackingDao.saveInstrument(mainActivity, InstrumentType.PAInstrumentEnergy.ordinal(), offButton.isSelected(), energy);
        }

        String alertnessSetting = SettingsDao.getSetting(this.mainActivity, SettingsDao.alertnessKey);
        // Stays 0 when the stored value is missing or not an integer, because the parse exception
        // is swallowed, so only a stored "1" can trigger the questionnaire.
        int alertetness = 0;
        try {
            alertetness = Integer.parseInt(alertnessSetting);
        } catch (Exception e){
        }

        if (alertetness == 1 && !TrackingDao.hasDoneInstrument(this.mainActivity, InstrumentType.PAInstrumentAlertness.ordinal(), false)) {
            // The window is open only when the next session start is between one hour ago and 15
            // minutes ahead, exclusive at both ends. For example, 600 s asks, 900 s does not,
            // -1800 s asks and -3600 s does not.
            int startTimeSeconds = TimerSettings.secondsUntil(SettingsDao.getNextSessionTime(this.mainActivity));
            // Ask for alertness when the start is less than 15 minutes ahead and less than an hour past
            if (startTimeSeconds < (15 * 60) && (startTimeSeconds > -3600)) {
                PAInstrumentFragment fragment = new PAInstrumentFragment();
                fragment.setStep(InstrumentType.PAInstrumentAlertness.ordinal());

                Bundle b = new Bundle();
                b.putBoolean("remove_fragment_first_and_last", true);
                fragment.setArguments(b);

                this.mainActivity.showFragment(fragment, true);

                // Returning here keeps closeFragment from also running after the questionnaire is
                // shown.
                return;
            }
        }
        this.mainActivity.closeFragment(true);
    }
}
