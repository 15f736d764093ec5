/*
 * Shows a confirmation screen for quitting the running light programme, with a header that names
 * the stored programme. onAttach keeps the host activity. onActivityCreated builds the views and
 * then reads the stored programme id into the header. The static entry points let the separate
 * menu, confirm and cancel listener classes send analytics, reset the programme settings and
 * navigate on, or close the screen. PAProgramSettingFragment sets nextProgramId before showing
 * this fragment, and that id picks the follow-up screen only when the page below is not the
 * settings screen.
 */
package com.philips.energylight.fragments;

import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.philips.energylight.R;
import com.philips.energylight.activities.PAMainActivity;
import com.philips.energylight.views.PAMenuButton;

import java.util.Calendar;

import unnamed.AnalyticsTracker;
import unnamed.AppUtils;
import unnamed.FontCache;
import unnamed.LayoutKind;
import unnamed.LightProgram;
import unnamed.ProgramHelper;
import unnamed.ProgramType;
import unnamed.QuitCancelClickListener;
import unnamed.QuitConfirmClickListener;
import unnamed.QuitMenuClickListener;
import unnamed.SettingsDao;
import unnamed.ThemeDao;

public class PAProgramQuittingFragment extends PAAeonFragemnt{
    
    /**
     * Host activity kept from onAttach; every view, settings and navigation call below goes
     * through it, so the fragment must be attached before any of them run.
     */
    private PAMainActivity activity;
    /**
     * Programme to go to after quitting, set through setNextProgramId; clearProgramAndNavigate
     * reads it only when the page below is not the settings screen.
     */
    private int nextProgramId;
    /**
     * Stored programme id read in loadProgramInfo; it stays 0 when the stored value does not
     * parse, and 0 leaves the layout's default title and icon in place.
     */
    private int programId = 0;
    private TextView titleView;
    private ImageView programIcon;
    /**
     * Hour of the last background repaint; -1 never equals Calendar.HOUR_OF_DAY (0 to 23), so the
     * first applyTimeOfDayBackground call always paints.
     */
    private int lastHour = -1;

    // Entry points used by the click listeners.
    public static PAMainActivity getMainActivity(final PAProgramQuittingFragment fragment) {
        return fragment.activity;
    }

    public static void trackQuitAnalytics(final PAProgramQuittingFragment fragment, final String suffix) {
        fragment.sendQuitAnalytics(suffix);
    }

    public static void quitProgram(final PAProgramQuittingFragment fragment) {
        fragment.clearProgramAndNavigate();
    }

