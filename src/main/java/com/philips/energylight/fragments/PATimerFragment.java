/*
 * Runs a countdown session screen: the background is tinted by the current hour, the views are
 * built, and then the stored duration (30 minutes if unreadable) and the stored session start
 * decide the starting time. If the stored start falls inside the session window, the remaining
 * time is recomputed and counting resumes at once; otherwise the full duration is shown until a
 * start listener calls startTimer. Counting is driven by a java.util.Timer firing TimerTickTask
 * every second. That task and the click and animation listeners reach private state only through
 * the static accessors at the end. updateTimerDisplay redraws the digits, stacks 60-degree ring
 * segments as progress crosses thresholds, and calls showFinished at 0:00, which stops the timer
 * and clears the stored start.
 */
package com.philips.energylight.fragments;

import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.philips.energylight.R;
import com.philips.energylight.activities.PAMainActivity;
import com.philips.energylight.receivers.PATimerReceiver;
import com.philips.energylight.views.PAMenuButton;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

import unnamed.AnalyticsTracker;
import unnamed.AppUtils;
import unnamed.FontCache;
import unnamed.LayoutKind;
import unnamed.LightProgram;
import unnamed.ProgramHelper;
import unnamed.SettingsDao;
import unnamed.ThemeDao;
import unnamed.TimerAnimationResetListener;
import unnamed.TimerAnimationStartListener;
import unnamed.TimerDoneClickListener;
import unnamed.TimerSettings;
import unnamed.TimerSkipClickListener;
import unnamed.TimerStartClickListener;
import unnamed.TimerStopClickListener;
import unnamed.TimerTickTask;

public class PATimerFragment extends PAAeonFragemnt {

