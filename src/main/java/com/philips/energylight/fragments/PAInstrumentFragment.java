/*
 * Asks one question of a check-in (alertness, mood or energy) on a PASliderView and routes to the
 * next screen. The creator calls setStep and, for later steps, the level setters before showing
 * it. onActivityCreated then paints the hour's background, builds the views and lets
 * populateSlider pick the texts for the step. navigateNext reads the mood and energy settings and
 * tracking records to decide which steps are still due. It then opens another PAInstrumentFragment
 * carrying the readings so far, or a PAUseFragment with all three values, or, on a first alertness
 * check, saves the reading, opens PADurationFragment and schedules a reminder. Hiding or backing
 * out re-enables the next button and removes the middle fragments once.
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
import com.philips.energylight.receivers.PATimerReceiver;
import com.philips.energylight.views.PAMenuButton;
import com.philips.energylight.views.PASliderView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import unnamed.AppUtils;
import unnamed.InstrumentBackClickListener;
import unnamed.InstrumentStartClickListener;
import unnamed.InstrumentType;
import unnamed.LayoutKind;
import unnamed.LightProgram;
import unnamed.SettingsDao;
import unnamed.ThemeDao;
import unnamed.TimerSettings;
import unnamed.TrackingDao;
import unnamed.FontCache;

/**
 * 
 * PAInstrumentFragment class, it represents the fragment showing question, selection/preferences slider, start next button for the three instruments.
 * These instruments are Alertness, Energy and Mood.
 * 
 */
public class PAInstrumentFragment extends PAAeonFragemnt {

    private PAMainActivity activity;
    private TextView title;
    private RelativeLayout contentLayout;
    private TextView nextButton;
    private PASliderView slider;
    private LightProgram colors;
    private int lastHour = -1;
    /**
     * 0 by default, which makes populateSlider add no slider. populateSlider maps 1, 2 and 3 to
     * alertness, mood and energy, while navigateNext compares step with InstrumentType ordinals.
     */
    private int step = 0;
    private boolean pendingFlag = false;
    /**
     * Readings carried over from earlier steps; -1 means not set and is passed on to PAUseFragment
     * unchanged.
     */
    private int alertnessLevel = -1;
    private int moodLevel = -1;
    private int energyLevel = -1;
    /**
     * Read from the fragment arguments in onAttach and cleared by resetButtonOnReturn after its
     * first use.
     */
    private boolean removeFirstAndLast = false;

    // Accessors used by the click listeners
    public static PAMainActivity getMainActivity(PAInstrumentFragment fragment) {
        return fragment.activity;
    }

    public static boolean isRemovingFirstAndLast(PAInstrumentFragment fragment) {
        return fragment.removeFirstAndLast;
    }

    public static TextView getNextButton(PAInstrumentFragment fragment) {
        return fragment.nextButton;
    }

    public static void showNext(PAInstrumentFragment fragment) {
        fragment.navigateNext();
    }

    @Override
    public void onHidden() {
        super.onHidden();
        resetButtonOnReturn();
    }

