/*
 * Drives the main activity under Robolectric through the dashboard, its graphs, the session box,
 * the duration and timer screens, the questionnaires, the use screen, notification launches and
 * the dashboard buttons. Most tests write settings and tracking answers before start(), so the
 * first dashboard build reads them. Each test then acts through clicks, synthetic touch gestures
 * or a launch intent, and checks the top fragment, the fragment stack size, stored settings and
 * scheduled alarms. The view helpers look up ids inside the current top fragment's view, so each
 * helper call acts on whatever screen was pushed last.
 */
package com.philips.energylight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.philips.energylight.activities.PAMainActivity;
import com.philips.energylight.fragments.PADashboardFragment;
import com.philips.energylight.fragments.PADurationFragment;
import com.philips.energylight.fragments.PAInstrumentFragment;
import com.philips.energylight.fragments.PAProgramFragment;
import com.philips.energylight.fragments.PAProgramSettingFragment;
import com.philips.energylight.fragments.PATimerFragment;
import com.philips.energylight.fragments.PAUseFragment;
import com.philips.energylight.views.PAGraphComparatorView;
import com.philips.energylight.views.PAGraphView;
import com.philips.energylight.views.PAMenuButton;
import com.philips.energylight.views.PASliderView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;

import java.text.SimpleDateFormat;
import java.util.Date;

import unnamed.AeonDatabaseHelper;
import unnamed.LabeledFlag;
import unnamed.SettingsDao;
import unnamed.TrackingDao;

@RunWith(RobolectricTestRunner.class)
public class DashboardTest extends AppTest {

    /**
     * Instrument ids passed to TrackingDao and to the notification intent; mood answered and
     * alertness due, for example, use 2 and 1.
     */
    private static final int ALERTNESS = 1, MOOD = 2, ENERGY = 3;

    /** HH:mm of now plus the given minutes. */
    private static String clock(int minutes) {
        // The L suffix keeps the product in long arithmetic. clock(-25) at 10:00 yields "09:35",
        // and a negative offset can cross midnight into the previous day's time.
        return new SimpleDateFormat("HH:mm").format(new Date(System.currentTimeMillis() + minutes * 60000L));
    }

    /** A device, programme 2 with all three questionnaires, session and tracking at the given offset. */
    private void storeProgramme(int sessionInMinutes) {
        // Settings go in as plain strings, with "1" switching each questionnaire on; tests that
        // want a questionnaire off overwrite its key with "0" afterwards.
        store(SettingsDao.deviceKey, "energy_up_white");
        store(SettingsDao.programKey, "2");
        // Session and tracking share one time, so the offset decides what the session box opens: 5
        // makes the alertness question due, and 120 leads to the duration screen.
        store(SettingsDao.timeSessionKey, clock(sessionInMinutes));
        store(SettingsDao.timeTrackingKey, clock(sessionInMinutes));
        store(SettingsDao.alertnessKey, "1");
        store(SettingsDao.moodKey, "1");
        store(SettingsDao.energyKey, "1");
        store(SettingsDao.energyModeKey, "1");
        // Stored duration in minutes; the timer tests overwrite it to get short or known
        // countdowns.
        store(SettingsDao.durationKey, "30");
    }

    private String setting(String key) {
        return SettingsDao.getSetting(context(), key);
    }

    private String string(int id) {
        return context().getString(id);
    }

    private View view(PAMainActivity activity, int id) {
        // Looks up the id in the top fragment's view only, so it returns null for views that live
        // on a screen no longer on top.
        return top(activity).getView().findViewById(id);
    }

    private String text(PAMainActivity activity, int id) {
        return ((TextView) view(activity, id)).getText().toString();
    }

    private void click(PAMainActivity activity, int id) {
        view(activity, id).performClick();
        // Every click is followed by settle(2) before the caller looks at the screen, so a pushed
        // or popped fragment is visible to the next lookup.
        settle(2);
    }

    private void tapMenuButton(PAMainActivity activity, int containerId) {
        // Takes the first PAMenuButton found under the given container, because the button itself
        // has no id the test uses.
        find(view(activity, containerId), PAMenuButton.class).performClick();
        settle(2);
    }