    public static void leaveQuitting(final PAProgramQuittingFragment fragment) {
        fragment.close();
    }
    
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        this.activity = (PAMainActivity)activity;
    }
    
    @Override
    public View onCreateView(final LayoutInflater inflater,
            final ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.program_quitting, null);
        
        return view;
    }
    
    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        
        // Views come first because loadProgramInfo writes into titleView and programIcon, which
        // setupViews looks up.
        setupViews();
        
        loadProgramInfo();
    }
    
    private void setupViews() {
        final RelativeLayout menuButtonLayout = (RelativeLayout)getView().findViewById(R.id.quit_menu_wrapper);
        // The menu button is built in code as a 60 by 60 square on the scaled-height basis, inset
        // 20 from the left and 30 from the top of its wrapper.
        final RelativeLayout.LayoutParams menuParams = new RelativeLayout.LayoutParams(AppUtils.scaledHeight(activity, 60), AppUtils.scaledHeight(activity, 60));
        menuParams.setMargins(AppUtils.scaledHeight(activity, 20), AppUtils.scaledHeight(activity, 30), 0, 0);
        final PAMenuButton menuButton = new PAMenuButton(activity);
        menuButton.setLayoutParams(menuParams);
        menuButtonLayout.addView(menuButton);
        menuButton.applyState(true);
        menuButton.setOnClickListener(new QuitMenuClickListener(this));
        
        final LinearLayout layout = (LinearLayout)getView().findViewById(R.id.quit_header_wrapper);
        AppUtils.applyScaling(activity, layout, LayoutKind.RelativeLayout);
        
        titleView = (TextView)getView().findViewById(R.id.quit_title);
        AppUtils.applyScaling(activity, titleView, LayoutKind.RelativeLayout);
        titleView.setTypeface(FontCache.getLightTypeface(activity));
        
        programIcon = (ImageView)getView().findViewById(R.id.quit_icon);
        AppUtils.applyScaling(activity, programIcon, LayoutKind.RelativeLayout);
        
        final TextView bigTitle = (TextView)getView().findViewById(R.id.quit_subtitle_big);
        AppUtils.applyScaling(activity, bigTitle, LayoutKind.LinearLayout);
        bigTitle.setTypeface(FontCache.getLightTypeface(activity));
        
        final TextView smallTitle = (TextView)getView().findViewById(R.id.quit_subtitle_small);
        AppUtils.applyScaling(activity, smallTitle, LayoutKind.LinearLayout);
        smallTitle.setTypeface(FontCache.getBookTypeface(activity));

        final TextView confirmButton = (TextView)getView().findViewById(R.id.quit_button_confirm);
        AppUtils.applyScaling(activity, confirmButton, LayoutKind.LinearLayout);
        confirmButton.setTypeface(FontCache.getLightTypeface(activity));
        
        final TextView cancelButton = (TextView)getView().findViewById(R.id.quit_button_cancel);
        AppUtils.applyScaling(activity, cancelButton, LayoutKind.LinearLayout);
        cancelButton.setTypeface(FontCache.getBookTypeface(activity));
        
        confirmButton.setOnClickListener(new QuitConfirmClickListener(this));
        
        
        cancelButton.setOnClickListener(new QuitCancelClickListener(this));
        
        // Painted last, once every lookup is done; it also re-themes the activity's menu.
        applyTimeOfDayBackground();
    }

    private void sendQuitAnalytics(final String suffix) {
        // Both the page name and the label use programId, the programme being quit, not
        // nextProgramId; the label is the text of the string resource analytics_program_<id> with
        // the caller's suffix appended, so id 2 reads analytics_program_2's text plus the suffix.
        final String page = ProgramHelper.buildAnalyticsName(programId, "quit_", activity, false);
        AnalyticsTracker.trackConversion(R.string.analytics_category_quit, R.string.analytics_quit_program, AppUtils.getStringByName(activity, "analytics_program_" + programId) + suffix, page, activity);
    }

    private void clearProgramAndNavigate() {
        // Resets the programme-related settings: most become empty, tracking and canChangeTime
        // become "0", and duration becomes "30"; PAProgramSettingFragment later reads several of
        // these, such as tracking, canChangeTime, mood, energy and start date.
        SettingsDao.setSetting(activity, "", SettingsDao.programKey);
        SettingsDao.setSetting(activity, "0", SettingsDao.trackingKey);
        SettingsDao.setSetting(activity, "", SettingsDao.personalKey);
        SettingsDao.setSetting(activity, "", SettingsDao.deviceKey);
        SettingsDao.setSetting(activity, "", SettingsDao.timeTrackingKey);
        SettingsDao.setSetting(activity, "", SettingsDao.startDateKey);
        SettingsDao.setSetting(activity, "", SettingsDao.startSessionKey);
        SettingsDao.setSetting(activity, "", SettingsDao.startWithoutKey);
        SettingsDao.setSetting(activity, "0", SettingsDao.canChangeTimeKey);
        SettingsDao.setSetting(activity, "30", SettingsDao.durationKey);
        SettingsDao.setSetting(activity, "", SettingsDao.sessionSubtitleKey);
        SettingsDao.setSetting(activity, "", SettingsDao.trackingSubtitleKey);
        SettingsDao.setSetting(activity, "", SettingsDao.trackingTitleKey);
        SettingsDao.setSetting(activity, "", SettingsDao.energyKey);
        SettingsDao.setSetting(activity, "", SettingsDao.moodKey);
        
        // The stack needs more than two entries for the page just under the top one to be checked;
        // with size 4 the entry at index 2 is inspected, and a null or shorter stack falls through
        // to the timer scheduler for nextProgramId.
        if (activity.getFragmentStack() != null && activity.getFragmentStack().size() > 2) {
            final int previousPageIndex = activity.getFragmentStack().size() - 2;
            // When the page below is the settings screen, the programme list opens with menu item
            // 1 selected instead of a next programme; this branch alone passes false to
            // showFragment.
            if (activity.getFragmentStack().get(previousPageIndex) instanceof PAProgramSettingFragment) {
                final PAProgramFragment fragment = new PAProgramFragment();
                activity.getMenuView().selectItem(1);
                activity.showFragment(fragment, false);
            } else {
                // The personal advice programme opens the question screen instead of the timer scheduler.
                if(nextProgramId == ProgramType.PAProgramPersonalAdvice.ordinal()) {
                    final PAQuestionFragment fragment = new PAQuestionFragment();
                    activity.showFragment(fragment, true);
                    
                } else {
                    final PATimerSchedulerFragment fragment = new PATimerSchedulerFragment();
                    fragment.setProgramId(nextProgramId);
                    activity.showFragment(fragment, true);
                }
            }
        } else {
            final PATimerSchedulerFragment fragment = new PATimerSchedulerFragment();
            fragment.setProgramId(nextProgramId);
            activity.showFragment(fragment, true);
        }
    }

    private void close() {
        activity.popFragment(true);
    }

    private void loadProgramInfo() {
        try {
            // The setting holds the programme id as text; an empty value, as
            // clearProgramAndNavigate writes, fails to parse and leaves programId at 0.
            programId = Integer.parseInt(SettingsDao.getSetting(activity, SettingsDao.programKey));
        } catch (Exception ex) {
            // Esto se va a enviar como 0
        }
    
        // Resources are found by name, so id 3 uses the string quit_program_3 and the drawable
        // program_picto_3; ids of 0 or less skip both lookups.
        if (programId > 0) {
            titleView.setText(AppUtils.getStringByName(activity, "quit_program_" + programId));
            programIcon.setBackgroundResource(AppUtils.getDrawableId(activity, "program_picto_" + programId));
        }
    }
    
    public void applyTimeOfDayBackground() {
        final View panel = getView().findViewById(R.id.quit_background);
        final Calendar calendar = Calendar.getInstance();
        final int currentHour = calendar.get(Calendar.HOUR_OF_DAY);
        
        // Repaints only when the hour has changed since the last call; a call at 14:05 paints and
        // one at 14:50 is skipped. ThemeDao chooses the colours for each hour.
        if (currentHour != lastHour) {
            final LightProgram colors = ThemeDao.getThemeForHour(this.activity,  currentHour);
        
            final int roundStart = colors.getBackgroundTopColor();
            final int roundEnd = colors.getBackgroundBottomColor();
            
            // Diagonal gradient from the theme's top colour at top-left to its bottom colour at
            // bottom-right, with square corners.
            final GradientDrawable gradient = new GradientDrawable(GradientDrawable.Orientation.TL_BR, new int[] { roundStart, roundEnd });
            gradient.setCornerRadius(0f);
            panel.setBackgroundDrawable(gradient);
            
            lastHour = currentHour;
            
            // The menu is re-themed in the same step so it follows the new hour's colours.
            this.activity.getMenuView().applyHourTheme();
        }
    }
    
    @Override
    public void onVisible() {
        final String programName;
        
        // Built with the same helper and "quit_" prefix as sendQuitAnalytics, so page views and
        // conversions share a name.
        programName = ProgramHelper.buildAnalyticsName(programId, "quit_", activity, false);
        
        AnalyticsTracker.trackPage(programName, activity);
    }

    
    /**
     * Called by PAProgramSettingFragment before this fragment is shown; the parameter shadows the
     * programId field, but only nextProgramId is written.
     */
    public void setNextProgramId(final int programId){
        this.nextProgramId = programId;
    }

}