    @Override
    public boolean onBackPressed() {
        resetButtonOnReturn();
        return super.onBackPressed();
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // updateBackground must come first: it sets colors, which setupViews uses for the next
        // button.
        updateBackground();
        setupViews();
        populateSlider();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = (PAMainActivity) activity;
        if (getArguments() != null) {
            // getBoolean gives false when the key is missing.
            removeFirstAndLast = getArguments().getBoolean("remove_fragment_first_and_last");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated against the container without attaching, so the XML layout_ attributes apply
        // and the fragment manager adds the view itself.
        return inflater.inflate(R.layout.fragment_instrument, container, false);
    }

    private void setupViews() {

        RelativeLayout appBar = (RelativeLayout) getView().findViewById(R.id.pa_instrument_appbar_relativelayout);

        // Menu button
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(AppUtils.scaledHeight(activity, 60), AppUtils.scaledHeight(activity, 60));
        // A 60 by 60 button placed 20 from the left and 30 from the top, all scaled by height.
        lp.setMargins(AppUtils.scaledHeight(activity, 20), AppUtils.scaledHeight(activity, 30), 0, 0);
        PAMenuButton menuButton = new PAMenuButton(activity);
        menuButton.setLayoutParams(lp);
        appBar.addView(menuButton);
        menuButton.applyState(true);
        menuButton.setOnClickListener(new InstrumentBackClickListener(this));

        // Title
        title = (TextView) getView().findViewById(R.id.pa_instrument_title_textview);
        AppUtils.applyScaling(activity, title, LayoutKind.RelativeLayout);
        title.setTypeface(FontCache.getLightTypeface(activity));

        nextButton = (TextView) getView().findViewById(R.id.pa_instrument_next_textview);
        AppUtils.applyScaling(activity, nextButton, LayoutKind.RelativeLayout);
        nextButton.setTypeface(FontCache.getBookTypeface(activity));

        contentLayout = (RelativeLayout) getView().findViewById(R.id.pa_instrument_content_relativelayout);
        AppUtils.applyScaling(activity, contentLayout, LayoutKind.RelativeLayout);

        nextButton.setOnClickListener(new InstrumentStartClickListener(this));

        if (colors != null) {
            // The next button's background must be a GradientDrawable or this cast throws; its
            // fill becomes the theme's secondary button colour.
            GradientDrawable drawable = (GradientDrawable) nextButton.getBackground();
            drawable.setColor(colors.getSecondaryButtonColor());
            nextButton.setBackgroundDrawable(drawable);
            nextButton.invalidate();
        }
    }

    private void populateSlider() {

        if (step > 0) {
            String labelUp = "";
            String labelDown = "";
            ArrayList<String> secondLine = new ArrayList<String>();

            // Each case fills five captions and uses the first as the bottom label and the fifth
            // as the top one. Any other step leaves the title as the layout set it, both labels
            // and the caption list empty, yet still builds a slider.
            switch (step) {
                case 1:
                    title.setText(getResources().getString(R.string.instrument_alertness_title));
                    secondLine.add(getResources().getString(R.string.instrument_alertness_1));
                    secondLine.add(getResources().getString(R.string.instrument_alertness_2));
                    secondLine.add(getResources().getString(R.string.instrument_alertness_3));
                    secondLine.add(getResources().getString(R.string.instrument_alertness_4));
                    secondLine.add(getResources().getString(R.string.instrument_alertness_5));
                    labelDown = getResources().getString(R.string.instrument_alertness_1);
                    labelUp = getResources().getString(R.string.instrument_alertness_5);
                    break;

                case 2:
                    title.setText(getResources().getString(R.string.instrument_mood_title));
                    secondLine.add(getResources().getString(R.string.instrument_mood_1));
                    secondLine.add(getResources().getString(R.string.instrument_mood_2));
                    secondLine.add(getResources().getString(R.string.instrument_mood_3));
                    secondLine.add(getResources().getString(R.string.instrument_mood_4));
                    secondLine.add(getResources().getString(R.string.instrument_mood_5));
                    labelDown = getResources().getString(R.string.instrument_mood_1);
                    labelUp = getResources().getString(R.string.instrument_mood_5);
                    break;

                case 3:
                    title.setText(getResources().getString(R.string.instrument_energy_title));
                    secondLine.add(getResources().getString(R.string.instrument_energy_1));
                    secondLine.add(getResources().getString(R.string.instrument_energy_2));
                    secondLine.add(getResources().getString(R.string.instrument_energy_3));
                    secondLine.add(getResources().getString(R.string.instrument_energy_4));
                    secondLine.add(getResources().getString(R.string.instrument_energy_5));
                    labelDown = getResources().getString(R.string.instrument_energy_1);
                    labelUp = getResources().getString(R.string.instrument_energy_5);
                    break;
            }

            // The last label goes on top and the first at the bottom. The
            // slider is 730 tall inside an 800-tall slot pushed down by 160, all scaled by height.
            slider = new PASliderView(activity, labelUp, labelDown, secondLine, AppUtils.scaledHeight(activity,
                    730), true);
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                    AppUtils.scaledHeight(activity, 800));

            lp.setMargins(0, AppUtils.scaledHeight(activity, 160), 0, 0);
            lp.addRule(RelativeLayout.CENTER_IN_PARENT);
            slider.setLayoutParams(lp);

            contentLayout.addView(slider);
        }
    }

