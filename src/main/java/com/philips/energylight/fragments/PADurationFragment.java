/*
 * Lets the user choose how long a session lasts on a PAMinutorView and then opens the timer
 * screen. onAttach keeps the activity and reads the remove_fragment_first_and_last argument.
 * onActivityCreated must run updateBackground before setupViews, because setupViews colours the
 * start label from the theme that updateBackground loads. The static accessors give listener
 * classes the activity, the flag, the label and the private start and tracking actions. Starting
 * saves the minutor's duration in settings and shows PATimerFragment; hiding the fragment or
 * pressing back removes the middle fragments once if the flag was set.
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
import unnamed.DurationBackClickListener;
import unnamed.DurationStartClickListener;
import unnamed.FontCache;
import unnamed.LayoutKind;
import unnamed.LightProgram;
import unnamed.ProgramHelper;
import unnamed.SettingsDao;
import unnamed.ThemeDao;

/**
 * 
 * PADurationFragment class, it represents the fragment to set the time of your program/work out.
 * 
 */
public class PADurationFragment extends PAAeonFragemnt {

    /**
     * Cast from the host in onAttach; every method here dereferences it, so none may run before
     * the fragment is attached.
     */
    private PAMainActivity activity;
    private TextView label;
    private PAMinutorView minutorView;
    /**
     * Theme for the current hour, null until updateBackground runs; setupViews reads it for the
     * start label's fill.
     */
    private LightProgram colors;
    /**
     * Starts at -1, which HOUR_OF_DAY (0 to 23) never returns, so the first updateBackground call
     * always paints.
     */
    private int lastHour = -1;
    /**
     * Taken from the fragment arguments; handleRemoveFlag clears it after acting, so the middle
     * fragments are removed only once.
     */
    private boolean removeFirstAndLast = false;

    // Accessors used by the click listeners
    public static PAMainActivity getMainActivity(PADurationFragment fragment) {
        return fragment.activity;
    }

    public static boolean isRemovingFirstAndLast(PADurationFragment fragment) {
        return fragment.removeFirstAndLast;
    }

    public static TextView getStartLabel(PADurationFragment fragment) {
        return fragment.label;
    }

    public static void showTimer(PADurationFragment fragment) {
        fragment.openTimerFragment();
    }

    public static void logStart(PADurationFragment fragment) {
        fragment.trackStart();
    }

    @Override
    public void onVisible() {
        // The page name is derived from the stored program id with the set_your_energyup suffix,
        // the same one trackStart uses.
        AnalyticsTracker.trackPage(ProgramHelper.getAnalyticsProgramName(ProgramHelper.getStoredProgramId(activity),
                ":set_your_energyup", activity), activity);
    }

    @Override
    public void onHidden() {
        super.onHidden();
        handleRemoveFlag();
    }

    @Override
    public boolean onBackPressed() {
        handleRemoveFlag();
        return super.onBackPressed();
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        updateBackground();
        setupViews();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = (PAMainActivity) activity;
        if (getArguments() != null) {
            // Bundle.getBoolean yields false when the key is absent, so a fragment shown without
            // this argument never removes middle fragments.
            removeFirstAndLast = getArguments().getBoolean("remove_fragment_first_and_last");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so the layout root's own layout_ attributes in XML are not
        // applied.
        return inflater.inflate(R.layout.fragment_duration, null);
    }

    private void setupViews() {

        RelativeLayout appBar = (RelativeLayout) getView().findViewById(R.id.pa_duration_appbar_relativelayout);

        // Menu button
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(AppUtils.scaledHeight(activity, 60), AppUtils.scaledHeight(activity, 60));
        // A 60 by 60 button, placed 20 in from the left and 30 down from the top, each value
        // scaled by screen height.
        lp.setMargins(AppUtils.scaledHeight(activity, 20), AppUtils.scaledHeight(activity, 30), 0, 0);
        PAMenuButton menuButton = new PAMenuButton(activity);
        menuButton.setLayoutParams(lp);
        menuButton.applyState(true);
        appBar.addView(menuButton);
        menuButton.setOnClickListener(new DurationBackClickListener(this));

        // Title
        TextView title = (TextView) getView().findViewById(R.id.pa_duration_title_textview);
        AppUtils.applyScaling(activity, title, LayoutKind.RelativeLayout);
        title.setTypeface(FontCache.getLightTypeface(activity));

        // Label
        label = (TextView) getView().findViewById(R.id.pa_duration_start_textview);
        AppUtils.applyScaling(activity, label, LayoutKind.RelativeLayout);
        label.setTypeface(FontCache.getBookTypeface(activity));

        // The label background must be a GradientDrawable or this cast throws. Its fill becomes
        // the current theme's getSecondaryButtonColor color.
        GradientDrawable drawable = (GradientDrawable) label.getBackground();
        drawable.setColor(colors.getSecondaryButtonColor());
        label.setBackgroundDrawable(drawable);
        label.invalidate();

        label.setOnClickListener(new DurationStartClickListener(this));

        // MINUTOR
        int minutorHeight = activity.getResources().getDimensionPixelSize(R.dimen.minutor_size);
        // The minutor_size dimension is already in pixels and still goes through scaledHeight,
        // both for the layout height and for the view itself.
        RelativeLayout.LayoutParams mLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                AppUtils.scaledHeight(activity, minutorHeight));
        mLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);