    private PAMainActivity mainActivity;
    /**
     * Created in startTimer and cancelled in showFinished and onDestroy; java.util.Timer runs its
     * tasks on its own background thread.
     */
    private Timer timer;
    private TimerTask timerTask;
    private TextView startButton;
    private TextView stopButton;
    private TextView titleText;
    private TextView hintText;
    private TextView minutesText;
    private TextView secondsText;
    private TextView unitLabel;
    private RelativeLayout ringLayout;
    private ImageView ringView;
    /**
     * Session length parsed from the duration setting, falling back to 30; it is the base for the
     * resume maths and the ring angle.
     */
    private int totalMinutes;
    private int lastHour = -1;
    /**
     * Countdown state changed by the tick task through the accessors. remainingSeconds may hold 60
     * after a minute is borrowed, or when a session resumes exactly on a minute boundary.
     */
    private int remainingMinutes = 0;
    private int remainingSeconds = 0;
    /**
     * Set by startTimer; finishSession notifies PATimerReceiver only when this is true.
     */
    private boolean reminderSet = false;
    /**
     * Each ring flag marks one 60-degree segment as already added, so updateTimerDisplay adds each
     * segment once; startTimer clears them all.
     */
    private boolean ring1Drawn = false;
    private boolean ring2Drawn = false;
    private boolean ring3Drawn = false;
    private boolean ring4Drawn = false;
    private boolean ring5Drawn = false;
    public boolean active = false;
    /**
     * Read from the "remove_fragment_first_and_last" argument in onAttach and consumed once by
     * notifyActivityResume.
     */
    private boolean removeOnFinish =false;
    /**
     * Set by updateBackgroundGradient; setupViews uses it to tint the buttons when it is non-null.
     */
    private LightProgram colorScheme;
    private Date startTime;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.pa_timer_fragment, null);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Must run before setupViews so that colorScheme is ready for the button tinting there.
        updateBackgroundGradient();
        setupViews();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mainActivity = (PAMainActivity) activity;
        if(getArguments() != null) {
            // Bundle.getBoolean returns false when the key is missing.
            removeOnFinish = getArguments().getBoolean("remove_fragment_first_and_last");
        }
    }

    /**
     * Repaints only when the hour changes, so the first call always paints because lastHour starts
     * at -1. It also stores the hour theme in colorScheme and re-themes the menu view. It requires
     * the fragment's view to exist.
     */
    public void updateBackgroundGradient() {
        View backgroundView = getView().findViewById(R.id.timer_background);
        int currentHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        if(currentHour != lastHour) {
            colorScheme = ThemeDao.getThemeForHour(mainActivity, currentHour);
            int start = colorScheme.getBackgroundTopColor();
            int end = colorScheme.getBackgroundBottomColor();
            GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.TL_BR, new int[] {start, end});
            gd.setCornerRadius(0f);
            backgroundView.setBackgroundDrawable(gd);
            lastHour = currentHour;
            mainActivity.getMenuView().applyHourTheme();
        }
    }

    private void setupViews() {
        RelativeLayout buttonLayout = (RelativeLayout) getView().findViewById(R.id.timer_menu_layout);
        RelativeLayout.LayoutParams buttonParams = new RelativeLayout.LayoutParams(AppUtils.scaledHeight(mainActivity, 60), AppUtils.scaledHeight(mainActivity, 60));
        buttonParams.setMargins(AppUtils.scaledHeight(mainActivity, 20), AppUtils.scaledHeight(mainActivity, 30), 0, 0);
        PAMenuButton menuButton = new PAMenuButton(mainActivity);
        menuButton.setLayoutParams(buttonParams);
        // The menu button here is built locally rather than registered with the activity, and its
        // click goes to TimerStopClickListener.
        menuButton.applyState(true);
        buttonLayout.addView(menuButton);
        menuButton.setOnClickListener(new TimerStopClickListener(this));

        titleText = (TextView) getView().findViewById(R.id.title);
        AppUtils.applyScaling(mainActivity, titleText, LayoutKind.RelativeLayout);
        titleText.setTypeface(FontCache.getLightTypeface(mainActivity));

        stopButton = (TextView) getView().findViewById(R.id.btn_stop_timer);
        AppUtils.applyScaling(mainActivity, stopButton, LayoutKind.RelativeLayout);
        stopButton.setTypeface((FontCache.getBookTypeface(mainActivity)));
        stopButton.setOnClickListener(new TimerSkipClickListener(this));

        ImageView startLayout = (ImageView) getView().findViewById(R.id.start_layout);
        AppUtils.applyScaling(mainActivity, startLayout, LayoutKind.RelativeLayout);

        ringLayout = (RelativeLayout) getView().findViewById(R.id.ring_layout);
        AppUtils.applyScaling(mainActivity, ringLayout, LayoutKind.RelativeLayout);

        unitLabel = (TextView) getView().findViewById(R.id.unit_label);
        AppUtils.applyScaling(mainActivity, unitLabel, LayoutKind.RelativeLayout);
        unitLabel.setTypeface(FontCache.getHairlineTypeface(mainActivity));

        minutesText = (TextView) getView().findViewById(R.id.minutes_text);
        AppUtils.applyScaling(mainActivity, minutesText, LayoutKind.RelativeLayout);
        minutesText.setTypeface(FontCache.getHairlineTypeface(mainActivity));

        secondsText = (TextView) getView().findViewById(R.id.seconds_text);
        AppUtils.applyScaling(mainActivity, secondsText, LayoutKind.RelativeLayout);
        secondsText.setTypeface(FontCache.getHairlineTypeface(mainActivity));

        startButton = (TextView) getView().findViewById(R.id.btn_start_timer);
        AppUtils.applyScaling(mainActivity, startButton, LayoutKind.RelativeLayout);
        startButton.setTypeface(FontCache.getBookTypeface(mainActivity));

        if(colorScheme != null) {
            // Assumes both buttons have GradientDrawable backgrounds, otherwise the cast throws;
            // setColor recolours that drawable in place.
            GradientDrawable newBackground = (GradientDrawable) stopButton.getBackground();
            newBackground.setColor(colorScheme.getSecondaryButtonColor());
            stopButton.setBackgroundDrawable(newBackground);
            stopButton.invalidate();
            newBackground = (GradientDrawable) startButton.getBackground();
            newBackground.setColor(colorScheme.getSecondaryButtonColor());
            startButton.setBackgroundDrawable(newBackground);
            startButton.invalidate();
        }

        hintText = (TextView) getView().findViewById(R.id.hint_text);
        AppUtils.applyScaling(mainActivity, hintText, LayoutKind.RelativeLayout);
        hintText.setTypeface(FontCache.getBookTypeface(mainActivity));

        // Wiring: the start button goes to TimerDoneClickListener and the start image to
        // TimerStartClickListener, while the stop button above goes to TimerSkipClickListener.
        startButton.setOnClickListener(new TimerDoneClickListener(this));
        startLayout.setOnClickListener(new TimerStartClickListener(this));

        String duration = SettingsDao.getSetting(mainActivity, SettingsDao.durationKey);
        try {
            // Any failure, including a null or non-numeric setting, falls back to 30 minutes.
            totalMinutes = Integer.parseInt(duration);
        } catch (Exception e) {
            totalMinutes = 30;
        }

        String startSessionTime = SettingsDao.getSetting(mainActivity, SettingsDao.startSessionKey);
        // The stored start is an eight-digit yyyyMMdd date followed directly by HH:mm:ss, so
        // substring(8) passes only the time part to TimerSettings.secondsUntil.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHH:mm:ss");

        if(startSessionTime != null && startSessionTime.length() > 0) {
            // time part after the yyyyMMdd date
            int secondsLeft = TimerSettings.secondsUntil(startSessionTime.substring(8, startSessionTime.length()));
            // Resumes only when the value lies in the window from minus the session length in
            // seconds (exclusive) to 0. For 30 minutes that is -1799 to 0; a positive value or one
            // at or below -1800 shows the full duration instead.
            if(secondsLeft > 0 || secondsLeft <= -(totalMinutes*60)) {
                showDefaultTime();
            } else {
                hintText.setVisibility(View.GONE);
                try {
                    startTime = dateFormat.parse(startSessionTime);
                } catch (ParseException e) {
                    // An unparseable start counts as starting now, so the elapsed time becomes 0.
                    startTime = new Date();
                }
                long elapsedMillis = System.currentTimeMillis() - startTime.getTime();
                // Recovers the remaining time as total minus elapsed. Example: 30 minutes and 615
                // s elapsed gives 2415 s, then minutes 40 and seconds 15, so remainingMinutes is
                // 30-(40-30)-1 = 19 and remainingSeconds is 60-15 = 45, i.e. 19:45.
                long totalSeconds = (totalMinutes*60)+(elapsedMillis/1000);
                int minutes = (int)(totalSeconds/60);
                int seconds = (int) totalSeconds - (minutes*60);
                remainingMinutes = totalMinutes - (minutes - totalMinutes) - 1;
                // Clamps the minutes, which would go negative once the elapsed time reaches the
                // full session.
                if(remainingMinutes < 0)
                    remainingMinutes = 0;
                // A whole-minute elapsed time gives 60 here; for example 600 s elapsed gives
                // 19:60, which equals 20:00.
                remainingSeconds = 60 - seconds;
                startTimer();
            }
        } else {
            showDefaultTime();
        }

        // Runs after both branches so that the digits and ring segments match the state just
        // computed.
        updateTimerDisplay();
    }

    /**
     * Shows the full duration, re-read from settings and falling back to 30 like totalMinutes.
     * remainingSeconds is not reset here, so a fresh fragment shows :00. Values below 10 get a
     * leading zero, so 5 becomes "05".
     */
    private void showDefaultTime() {
        try {
            remainingMinutes = Integer.parseInt(SettingsDao.getSetting(mainActivity, SettingsDao.durationKey));
        } catch (Exception e) {
            remainingMinutes = 30;
        }

        String minutesPrefix = remainingMinutes < 10 ? "0" : "";
        String secondsPrefix = remainingSeconds < 10 ? "0" : "";

        String minutes = minutesPrefix + remainingMinutes;
        String seconds = secondsPrefix + remainingSeconds;

        minutesText.setText(minutes);
        unitLabel.setText(getResources().getString(R.string.min));
        secondsText.setText(seconds);
    }

    /**
     * Adds the base ring segment at 0 degrees, hides the unit label and resets the segment flags.
     * It borrows a minute when the seconds are 0, so 30:00 becomes 29:60. It then schedules
     * TimerTickTask at a fixed rate every 1000 ms, starting immediately.
     */
    public void startTimer() {
        addRing(0);
        unitLabel.setVisibility(View.GONE);
        ring1Drawn = false;
        ring2Drawn = false;
        ring3Drawn = false;
        ring4Drawn = false;
        ring5Drawn = false;
        reminderSet = true;
        if(remainingSeconds == 0) {
            remainingSeconds = 60;
            if(remainingMinutes > 0)
                remainingMinutes--;
        }
        timer = new Timer();
        timerTask = new TimerTickTask(this);
        timer.scheduleAtFixedRate(timerTask, 0, 1000);
    }

    /**
     * Each call stacks another scaled 578 by 578 ring image, rotated by angle degrees. ringView
     * always points to the newest one, which animateRingIn and animateRingOut animate.
     */
    private void addRing(int angle) {
        RelativeLayout.LayoutParams iconParams = new RelativeLayout.LayoutParams(AppUtils.scaledHeight(mainActivity, 578), AppUtils.scaledHeight(mainActivity, 578));

        ImageView ring = new ImageView(mainActivity);
        ring.setBackgroundResource(R.drawable.energy_ring);
        ring.setRotation(angle);
        ring.setLayoutParams(iconParams);
        ringLayout.addView(ring);

        ringView = ring;
    }

    private void updateTimerDisplay() {
        String minutesPrefix = remainingMinutes < 10 ? "0" : "";
        String secondsPrefix = remainingSeconds < 10 ? "0" : "";

        String minutes = minutesPrefix + remainingMinutes;
        String seconds = secondsPrefix + remainingSeconds;

        minutesText.setText(minutes);
        // getResources needs the fragment attached, so the label is refreshed only while isAdded;
        // the digits are still updated.
        if(isAdded())
            unitLabel.setText(getResources().getString(R.string.min));
        secondsText.setText(seconds);

        // Reaching 0:00 ends the session through showFinished, but the ring update below still
        // runs.
        if(remainingMinutes == 0 && remainingSeconds == 0) {
            showFinished();
        }

        // Progress angle is 360 times the fraction of time used, using integer division. Example:
        // 30 minutes with 19:45 left is 1185 s, so 360 - 1185*360/1800 = 360 - 237 = 123, which
        // adds the 60 and 120 segments.
        int secondsLeft = (remainingMinutes*60)+remainingSeconds;
        int totalSeconds = totalMinutes*60;
        // Guards the division when the duration is 0.
        if(totalSeconds > 0) {
            int angle = 360 - secondsLeft * 360 / totalSeconds;

            if(angle > 0 && angle <= 60) {
                // the first segment is added when the timer starts
            } else if(angle > 60 && angle <= 120) {
                // Each band also adds any lower segment still missing, so a session resumed
                // partway catches up in one call.
                if(!ring1Drawn) {
                    addRing(60);
                    ring1Drawn = true;
                }
            } else if(angle > 120 && angle <= 180) {
                if(!ring1Drawn) {
                    addRing(60);
                    ring1Drawn = true;
                }
                if(!ring2Drawn) {
                    addRing(120);
                    ring2Drawn = true;
                }
            } else if(angle > 180 && angle <= 240) {
                if(!ring1Drawn) {
                    addRing(60);
                    ring1Drawn = true;
                }
                if(!ring2Drawn) {
                    addRing(120);
                    ring2Drawn = true;
                }

                if(!ring3Drawn) {
                    addRing(180);
                    ring3Drawn = true;
                }
            } else if(angle > 240 && angle <= 300) {
                if(!ring1Drawn) {
                    addRing(60);
                    ring1Drawn = true;
                }
                if(!ring2Drawn) {
                    addRing(120);
                    ring2Drawn = true;
                }
                if(!ring3Drawn) {
                    addRing(180);
                    ring3Drawn = true;
                }

                if(!ring4Drawn) {
                    addRing(240);
                    ring4Drawn = true;
                }
            } else if(angle > 300 && angle <= 360) {
                if(!ring1Drawn) {
                    addRing(60);
                    ring1Drawn = true;
                }
                if(!ring2Drawn) {
                    addRing(120);
                    ring2Drawn = true;
                }
                if(!ring3Drawn) {
                    addRing(180);
                    ring3Drawn = true;
                }
                if(!ring4Drawn) {
                    addRing(240);
                    ring4Drawn = true;
                }
                if(!ring5Drawn) {
                    addRing(300);
                    ring5Drawn = true;
                }
            }
        }
    }

    /**
     * Swaps the stop button for the start button, shows the completion title and stops any running
     * timer. It also writes an empty string for the session-start key, and setupViews only resumes
     * from a non-empty value.
     */
    private void showFinished() {
        stopButton.setVisibility(View.GONE);
        startButton.setVisibility(View.VISIBLE);
        titleText.setText(getResources().getString(R.string.exercise_complete_titleheader));
        if(timer != null) {
            timer.cancel();
            timer.purge();
        }
        SettingsDao.setSetting(mainActivity, "", SettingsDao.startSessionKey);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the tick task so that it does not keep firing after the fragment is destroyed.
        if(timer != null) {
            timer.cancel();
            timer.purge();
        }
    }

    /**
     * Notifies PATimerReceiver only if the countdown was started, then clears the stored start and
     * tells the activity that the session has finished.
     */
    private void finishSession() {
        if(reminderSet)
            PATimerReceiver.handleSessionEnd(mainActivity, true);
        SettingsDao.setSetting(mainActivity, "", SettingsDao.startSessionKey);
        mainActivity.onSessionFinished(true);
    }

    private void animateRingIn() {
        // Plays R.anim.fade_out on the newest ring segment, and hands the animation's events to
        // TimerAnimationStartListener. It needs addRing to have run first so that ringView is
        // non-null.
        Animation animation = AnimationUtils.loadAnimation(mainActivity, R.anim.fade_out);
        ringView.startAnimation(animation);
        animation.setAnimationListener(new TimerAnimationStartListener(this));
    }

    private void animateRingOut() {
        // Plays R.anim.fade_in on the newest ring segment, and hands the animation's events to
        // TimerAnimationResetListener.
        Animation animation = AnimationUtils.loadAnimation(mainActivity, R.anim.fade_in);
        ringView.startAnimation(animation);
        animation.setAnimationListener(new TimerAnimationResetListener(this));
    }

    private void sendSessionAnalytics(String action) {
        String startYourEnergy = ":start_your_energyup_session";
        int programId = ProgramHelper.getStoredProgramId(mainActivity);
        // The page name comes from the stored program id plus a fixed suffix. The event label is
        // the string resource "analytics_program_<id>" with action appended.
        String currentPage = ProgramHelper.getAnalyticsProgramName(programId, startYourEnergy, mainActivity);
        AnalyticsTracker.trackConversion(R.string.analytics_app, R.string.analytics_app_categ,
                AppUtils.getStringByName(mainActivity, "analytics_program_"+programId)+action,
                currentPage, mainActivity);
    }

    @Override
    public void onVisible() {
        String startYourEnergy = ":start_your_energyup_session";
        final int programId = ProgramHelper.getStoredProgramId(mainActivity);
        String currentPage = ProgramHelper.getAnalyticsProgramName(programId, startYourEnergy, mainActivity);
        // Tracks a page view under the same page name that sendSessionAnalytics uses.
        AnalyticsTracker.trackPage(currentPage, mainActivity);
    }

    @Override
    public void onHidden() {
        super.onHidden();
        // Hiding the screen and pressing back both run the one-time middle-fragment removal.
        notifyActivityResume();
    }

    @Override
    public boolean onBackPressed() {
        notifyActivityResume();
        return super.onBackPressed();
    }

    private void notifyActivityResume() {
        // Removal runs at most once per argument, because the flag is cleared right after.
        if(removeOnFinish) {
            mainActivity.removeMiddleFragments();
            removeOnFinish = false;
        }
    }

    public static int decrementSeconds(PATimerFragment paTimerFragment) {
        // Post-decrement returns the old value; for example 1 returns 1 and leaves the field at 0.
        return paTimerFragment.remainingSeconds--;
    }

    public static int decrementMinutes(PATimerFragment paTimerFragment) {
        // Post-decrement, like decrementSeconds; nothing here stops it going below 0.
        return paTimerFragment.remainingMinutes--;
    }

    public static int getRemainingMinutes(PATimerFragment paTimerFragment) {
        return paTimerFragment.remainingMinutes;
    }

    public static int getRemainingSeconds(PATimerFragment paTimerFragment) {
        return paTimerFragment.remainingSeconds;
    }

    public static void updateTimerDisplayFrom(PATimerFragment paTimerFragment) {
        // Lets the tick task and listeners redraw the display; this touches views, so it must run
        // on the UI thread.
        paTimerFragment.updateTimerDisplay();
    }

    public static ImageView getRingView(PATimerFragment paTimerFragment) {
        return paTimerFragment.ringView;
    }

    public static void animateRingInFrom(PATimerFragment paTimerFragment) {
        paTimerFragment.animateRingIn();
    }

    public static void animateRingOutFrom(PATimerFragment paTimerFragment) {
        paTimerFragment.animateRingOut();
    }

    public static boolean isRemoveOnFinish(PATimerFragment paTimerFragment) {
        return paTimerFragment.removeOnFinish;
    }

    public static PAMainActivity getMainActivity(PATimerFragment paTimerFragment) {
        return paTimerFragment.mainActivity;
    }

    public static boolean isReminderSet(PATimerFragment paTimerFragment) {
        return paTimerFragment.reminderSet;
    }

    public static void finishSessionFrom(PATimerFragment paTimerFragment) {
        paTimerFragment.finishSession();
    }

    public static int getTotalMinutes(PATimerFragment paTimerFragment) {
        return paTimerFragment.totalMinutes;
    }

    public static int setRemainingSeconds(PATimerFragment paTimerFragment, int i) {
        // Returns the value just stored, for use inside an expression.
        paTimerFragment.remainingSeconds = i;
        return i;
    }

    public static Timer getTimer(PATimerFragment paTimerFragment) {
        return paTimerFragment.timer;
    }

    public static Timer setTimer(PATimerFragment paTimerFragment, Timer newTimer) {
        // Replaces the timer reference without cancelling the previous timer.
        paTimerFragment.timer = newTimer;
        return newTimer;
    }

    public static TextView getStopButton(PATimerFragment paTimerFragment) {
        return paTimerFragment.stopButton;
    }

    public static void trackSession(PATimerFragment paTimerFragment, String result) {
        paTimerFragment.sendSessionAnalytics(result);
    }

}