    private void navigateNext() {
        boolean hasEnergy = false;
        boolean hasMood = false;

        int fromTimeEnergy = 0;
        int fromTimeMood = 0;
        // A missing or non-numeric setting throws and is swallowed, leaving 0, so only a stored
        // value of exactly 1 turns the mood step on; the same holds for energy below.
        try {
            fromTimeMood = Integer.parseInt(SettingsDao.getSetting(activity, SettingsDao.moodKey));
        }
        catch (Exception e) {
        }

        try {
            fromTimeEnergy = Integer.parseInt(SettingsDao.getSetting(activity, SettingsDao.energyKey));
        }
        catch (Exception e) {
        }

        // Mood
        if (fromTimeMood == 1
                && !TrackingDao.hasDoneInstrument(activity, InstrumentType.PAInstrumentMood.ordinal(), false)) {

            int secs = TimerSettings.secondsUntil(SettingsDao.getSetting(activity, SettingsDao.timeTrackingKey));
            // A step is due only when secs is below 900 and above -3600: 600 or -1800 qualify, but
            // 900 or -3600 do not. Mood and energy read the same timeTrackingKey value, so they
            // differ only in their setting and tracking record.
            if (secs < 900 && secs > -60 * 60) {
                hasMood = true;
            }
        }

        // Energy
        if (fromTimeEnergy == 1
                && !TrackingDao.hasDoneInstrument(activity, InstrumentType.PAInstrumentEnergy.ordinal(), false)) {

            int secs = TimerSettings.secondsUntil(SettingsDao.getSetting(activity, SettingsDao.timeTrackingKey));
            if (secs < 900 && secs > -60 * 60) {
                hasEnergy = true;
            }
        }

        // Every branch shows a new fragment and returns; a step matching none of the three
        // ordinals does nothing.
        if (step == InstrumentType.PAInstrumentAlertness.ordinal()) {

            boolean hasDidAlertness = TrackingDao.hasDoneInstrument(activity, step, false);
            // HH:mm in the device's default time zone, e.g. 09:05, later stored under
            // startWithoutKey.
            SimpleDateFormat formatter = new SimpleDateFormat("HH:mm");
            String dateString = formatter.format(new Date());

            // Follow-up session
            if (hasDidAlertness) {

                // When alertness was already recorded, this reading is not saved here but handed
                // on. Energy is checked before mood, so when both are due the order is alertness,
                // energy, mood.
                if (hasEnergy) {
                    PAInstrumentFragment nextFragment = new PAInstrumentFragment();
                    // The current slider reading is passed on as the next fragment's alertness level.
                    nextFragment.setAlertnessLevel(slider.getPourcent());
                    nextFragment.setStep(InstrumentType.PAInstrumentEnergy.ordinal());
                    activity.showFragment(nextFragment, true);
                    return;
                } else if (hasMood) {
                    PAInstrumentFragment nextFragment = new PAInstrumentFragment();
                    nextFragment.setAlertnessLevel(slider.getPourcent());
                    nextFragment.setStep(InstrumentType.PAInstrumentMood.ordinal());
                    activity.showFragment(nextFragment, true);
                    return;
                } else {
                    PAUseFragment nextFragment = new PAUseFragment();
                    nextFragment.setSelection(step);
                    // Alertness comes from the slider; energy and mood are this fragment's own
                    // fields, -1 unless their setters were called.
                    nextFragment.setInstrumentValues(slider.getPourcent(), energyLevel, moodLevel);

                    activity.showFragment(nextFragment, true);
                    return;
                }
            } else {

                // Save result
                TrackingDao.saveInstrument(activity, step, hasDidAlertness, slider.getPourcent());

                // Only this first-check branch saves a reading, just above; the follow-up branches
                // pass theirs to the next fragment instead.
                SettingsDao.setSetting(activity, dateString, SettingsDao.startWithoutKey);
                PADurationFragment dur = new PADurationFragment();
                Bundle bundle = new Bundle();
                // The duration screen gets the flag set, so its handleRemoveFlag removes the
                // middle fragments once when it is hidden or backed out of.
                bundle.putBoolean("remove_fragment_first_and_last", true);
                dur.setArguments(bundle);
                activity.showFragment(dur, true);

                // Notification 20 minutes from now
                long reminderDelayMillis = 20 * 60 * 1000;
                // 20 * 60 * 1000 = 1,200,000 ms added to the current time.
                Date date = new Date(reminderDelayMillis + System.currentTimeMillis());
                // The current step is passed to the alarm along with the reminder and check-in
                // string ids.
                PATimerReceiver.scheduleAlarm(activity, date, R.string.notification_reminder_title,
                        R.string.notification_check_in, null, false, step, false);

                return;

            }
        } else if (step == InstrumentType.PAInstrumentEnergy.ordinal()) {
            // Reached with an energy reading; mood follows only if it is due. The new fragment
            // carries both the alertness passed in and this slider's energy value.
            if (hasMood) {
                PAInstrumentFragment myFragment = new PAInstrumentFragment();
                myFragment.setStep(InstrumentType.PAInstrumentMood.ordinal());
                myFragment.setAlertnessLevel(alertnessLevel);
                myFragment.setEnergyLevel(slider.getPourcent());
                activity.showFragment(myFragment, true);
                return;
            } else {
                PAUseFragment nextFragment = new PAUseFragment();
                nextFragment.setSelection(step);
                nextFragment.setInstrumentValues(alertnessLevel, slider.getPourcent(), moodLevel);
                activity.showFragment(nextFragment, true);
                return;
            }
        } else if (step == InstrumentType.PAInstrumentMood.ordinal()) {
            // Mood is the last step: all three values go to PAUseFragment, the earlier two from
            // this fragment's fields.
            PAUseFragment nextFragment = new PAUseFragment();
            nextFragment.setSelection(step);
            nextFragment.setInstrumentValues(alertnessLevel, energyLevel, slider.getPourcent());
            activity.showFragment(nextFragment, true);
            return;
        }
    }