        // Value
        String duration = SettingsDao.getSetting(activity, SettingsDao.durationKey);
        // The stored duration string, as last written by openTimerFragment, preselects the
        // minutor.
        minutorView = new PAMinutorView(activity, false, AppUtils.scaledHeight(activity, minutorHeight), false, duration);
        minutorView.setLayoutParams(mLayoutParams);
        appBar.addView(minutorView);
    }

    private void openTimerFragment() {
        // Saved as a string under durationKey, so setupViews restores the same choice the next
        // time this screen is built.
        int selectedMinuteIndex = minutorView.getDuration();
        SettingsDao.setSetting(activity, String.valueOf(selectedMinuteIndex), SettingsDao.durationKey);

        PATimerFragment t = new PATimerFragment();
        Bundle bundle = new Bundle();
        // The timer fragment receives the flag set to true, just as this fragment receives it from
        // PAInstrumentFragment.
        bundle.putBoolean("remove_fragment_first_and_last", true);
        t.setArguments(bundle);
        activity.showFragment(t, true);
    }

    private void handleRemoveFlag() {
        if (removeFirstAndLast) {
            activity.removeMiddleFragments();
            removeFirstAndLast = false;
        }
    }

    private void trackStart() {
        int pId = ProgramHelper.getStoredProgramId(activity);
        String name = ProgramHelper.getAnalyticsProgramName(pId, ":set_your_energyup", activity);
        // Resolves the string resource whose name is analytics_program_ followed by the id; for
        // example, id 3 gives analytics_program_3. That title gets :set_your_energyup:start
        // appended for the conversion label.
        String analyticsTitle = AppUtils.getStringByName(activity, "analytics_program_" + pId);
        AnalyticsTracker.trackConversion(R.string.analytics_action_interaction, R.string.analytics_key_interaction, analyticsTitle + ":set_your_energyup:start",
                name,
                activity);
    }

    /**
     * Repaints only when the hour has changed since the last call. Calls at 14:05 and 14:50 paint
     * once, while a call at 15:00 reloads the theme, repaints and re-themes the menu view. It
     * needs the view to exist, since it looks up the background through getView().
     */
    public void updateBackground() {

        View background = getView().findViewById(R.id.pa_duration_background);
        Calendar c = Calendar.getInstance();
        final int currentHour = c.get(Calendar.HOUR_OF_DAY);
        if (currentHour != lastHour) {

            // Set colors
            colors = ThemeDao.getThemeForHour(activity, currentHour);
            // The gradient runs from the top colour at the top-left corner to the bottom colour at
            // the bottom-right.
            int startColor = colors.getBackgroundTopColor();
            int endColor = colors.getBackgroundBottomColor();

            // Prepare background
            GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.TL_BR, new int[] {
                    startColor, endColor
            });
            gd.setCornerRadius(0.0f);

            background.setBackgroundDrawable(gd);
            lastHour = currentHour;
            activity.getMenuView().applyHourTheme();
        }
    }

}