    /** A touch gesture from (x1, y1) to (x2, y2) in the view's own coordinates, through the activity. */
    private void drag(PAMainActivity activity, View v, float x1, float y1, float x2, float y2) {
        // Window coordinates are added so the activity's touch dispatch routes the events to the
        // view at that point rather than to the top-left of the screen.
        int[] at = new int[2];
        v.getLocationInWindow(at);
        long down = SystemClock.uptimeMillis();
        activity.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, at[0] + x1, at[1] + y1, 0));
        // Ten ACTION_MOVE steps each cover a tenth of the distance, 10 ms apart; drag(10, 40, 220,
        // 40) advances x by 21 per step. When start and end coincide, the gesture serves as a tap
        // at that point.
        for (int i = 1; i <= 10; i++) {
            activity.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 10, MotionEvent.ACTION_MOVE,
                    at[0] + x1 + (x2 - x1) * i / 10, at[1] + y1 + (y2 - y1) * i / 10, 0));
        }
        // The up event comes 110 ms after down, 10 ms after the last move, and lands exactly on
        // the end point.
        activity.dispatchTouchEvent(MotionEvent.obtain(down, down + 110, MotionEvent.ACTION_UP, at[0] + x2, at[1] + y2, 0));
    }

    private ShadowAlarmManager alarms() {
        // Robolectric shadow of the real AlarmManager, used to read the alarms the app schedules
        // or cancels.
        return shadowOf((AlarmManager) context().getSystemService(Context.ALARM_SERVICE));
    }

    private Intent notificationLaunch(boolean alert, int instrument) {
        Intent intent = new Intent(context(), PAMainActivity.class);
        // Extras read on launch: alert selects the end-of-session launch, and instrument is 0 or
        // one of the instrument constants above.
        intent.putExtra("from_notification", true);
        intent.putExtra("repeat", false);
        intent.putExtra("alert", alert);
        intent.putExtra("instrument", instrument);
        return intent;
    }

    /** Yesterday's trackings row under programme 3 (today's rows are written through TrackingDao). */
    private void storeYesterday(int alertnessWithout, int alertnessWith) {
        // Initialises the helper before opening it directly, since the row is inserted with raw
        // SQL values rather than through TrackingDao.
        AeonDatabaseHelper.initialize(context());
        ContentValues row = new ContentValues();
        // 86400000 ms is one day, so the row's day key is yesterday's yyyyMMdd and it sorts before
        // the rows saved today.
        row.put("day", new SimpleDateFormat("yyyyMMdd").format(new Date(System.currentTimeMillis() - 86400000L)));
        for (String column : new String[] {"mood_without", "mood_with", "energy_without", "energy_with",
                "program_alertness_without", "program_alertness_with", "program_mood", "program_energy"}) {
            // Every column except alertness and program gets -1; only alertness has two values for
            // the comparator to show.
            row.put(column, -1);
        }
        row.put("alertness_without", alertnessWithout);
        row.put("alertness_with", alertnessWith);
        row.put("program", 3);
        AeonDatabaseHelper helper = new AeonDatabaseHelper(context());
        helper.getWritableDatabase().insert("trackings", null, row);
        helper.close();
    }

    // ---- 1. dashboard

    @Test
    public void dashboardShowsProgrammeStatusAndGraphsFromTheStoredRows() {
        // Session in five minutes, so the subtitle shows the time before the session instead of a
        // running timer.
        storeProgramme(5);
        // Only the mood answer is saved today, without light, at 40.
        TrackingDao.saveInstrument(context(), MOOD, false, 40);
        PAMainActivity activity = start();
        settle(2);

        assertEquals(string(R.string.program_2), text(activity, R.id.da_header_program_title));
        // The expected subtitle is built from the same string resource, with "@%" replaced by the
        // localized session hour, so it does not depend on the current time.
        assertEquals(string(R.string.dashboardTimerBefore).replace("@%", SettingsDao.localizedHour(context(), setting(SettingsDao.timeSessionKey))),
                text(activity, R.id.da_timer_subtitle));
        // the host's locale, en-US, shows 12-hour times (17:25 here)
        assertTrue(text(activity, R.id.da_timer_subtitle).endsWith(" 05:25 PM"));
        // mood is answered today, alertness and energy are due
        assertEquals(string(R.string.dashboardUserStatus7), text(activity, R.id.da_questionnaires_heading));
        PADashboardFragment dashboard = (PADashboardFragment) top(activity);
        // Graph order is alertness comparator first, then mood and energy bar graphs.
        assertEquals(3, dashboard.getGraphViews().size());
        assertTrue(dashboard.getGraphViews().get(0) instanceof PAGraphComparatorView);
        View mood = dashboard.getGraphViews().get(1);
        assertTrue(mood instanceof PAGraphView && dashboard.getGraphViews().get(2) instanceof PAGraphView);
        // The mood graph's centre indicator ends in the 40 saved above.
        assertTrue(((TextView) mood.findViewById(R.id.pa_graph_minute_indicator_center)).getText().toString().endsWith(" 40%"));
    }

    // ---- 2. graphs

    @Test
    public void swipingABarGraphScrollsTheOthersAndShowsTheEntrysProgramme() {
        // Yesterday's alertness row carries programme 3, as does today's mood answer, saved before
        // storeProgramme switches the stored programme to 2.
        storeYesterday(30, 60);
        store(SettingsDao.programKey, "3");
        TrackingDao.saveInstrument(context(), MOOD, false, 40);
        storeProgramme(120);
        PAMainActivity activity = start();
        settle(3);
        PADashboardFragment dashboard = (PADashboardFragment) top(activity);
        // Mood and energy are both bar graphs, so scrolling one should carry the other along.
        PAGraphView mood = (PAGraphView) dashboard.getGraphViews().get(1);
        PAGraphView energy = (PAGraphView) dashboard.getGraphViews().get(2);
        View scroll = mood.getGraphBarScroll();
        // Drags right then back left across the mood bars; the energy graph must end at the same
        // scroll offset.
        drag(activity, scroll, 10, 40, 220, 40);
        drag(activity, scroll, 220, 40, 10, 40);

        assertEquals(scroll.getScrollX(), energy.getGraphBarScroll().getScrollX());
        // The header reads programme 3 although programme 2 is stored, so after scrolling the
        // title follows the entries shown, not the setting.
        assertEquals(string(R.string.program_3), text(activity, R.id.da_header_program_title));
    }

    @Test
    public void tappingABarShowsItsPercentageForAFewSeconds() {
        storeProgramme(120);
        TrackingDao.saveInstrument(context(), MOOD, false, 40);
        PAMainActivity activity = start();
        settle(3);
        PAGraphView mood = (PAGraphView) ((PADashboardFragment) top(activity)).getGraphViews().get(1);
        View scroll = mood.getGraphBarScroll();
        // The right-to-left drag first settles the scroll so the bar position below can be
        // computed from the final scrollX.
        drag(activity, scroll, 220, 40, 10, 40);
        // the only bar, entry 0, ends at the centre offset in the scrolled content
        float x = PAGraphView.getCenterOffset(mood) - scroll.getScrollX() - PAGraphView.getBarWidth(mood) / 2f;
        // A zero-length drag at x acts as a tap on the bar.
        drag(activity, scroll, x, 40, x, 40);
        TextView label = (TextView) mood.findViewById(R.id.pa_graph_value_label);
        assertEquals(View.VISIBLE, label.getVisibility());
        assertEquals("40%", label.getText().toString());

        // Five settle steps are long enough for the value label to hide again.
        settle(5);
        assertEquals(View.INVISIBLE, label.getVisibility());
    }

    @Test
    public void comparatorShowsTheOtherConditionOnTapAndMovesEntryOnALongSwipe() {
        storeYesterday(30, 60);
        storeProgramme(120);
        // Today's alertness without light is 45 and with light 70; yesterday's pair is 30 and 60.
        TrackingDao.saveInstrument(context(), ALERTNESS, false, 45);
        TrackingDao.saveInstrument(context(), ALERTNESS, true, 70);
        PAMainActivity activity = start();
        settle(3);
        PAGraphComparatorView comparator = (PAGraphComparatorView) ((PADashboardFragment) top(activity)).getGraphViews().get(0);
        View body = comparator.findViewById(R.id.landscape_graph_comparator_container);
        TextView label = (TextView) comparator.findViewById(R.id.landscape_graph_value_label);
        int width = activity.getResources().getDisplayMetrics().widthPixels;
        // The tap height is 150 scaled for the device, which puts the touch inside the bars.
        int y = unnamed.AppUtils.scaledHeight(activity, 150);

        // left bar: without light
        drag(activity, body, width / 2f - 20, y, width / 2f - 20, y);
        assertEquals("45%", label.getText().toString());
        assertEquals(View.VISIBLE, label.getVisibility());
        // right bar: with light
        drag(activity, body, width / 2f + 20, y, width / 2f + 20, y);
        assertEquals("70%", label.getText().toString());

        // yesterday, the programme change divider, today
        assertEquals(2, comparator.getCurrentIndex());
        // A 180 px left-to-right swipe moves back one entry, to the divider, whose programme the
        // header then shows.
        drag(activity, body, 20, y, 200, y);
        assertEquals(1, comparator.getCurrentIndex());
        assertEquals(string(R.string.program_3), text(activity, R.id.da_header_program_title));
    }

    // ---- 3. session box

    @Test
    public void sessionBoxOpensTheRunningTimerOrTheDueAlertnessQuestion() {
        // With the session five minutes away, the session box opens the alertness question.
        storeProgramme(5);
        PAMainActivity activity = start();
        click(activity, R.id.da_schedule_program_link);
        assertTrue(top(activity) instanceof PAInstrumentFragment);

        activity.onBackPressed();
        settle(1);
        // A session start one minute ago, written in the same 16-character yyyyMMddHH:mm:ss form
        // the app stores, makes the next click open the running timer.
        SettingsDao.setSetting(context(), new SimpleDateFormat("yyyyMMddHH:mm:ss").format(new Date(System.currentTimeMillis() - 60000L)),
                SettingsDao.startSessionKey);
        click(activity, R.id.da_schedule_program_link);
        assertTrue(top(activity) instanceof PATimerFragment);
    }

    // ---- 4. duration

    @Test
    public void durationStartStoresTheMinutesAndOpensTheTimerOverTheDashboard() {
        storeProgramme(120);
        PAMainActivity activity = start();
        click(activity, R.id.da_schedule_program_link);
        View mask = view(activity, R.id.minutor_maskView);
        // Drags the minutor from the top centre to the right middle, a quarter of the dial, which
        // the app stores as 15 minutes.
        drag(activity, mask, mask.getWidth() / 2f, 2, mask.getWidth() - 2, mask.getHeight() / 2f);
        click(activity, R.id.pa_duration_start_textview);

        // a quarter turn of the minutor
        assertEquals("15", setting(SettingsDao.durationKey));
        assertTrue(top(activity) instanceof PATimerFragment);
        // Two entries, the dashboard and the timer; the duration screen no longer counts in the
        // stack.
        assertEquals(2, activity.getFragmentStack().size());
        assertEquals("15", text(activity, R.id.minutes_text));
    }

    @Test
    public void durationBackClosesTheScreen() {
        storeProgramme(120);
        PAMainActivity activity = start();
        click(activity, R.id.da_schedule_program_link);
        assertTrue(top(activity) instanceof PADurationFragment);
        // The duration screen's top-bar button closes it and leaves only the dashboard.
        tapMenuButton(activity, R.id.pa_duration_appbar_relativelayout);
        assertTrue(top(activity) instanceof PADashboardFragment);
        assertEquals(1, activity.getFragmentStack().size());
    }

    // ---- 5. timer

    private PAMainActivity openTimer() {
        // Callers store a session two hours away first, so the session box leads to the duration
        // screen rather than a questionnaire.
        PAMainActivity activity = start();
        click(activity, R.id.da_schedule_program_link);
        click(activity, R.id.pa_duration_start_textview);
        return activity;
    }

    @Test
    public void tappingTheRingStartsTheSessionAndSkipFinishesIt() throws Exception {
        storeProgramme(120);
        // A 20-minute duration gives an alarm 1,200,000 ms after the start tap.
        store(SettingsDao.durationKey, "20");
        PAMainActivity activity = openTimer();
        long before = System.currentTimeMillis();
        click(activity, R.id.start_layout);

        // 16 characters: the 8 of yyyyMMdd plus the 8 of HH:mm:ss.
        assertTrue(setting(SettingsDao.startSessionKey).length() == 16);
        ShadowAlarmManager.ScheduledAlarm alarm = alarms().getNextScheduledAlarm();
        // The alarm may be up to 10 s away from before plus 20 minutes, to allow for time spent
        // between reading the clock and the tap.
        assertTrue(Math.abs(alarm.getTriggerAtMs() - (before + 20 * 60000L)) < 10000);
        // Waits over one real second so the countdown drops from 20:00 to 19:xx.
        Thread.sleep(1200);
        settle(1);
        assertEquals("19", text(activity, R.id.minutes_text));
        assertTrue(Integer.parseInt(text(activity, R.id.seconds_text)) < 60);

        // The stop button ends the session early: the start is cleared, the alarm cancelled and
        // the timer closed.
        click(activity, R.id.btn_stop_timer);
        assertEquals("", setting(SettingsDao.startSessionKey));
        assertTrue(alarms().getScheduledAlarms().isEmpty());
        assertTrue(top(activity) instanceof PADashboardFragment);
        assertEquals(1, activity.getFragmentStack().size());
    }

    @Test
    public void reopenedTimerResumesAndDoneFinishesAtZero() throws Exception {
        storeProgramme(120);
        // One-minute duration with a start 57 s ago leaves 3 s on the clock.
        store(SettingsDao.durationKey, "1");
        PAMainActivity activity = start();
        // a one-minute session started 57 s before the timer is reopened
        SettingsDao.setSetting(context(), new SimpleDateFormat("yyyyMMddHH:mm:ss").format(new Date(System.currentTimeMillis() - 57000L)),
                SettingsDao.startSessionKey);
        click(activity, R.id.da_schedule_program_link);
        assertTrue(top(activity) instanceof PATimerFragment);
        // "00" minutes, since under a minute remains.
        assertEquals("00", text(activity, R.id.minutes_text));

        // the seconds left run out on the timer's own thread
        assertTrue(await(() -> view(activity, R.id.btn_start_timer).getVisibility() == View.VISIBLE));
        assertEquals("", setting(SettingsDao.startSessionKey));
        // At zero, the start button closes the timer and returns to the dashboard.
        click(activity, R.id.btn_start_timer);
        assertTrue(top(activity) instanceof PADashboardFragment);
        assertEquals(1, activity.getFragmentStack().size());
    }

    @Test
    public void timerCloseLeavesTheSessionRunning() {
        storeProgramme(120);
        PAMainActivity activity = openTimer();
        click(activity, R.id.start_layout);
        String started = setting(SettingsDao.startSessionKey);
        // Closing through the top-bar button keeps the stored start and its single alarm, and the
        // dashboard then reports a session in progress.
        tapMenuButton(activity, R.id.timer_menu_layout);

        assertTrue(top(activity) instanceof PADashboardFragment);
        assertEquals(started, setting(SettingsDao.startSessionKey));
        assertEquals(1, alarms().getScheduledAlarms().size());
        assertEquals(string(R.string.dashboardTimerInProgress), text(activity, R.id.da_timer_subtitle));
    }

    // ---- 6. questionnaires

    @Test
    public void firstAlertnessAnswerIsSavedAndLeadsToTheDurationScreen() {
        storeProgramme(5);
        PAMainActivity activity = start();
        click(activity, R.id.da_schedule_program_link);
        PASliderView slider = find(top(activity).getView(), PASliderView.class);
        View knob = slider.findViewById(R.id.slider_knob_touch_area);
        // Drags the knob 105 px upward to set a non-default value, then reads the percentage the
        // slider computed.
        drag(activity, knob, 5, 5, 5, -100);
        int percent = slider.getPourcent();
        long before = System.currentTimeMillis();
        // The minute is taken before the click; the check below also accepts the minute after it,
        // in case the clock turned in between.
        String minute = clock(0);
        click(activity, R.id.pa_instrument_next_textview);

        assertTrue(TrackingDao.hasDoneInstrument(context(), ALERTNESS, false));
        assertEquals(percent, TrackingDao.getAverageInstrument(context(), ALERTNESS, false));
        // the minute of the answer, which may have turned meanwhile
        String started = setting(SettingsDao.startWithoutKey);
        assertTrue(started, started.equals(minute) || started.equals(clock(0)));
        // Answering alertness without light schedules an alarm 20 minutes ahead.
        assertTrue(Math.abs(alarms().getNextScheduledAlarm().getTriggerAtMs() - (before + 20 * 60000L)) < 10000);
        assertTrue(top(activity) instanceof PADurationFragment);
        // Dashboard plus the duration screen.
        assertEquals(2, activity.getFragmentStack().size());
    }

    @Test
    public void followUpAlertnessChainsToEnergyMoodAndTheUseScreen() {
        storeProgramme(5);
        // A without-light start 25 minutes ago and a saved without-light alertness answer make the
        // with-light follow-up due.
        store(SettingsDao.startWithoutKey, clock(-25));
        TrackingDao.saveInstrument(context(), ALERTNESS, false, 50);
        PAMainActivity activity = start();
        click(activity, R.id.da_questionnaires_link);
        assertTrue(top(activity) instanceof PAInstrumentFragment);
        // The chain runs alertness, then energy, then mood, then the use screen, one next tap per
        // step.
        click(activity, R.id.pa_instrument_next_textview);
        assertEquals(string(R.string.instrument_energy_title), text(activity, R.id.pa_instrument_title_textview));
        click(activity, R.id.pa_instrument_next_textview);
        assertTrue(top(activity) instanceof PAInstrumentFragment);
        click(activity, R.id.pa_instrument_next_textview);
        assertTrue(top(activity) instanceof PAUseFragment);
    }

    // ---- 7. use screen

    @Test
    public void useScreenTogglesAndSavesTheAnswers() {
        storeProgramme(5);
        store(SettingsDao.startWithoutKey, clock(-25));
        TrackingDao.saveInstrument(context(), ALERTNESS, false, 50);
        // With energy and mood switched off, alertness leads straight to the use screen.
        store(SettingsDao.energyKey, "0");
        store(SettingsDao.moodKey, "0");
        PAMainActivity activity = start();
        click(activity, R.id.da_questionnaires_link);
        click(activity, R.id.pa_instrument_next_textview);
        assertTrue(top(activity) instanceof PAUseFragment);

        // The left side selects Off and clears On.
        click(activity, R.id.LinearLayout_leftSide);
        assertTrue(view(activity, R.id.ImageButton_Off).isSelected());
        assertFalse(view(activity, R.id.ImageButton_On).isSelected());
        // This tap saves the with-light answer, clears the without-light start and ends on the
        // dashboard.
        click(activity, R.id.TextView_preheat_instructions);

        assertTrue(TrackingDao.hasDoneInstrument(context(), ALERTNESS, true));
        assertEquals("", setting(SettingsDao.startWithoutKey));
        // the questionnaire run ends back on the dashboard
        assertTrue(top(activity) instanceof PADashboardFragment);
        assertEquals(1, activity.getFragmentStack().size());
    }

    // ---- 8. notification launches

    @Test
    public void sessionEndNotificationClearsTheSessionAndRefreshesTheDashboard() {
        storeProgramme(5);
        // Any stored start is enough; the end-of-session launch clears it.
        store(SettingsDao.startSessionKey, "2020010108:00:00");
        PAMainActivity activity = start(notificationLaunch(true, 0));
        assertEquals("", setting(SettingsDao.startSessionKey));
        // The dashboard stays at the bottom of the stack with the due questionnaire pushed over
        // it.
        assertTrue(activity.getFragmentStack().get(0) instanceof PADashboardFragment);
        // the sync task opens the questionnaire that is due
        assertTrue(top(activity) instanceof PAInstrumentFragment);
    }

    @Test
    public void reminderWithoutInstrumentOpensTheNextScreen() {
        storeProgramme(120);
        // With the session two hours away and no instrument, the launch opens the duration screen.
        PAMainActivity activity = start(notificationLaunch(false, 0));
        assertTrue(top(activity) instanceof PADurationFragment);
    }

    @Test
    public void instrumentReminderOpensThatQuestionnaire() {
        storeProgramme(5);
        // Instrument 1 opens the alertness questionnaire directly.
        PAMainActivity activity = start(notificationLaunch(false, ALERTNESS));
        assertTrue(top(activity) instanceof PAInstrumentFragment);
        // over the dashboard, which back returns to
        assertTrue(activity.getFragmentStack().get(0) instanceof PADashboardFragment);
        activity.onBackPressed();
        settle(1);
        assertTrue(top(activity) instanceof PADashboardFragment);
    }

    // ---- 9. buttons

    @Test
    public void dashboardButtons() {
        storeProgramme(120);
        PAMainActivity activity = start();
        // The right menu button toggles the side menu open and then closed.
        tapMenuButton(activity, R.id.da_menu_right);
        assertTrue(activity.isMenuOpen());
        tapMenuButton(activity, R.id.da_menu_right);
        assertFalse(activity.isMenuOpen());

        // The start button pushes the programme settings screen; back returns to the dashboard.
        click(activity, R.id.da_start_button);
        assertTrue(top(activity) instanceof PAProgramSettingFragment);
        activity.onBackPressed();
        settle(1);

        // The programme link leaves a single stack entry, the programme screen.
        click(activity, R.id.da_select_program_link);
        assertTrue(top(activity) instanceof PAProgramFragment);
        assertEquals(1, activity.getFragmentStack().size());
        ListView menu = (ListView) activity.getMenuView().findViewById(R.id.menu_list);
        // Row 1 of the side menu is enabled once a programme is stored.
        assertTrue(((LabeledFlag) menu.getAdapter().getItem(1)).isEnabled());
    }
}