    private void resetButtonOnReturn() {
        // Runs on hide and on back, so the next button is usable when the user returns. The flag
        // is cleared after removing the middle fragments, so repeated calls remove nothing more.
        nextButton.setClickable(true);

        if (removeFirstAndLast) {
            activity.removeMiddleFragments();
            removeFirstAndLast = false;
        }
    }

    /**
     * Updates the background for the fragment.
     */
    public void updateBackground() {

        // Repaints only when the hour has changed since the previous call; the first call always
        // does, because lastHour starts at -1. It needs the view, since it finds the background
        // through getView().
        View background = getView().findViewById(R.id.pa_instrument_background);
        Calendar c = Calendar.getInstance();
        final int currentHour = c.get(Calendar.HOUR_OF_DAY);
        if (currentHour != lastHour) {

            // Set colors
            colors = ThemeDao.getThemeForHour(activity, currentHour);
            // The top colour starts the top-left-to-bottom-right gradient and the bottom colour
            // ends it.
            int startColor = colors.getBackgroundTopColor();
            int endColor = colors.getBackgroundBottomColor();

            // Prepare background
            GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.TL_BR, new int[] {
                    startColor, endColor
            });
            gd.setCornerRadius(0.0f);

            background.setBackgroundDrawable(gd);
            lastHour = currentHour;
            // The menu view is re-themed on the same hour change, keeping it in step with this
            // background.
            activity.getMenuView().applyHourTheme();
        }
    }

    /**
     * Must be called before the view is created, because populateSlider reads step during
     * onActivityCreated.
     */
    public void setStep(int step) {
        this.step = step;
    }

    public void setAlertnessLevel(int alertnessLevel) {
        this.alertnessLevel = alertnessLevel;
    }

    public void setEnergyLevel(int energyLevel) {
        this.energyLevel = energyLevel;
    }

    @Override
    public void refreshVisible() {
        super.refreshVisible();
        // Every refresh as visible makes the next button usable again.
        nextButton.setClickable(true);
    }
}
