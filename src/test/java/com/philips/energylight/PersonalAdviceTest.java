/*
 * Drives the programme 6 questionnaire through its own views under Robolectric and checks where
 * each answer path leads. openQuestionnaire leaves the question fragment in quest, and the helpers
 * act only on the newest page in its pages container, choosing each page's next or back control
 * from the page's view type. slide, dragHour and dragMinute fake finger touches on the slider and
 * the time dial. Tests then check the page position, the answers held by the questionnaire, the
 * stored settings, the latest dialog and the alarms seen by the shadow AlarmManager.
 */
package com.philips.energylight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.philips.energylight.activities.PAMainActivity;
import com.philips.energylight.fragments.PAProgramDetailFragment;
import com.philips.energylight.fragments.PAProgramFragment;
import com.philips.energylight.fragments.PAQuestionFragment;
import com.philips.energylight.fragments.PATimerSchedulerFragment;
import com.philips.energylight.fragments.PATrackingSuggestionFragment;
import com.philips.energylight.views.PAArticleView;
import com.philips.energylight.views.PAPersonalAdviceView;
import com.philips.energylight.views.PAPersonalFeedbackView;
import com.philips.energylight.views.PAQuestion1View;
import com.philips.energylight.views.PAQuestion2View;
import com.philips.energylight.views.PAQuestion3View;

import contentserver.ContentServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import unnamed.AppUtils;
import unnamed.SettingsDao;
import unnamed.TimerSettings;

/**
 * The personal-advice questionnaire (programme 6), reached from the programme list.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonalAdviceTest extends AppTest {

    /**
     * Set by openQuestionnaire, or by start() alone in the test that never opens the
     * questionnaire; quest stays null in that test.
     */
    private PAMainActivity activity;
    private PAQuestionFragment quest;

    /**
     * Runs after every test, including those that never call serve().
     */
    @After
    public void stopServer() {
        ContentServer.stop();
    }

    /** Programme list, tile 6, detail, activate. */
    private void openQuestionnaire() {
        // Stored before start() so the app opens on the programme list, where the tile with tag 6
        // can be found.
        store(SettingsDao.deviceKey, "energy_up_white");
        activity = start();
        // Each click is followed by settle so the next fragment is on top before top(activity) is
        // read again.
        top(activity).getView().findViewWithTag(6).performClick();
        settle(2);
        top(activity).getView().findViewById(R.id.program_cta).performClick();
        settle(2);
        // The cast only holds once the activate button has put the question fragment on top.
        quest = (PAQuestionFragment) top(activity);
    }

    private View page() {
        // Earlier pages can stay in the container, so the newest one, the last child, is the page
        // on screen.
        RelativeLayout pages = PAQuestionFragment.getPagesContainer(quest);
        return pages.getChildAt(pages.getChildCount() - 1);
    }

    private void tap(int id) {
        page().findViewById(id).performClick();
        settle(1);
    }

    private void next(int times) {
        for (int i = 0; i < times; i++) {
            View p = page();
            // Page types without a match fall through to the start text, which on page 22 is the
            // "Let's start" control. next(5) from page 1 with default answers lands on page 13,
            // because the day pages skip the score pages.
            tap(p instanceof PAQuestion1View ? R.id.question1_next_btn
                    : p instanceof PAQuestion2View ? R.id.question2_next_btn
                    : p instanceof PAQuestion3View ? R.id.question3_next_btn
                    : p instanceof PAPersonalFeedbackView ? R.id.personal_feedback_ok_text
                    : R.id.personal_advice_start_text);
        }
    }

    /** Taps the page's menu (back) button. */
    private void back() {
        View p = page();
        // Each back button sits as the first child of its page's parent layout, so the parent id
        // is chosen by page type and child 0 is clicked.
        int parent = p instanceof PAQuestion1View ? R.id.question1_back_btn_parent
                : p instanceof PAQuestion2View ? R.id.question2_back_btn_parent
                : p instanceof PAQuestion3View ? R.id.question3_back_btn_parent
                : p instanceof PAPersonalFeedbackView ? R.id.personal_feedback_back_btn_parent
                : R.id.personal_advice_back_btn_parent;
        ((RelativeLayout) p.findViewById(parent)).getChildAt(0).performClick();
        settle(1);
    }

    /** Drags the page's slider knob to the top (last option) or the bottom (option 0). */
    private void slide(boolean toTop) {
        View knob = page().findViewById(R.id.slider_knob_touch_area);
        // 0 is the top edge of the touch area; 100000 lies far below any screen height, so the
        // knob ends at the bottom.
        float y = toTop ? 0 : 100000;
        // Only DOWN and UP are sent, at the same point, with no MOVE between them.
        knob.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, y, 0));
        knob.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, y, 0));
    }

    /** Drags the hour hand of the page's minutor to the given hour; the minutes stay. */
    private void dragHour(int hour) {
        // 15 degrees per hour splits the dial into 24 hours, and the extra 7 degrees lands inside
        // the hour's sector rather than on its edge. For example, hour 5 gives 82 degrees and hour
        // 23 gives 352.
        drag(155, hour * 15 + 7);
    }

    /** After an hour drag, drags the minute hand to the given minute. */
    private void dragMinute(int minute) {
        // 6 degrees per minute splits the ring into 60 minutes, plus 3 to land mid-step; minute 50
        // gives 303 degrees on the outer 240 ring.
        drag(240, minute * 6 + 3);
    }

    /** Touches the minutor at the given design radius and clockwise angle, as a finger does. */
    private void drag(int designRadius, int degrees) {
        View mask = page().findViewById(R.id.minutor_maskView);
        // The mask's layout width is its square side, so size / 2 is the dial centre in the mask's
        // own coordinates.
        int size = mask.getLayoutParams().width;
        float pxScale = activity.getResources().getDisplayMetrics().widthPixels / (float) AppUtils.designWidth;
        // The design radius is scaled by the dial size relative to the scaled 640 height, then by
        // the screen-to-design width ratio.
        double radius = (double) designRadius * size / AppUtils.scaledHeight(activity, 640) * pxScale;
        double angle = Math.toRadians(degrees);
        // The angle is measured clockwise from 12 o'clock and screen y grows downward, so x adds
        // sin and y subtracts cos. At 90 degrees the point is (size/2 + radius, size/2), to the
        // right of the centre.
        float x = (float) (size / 2 + radius * Math.sin(angle));
        float y = (float) (size / 2 - radius * Math.cos(angle));
        // The same point gets DOWN, MOVE and UP, so the dial sees a press, a move and a release.
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            mask.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
        }
    }

    private AlertDialog dialog() {
        // Only the most recently shown dialog is returned, so it must be read right after the
        // action that opens it.
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private void press(int button) {
        dialog().getButton(button).performClick();
        settle(1);
    }

    private String message(AlertDialog d) {
        return shadowOf(d).getMessage().toString();
    }

    private String setting(String key) {
        return SettingsDao.getSetting(activity, key);
    }

    private List<ShadowAlarmManager.ScheduledAlarm> alarms() {
        // Holds every alarm set through the shadow service during the test, including repeating
        // ones, with trigger time and interval.
        return shadowOf((AlarmManager) activity.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms();
    }

    /**
     * Default day and time answers up to page 19, then one period and the slider: Z advice,
     * long sleep, page 22.
     */
    private void answerToAdvice() {
        // 5 nexts reach page 13 and 6 more cross pages 13 to 18 to reach 19. One period is picked,
        // then 3 nexts go 19 to 20 to 21 to 22.
        next(5 + 6);
        tap(R.id.question3_option1_layout);
        next(3);
    }

    /**
     * Wakes at 05:30, out from 23:00 to 12:00, mornings only: the XT short-sleep advice on page 22.
     */
    private void answerShortSleepToAdvice(int pagesBeforeWake) {
        // pagesBeforeWake counts the nexts from the current page to the wake page, page 15 here.
        // It is 7 from page 1, or 2 once the weekend path has reached page 13.
        next(pagesBeforeWake);
        dragHour(5);
        next(1);
        // The next two drags land on pages 16 and 18, the evening-out times.
        dragHour(23);
        next(2);
        dragHour(12);
        next(1);
        tap(R.id.question3_option1_layout);
        next(3);
    }

    // questions 1 (pages 1-12)

    @Test
    public void dayPagesSkipScorePagesAndBackLeavesOnPageOne() {
        // With default answers the five day pages skip the score pages, so 5 nexts jump from page
        // 1 to 13.
        openQuestionnaire();
        assertTrue(page() instanceof PAQuestion1View);
        next(5);
        assertEquals(13, quest.getPosition());
        assertTrue(page() instanceof PAQuestion2View);
        assertEquals("0", quest.getQuestionnaire().getDayFiveType());

        // Back from page 13 returns to day page 5, not to a score page, and that page keeps its
        // state of 5.
        back();
        assertEquals(5, quest.getPosition());
        assertEquals(5, ((PAQuestion1View) page()).getState());
        back();
        back();
        back();
        back();
        assertEquals(1, quest.getPosition());
        // Back on page 1 leaves the questionnaire for the programme detail.
        back();
        assertTrue(top(activity) instanceof PAProgramDetailFragment);
    }

    @Test
    public void weekendDaysOpenScorePagesAndEachAnswerStays() {
        openQuestionnaire();
        for (int i = 0; i < 5; i++) {
            // A top answer on each day page sets that day as weekend and opens the score pages, so
            // five answers end on page 6.
            slide(true);
            next(1);
        }
        TimerSettings answers = quest.getQuestionnaire();
        assertEquals("W", answers.getDayFourType());
        assertTrue(answers.isWeekendHeavy());
        assertEquals(6, quest.getPosition());
        assertEquals(6, ((PAQuestion1View) page()).getState());

        // going back shows the answer given on day four
        back();
        back();
        assertEquals(4, quest.getPosition());
        next(2);
        assertEquals("W", answers.getDayFourType());

        // Option 0 on page 6, then 7 nexts cross pages 6 to 12 and reach 13 with a first score of
        // 0.
        slide(false);
        next(7);
        assertEquals(0, answers.getScoreOne());
        assertEquals(13, quest.getPosition());
    }

    // questions 2 (pages 13-18), dialogs and help

    @Test
    public void lateBedtimeConflictGoesBackToBedtimeAndHelpOpensPopup() {
        openQuestionnaire();
        next(5);
        // Only the hour moves, so the minutes stay at 30, giving the bedtime 12:30.
        dragHour(12);
        next(1);
        assertEquals("12:30", quest.getQuestionnaire().getBedTime());
        // From page 14, two nexts stop on page 15 with the conflict dialog instead of moving on.
        next(2);
        assertEquals(15, quest.getPosition());
        assertEquals(activity.getString(R.string.question2_time_conflict), message(dialog()));

        press(AlertDialog.BUTTON_NEGATIVE);
        assertEquals(13, quest.getPosition());
        // The negative button sends the user back to the bedtime page 13, which now shows state 1.
        assertEquals(1, ((PAQuestion2View) page()).getState());

        tap(R.id.question2_link_text);
        assertEquals(AppUtils.getStringByName(activity, "question_2_1_popup"), message(dialog()));

        // continue on the conflict closes the questionnaire
        next(3);
        press(AlertDialog.BUTTON_POSITIVE);
        assertTrue(top(activity) instanceof PAProgramDetailFragment);
    }

    @Test
    public void sleepAndEveningWarningsContinueOrGoBack() {
        openQuestionnaire();
        // 7 nexts reach the wake page 15.
        next(7);
        // 23:40 to 01:30 is under 4 hours of sleep: warning, continue goes on to page 16
        dragHour(1);
        next(1);
        assertTrue(message(dialog()).contains("01:50"));
        press(AlertDialog.BUTTON_POSITIVE);
        assertEquals(16, quest.getPosition());

        // 01:05 to 02:00 at home: warning on page 18, change goes back to page 16, continue to 19
        next(2);
        dragHour(2);
        next(1);
        assertEquals(18, quest.getPosition());
        press(AlertDialog.BUTTON_NEGATIVE);
        assertEquals(16, quest.getPosition());
        // Back on 16, two nexts bring the page 18 warning again. Continue then goes on to 19.
        next(2);
        press(AlertDialog.BUTTON_POSITIVE);
        assertEquals(19, quest.getPosition());
        assertTrue(page() instanceof PAQuestion3View);
    }

    // questions 3 (pages 19-20)

    @Test
    public void periodPageNeedsOnePeriodAndSliderSetsMode() {
        openQuestionnaire();
        next(11);
        assertEquals(19, quest.getPosition());
        // With no period picked, next shows the select-one dialog and stays on page 19.
        next(1);
        assertEquals(activity.getString(R.string.question3_select_one), message(dialog()));
        assertEquals(19, quest.getPosition());

        tap(R.id.question3_option2_layout);
        next(1);
        assertEquals(20, quest.getPosition());
        assertEquals(1, quest.getQuestionnaire().getTypeTwoCount());
        // On page 20, the top of the slider gives mode 4, and next opens the feedback view on page
        // 21.
        slide(true);
        next(1);
        assertEquals(4, quest.getQuestionnaire().getModeCode());
        assertTrue(page() instanceof PAPersonalFeedbackView);
    }

    @Test
    public void eveningPeriodEndsAnHourBeforeRoundedBedtime() {
        // en-GB shows 24-hour times
        store(SettingsDao.languageKey, "en_GB");
        openQuestionnaire();
        next(5);
        // bed at 23:50 rounds to midnight
        dragHour(23);
        dragMinute(50);
        // 13 to 19 takes the six question 2 pages.
        next(6);
        assertEquals("23:50", quest.getQuestionnaire().getBedTime());
        assertEquals(19, quest.getPosition());
        TextView evening = (TextView) page().findViewById(R.id.question3_option5_text);
        // The evening period ends at 23:00, one hour before the rounded bedtime of midnight.
        assertEquals("19:30 - 23:00", evening.getText().toString());
    }

    // feedback page

    @Test
    public void feedbackSummarisesAnswersAndLinksOpenArticle() throws Exception {
        // Called before opening the questionnaire, so it is in place for the feedback page.
        serve();
        openQuestionnaire();
        next(11);
        tap(R.id.question3_option1_layout);
        next(2);
        assertEquals(21, quest.getPosition());
        WebView web = (WebView) page().findViewById(R.id.personal_feedback_description_text);
        // The feedback HTML is passed through loadDataWithBaseURL, so it is read back from the
        // shadow rather than from the view.
        String html = shadowOf(web).getLastLoadDataWithBaseURL().data;
        assertTrue(html.contains(activity.getString(R.string.personal_feedback_en_1)));
        // the period picked on question 3, by name
        assertTrue(html.contains(activity.getString(R.string.personal_feedback_en_4)));
        assertTrue(html.contains(activity.getString(R.string.personal_feedback_en_10)));
        assertTrue(html.contains(activity.getString(R.string.personal_feedback_en_23)));

        // Calling the WebView client directly stands in for a tap on a link. The page's client
        // opens the article in the overlay instead of loading the URL.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://www.vendor.example/sleep");
        settle(1);
        RelativeLayout overlay = PAQuestionFragment.getOverlayContainer(quest);
        assertTrue(overlay.getChildAt(0) instanceof PAArticleView);
        // Back removes the article from the overlay, and the questionnaire stays on page 21.
        activity.onBackPressed();
        settle(1);
        assertEquals(0, overlay.getChildCount());

        next(1);
        assertEquals(22, quest.getPosition());
        assertTrue(page() instanceof PAPersonalAdviceView);
    }

    // advice page

    @Test
    public void shortSleepAdviceWritesSettingsAndSchedulesReminders() {
        openQuestionnaire();
        answerShortSleepToAdvice(7);
        assertEquals(22, quest.getPosition());
        assertEquals("XT", quest.getQuestionnaire().getSleepPatternCode());
        // The settings are written when page 22 opens, before "Let's start" is pressed.
        assertEquals("1", setting(SettingsDao.alertnessKey));
        assertEquals("12:00", setting(SettingsDao.timeTrackingKey));
        // sessions from 06:10 back to 05:40, one day apart; the last is the session time
        assertEquals("05:40", setting(SettingsDao.timeSessionKey));
        // The start date has eight characters, the same length as the 20270101 form stored in
        // another test.
        assertEquals(8, setting(SettingsDao.startDateKey).length());
        // two session reminders, the last one daily, and a daily mood reminder
        assertEquals(3, alarms().size());
        // Of the three alarms, exactly one has another interval.
        assertEquals(2, alarms().stream().filter(a -> a.interval == AlarmManager.INTERVAL_DAY).count());
        assertTrue(PAPersonalAdviceView.isInstrumentScheduled((PAPersonalAdviceView) page()));
    }

    @Test
    public void longSleepAdviceSetsWakeTimeAndSchedulesNothing() {
        openQuestionnaire();
        answerToAdvice();
        assertEquals("LT", quest.getQuestionnaire().getSleepPatternCode());
        assertEquals("07:30", setting(SettingsDao.timeSessionKey));
        assertEquals("1", setting(SettingsDao.moodKey));
        assertEquals("0", setting(SettingsDao.canChangeTimeKey));
        assertEquals(0, alarms().size());

        // back on the advice page wipes what it wrote; coming forward writes it again
        back();
        assertEquals(21, quest.getPosition());
        assertEquals("", setting(SettingsDao.timeSessionKey));
        next(1);
        assertEquals("07:30", setting(SettingsDao.timeSessionKey));
    }

    @Test
    public void sessionsStepBackToAWakeTimeJustAfterMidnight() {
        activity = start();
        // Stored after start() and with no questionnaire open, so only buildScheduleDates reads
        // it.
        store(SettingsDao.startProgressiveKey, "20270101");
        TimerSettings settings = new TimerSettings();
        settings.setWakeTime("00:00");
        List<Date> dates = settings.buildScheduleDates(activity);
        // half-hour steps back from the adjusted bedtime, ending before they pass midnight
        assertEquals("00:10", new SimpleDateFormat("HH:mm").format(dates.get(dates.size() - 1)));
    }

    // "Let's start"

    @Test
    public void letsStartSavesAnswersAndOpensTrackingSuggestion() {
        openQuestionnaire();
        answerShortSleepToAdvice(7);
        // Pressing "Let's start" for the XT advice opens the tracking suggestion for programme 6.
        next(1);
        assertTrue(top(activity) instanceof PATrackingSuggestionFragment);
        assertEquals(6, ((PATrackingSuggestionFragment) top(activity)).getProgramId());
        // The saved answers are 24 comma-separated values. The dragged 05:30, 23:00 and 12:00
        // appear among them.
        assertEquals("0,0,0,0,0,2,2,2,2,2,2,2,23:30,10,05:30,23:00,5,12:00,1,0,0,0,0,2",
                setting(SettingsDao.personalKey));
    }

    @Test
    public void letsStartOpensTimerSchedulerWithoutReminders() {
        openQuestionnaire();
        answerToAdvice();
        next(1);
        // For the LT advice, "Let's start" opens the timer scheduler instead of the tracking
        // suggestion.
        assertTrue(top(activity) instanceof PATimerSchedulerFragment);
        assertEquals(6, ((PATimerSchedulerFragment) top(activity)).getProgramId());
        assertEquals(24, setting(SettingsDao.personalKey).split(",").length);
    }

    @Test
    public void letsStartOnFallbackAdviceLeavesForProgrammeList() {
        openQuestionnaire();
        for (int i = 0; i < 5; i++) {
            slide(true);
            next(1);
        }
        // From page 6, 7 nexts cross the score pages to 13 and 6 more reach 19.
        next(7 + 6);
        // Each tap adds one period, so this path picks three.
        tap(R.id.question3_option1_layout);
        tap(R.id.question3_option2_layout);
        tap(R.id.question3_option3_layout);
        next(3);
        assertEquals(7, quest.getQuestionnaire().getScheduleType());
        assertTrue(PAPersonalAdviceView.isFallbackShown((PAPersonalAdviceView) page()));
        next(1);
        assertTrue(top(activity) instanceof PAProgramFragment);
        // The fallback advice clears the stack down to the programme list and saves no answers.
        assertEquals(1, activity.getFragmentStack().size());
        assertEquals("", setting(SettingsDao.personalKey));
    }

    @Test
    public void progressiveRemindersShowTheSessionTime() {
        openQuestionnaire();
        for (int i = 0; i < 5; i++) {
            slide(true);
            next(1);
        }
        // 6 to 13, leaving the wake page two nexts ahead.
        next(7);
        answerShortSleepToAdvice(2);
        assertEquals(7, quest.getQuestionnaire().getScheduleType());
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms()) {
            // Alarms with no time extra are skipped.
            String time = shadowOf(alarm.operation).getSavedIntent().getStringExtra("time");
            if (time != null) {
                // A reminder fires 15 minutes before its session, so the trigger time plus 15
                // minutes, formatted like the extra, must equal it.
                assertEquals(new SimpleDateFormat("HH:mm").format(new Date(alarm.triggerAtTime + 15 * 60 * 1000)), time);
            }
        }
        assertEquals(3, alarms().size());
    }

    // the saved answers are read again

    @Test
    public void savedAnswersReturnOnTheProgrammeAdvicePage() {
        openQuestionnaire();
        answerShortSleepToAdvice(7);
        next(1);
        // "Maybe later" finishes activation without tracking and leads to the dashboard, whose
        // start button opens the programme settings.
        top(activity).getView().findViewById(R.id.fragment_tracking_suggestion_maybe_button).performClick();
        settle(2);
        // Read before the advice page opens, so the check below can show that reopening the advice
        // does not change it.
        String startDate = setting(SettingsDao.startDateKey);
        top(activity).getView().findViewById(R.id.da_start_button).performClick();
        settle(2);
        top(activity).getView().findViewById(R.id.program_summary_advice_button_four).performClick();
        settle(2);
        PAPersonalAdviceView advice = find(top(activity).getView(), PAPersonalAdviceView.class);
        assertEquals("05:30", PAPersonalAdviceView.getAdviceData(advice).getWakeTime());
        // The reopened advice shows the saved wake time but hides its start control.
        assertEquals(View.GONE, PAPersonalAdviceView.getStartTextView(advice).getVisibility());
        // reading the advice again keeps the progressive start date
        assertEquals(8, startDate.length());
        assertEquals(startDate, setting(SettingsDao.startDateKey));
    }
}
