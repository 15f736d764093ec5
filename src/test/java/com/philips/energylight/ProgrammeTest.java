/*
 * Walks a programme from the list through detail, scheduler, tracking suggestion and tracking
 * scheduler to the dashboard, and covers quitting an active programme and changing a programme's
 * settings. findAll collects views of a type depth-first, so find and openDetail can pick tiles
 * and controls by layout position. tap clicks and then settles so that top(activity) shows the
 * fragment the click led to. Tests check that fragment, the stored settings and the number of
 * alarms the shadow AlarmManager holds.
 */
package com.philips.energylight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.philips.energylight.activities.PAMainActivity;
import com.philips.energylight.fragments.PADashboardFragment;
import com.philips.energylight.fragments.PAProgramDetailFragment;
import com.philips.energylight.fragments.PAProgramFragment;
import com.philips.energylight.fragments.PAProgramQuittingFragment;
import com.philips.energylight.fragments.PAProgramSettingFragment;
import com.philips.energylight.fragments.PAQuestionFragment;
import com.philips.energylight.fragments.PATimerSchedulerFragment;
import com.philips.energylight.fragments.PATrackingSchedulerFragment;
import com.philips.energylight.fragments.PATrackingSuggestionFragment;
import com.philips.energylight.views.PAArticleView;
import com.philips.energylight.views.PAMenuButton;
import com.philips.energylight.views.PAMinutorView;
import com.philips.energylight.views.PAPageControlView;
import com.philips.energylight.views.PAPersonalAdviceView;
import com.philips.energylight.views.PAPersonalFeedbackView;
import com.philips.energylight.views.PAProgramButton;
import com.philips.energylight.views.PASwitchView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import unnamed.SettingsDao;

/**
 * Choosing, activating, adjusting and quitting a programme, from the programme list the app opens
 * with once a device is stored.
 */
@RunWith(RobolectricTestRunner.class)
public class ProgrammeTest extends AppTest {

    private PAMainActivity startOnList() {
        store(SettingsDao.deviceKey, "energy_up_white");
        return start();
    }

    /** Views of the given type under root, in layout order. */
    private static <T extends View> ArrayList<T> findAll(View root, Class<T> type, ArrayList<T> found) {
        // The root is added before its children, giving pre-order, so the list follows layout
        // order. found gathers matches across the whole recursion and is returned as is.
        if (type.isInstance(root)) {
            found.add(type.cast(root));
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                findAll(((ViewGroup) root).getChildAt(i), type, found);
            }
        }
        return found;
    }

    private static <T extends View> T find(Fragment fragment, Class<T> type) {
        // get(0) throws when the fragment holds no view of the type.
        return findAll(fragment.getView(), type, new ArrayList<T>()).get(0);
    }

    private void tap(View view) {
        view.performClick();
        settle(2);
    }

    private String setting(String key) {
        return SettingsDao.getSetting(context(), key);
    }

    private PAProgramDetailFragment openDetail(PAMainActivity activity, int id) {
        // Programme ids start at 1 and follow tile order, so programme 3 is the third button
        // found.
        tap(findAll(top(activity).getView(), PAProgramButton.class, new ArrayList<PAProgramButton>()).get(id - 1));
        return (PAProgramDetailFragment) top(activity);
    }

    private TextView text(Fragment fragment, int id) {
        return (TextView) fragment.getView().findViewById(id);
    }

    @Test
    public void tileOpensItsDetailAndHamburgerTogglesMenu() {
        PAMainActivity activity = startOnList();
        Fragment list = top(activity);
        // The list holds six programme tiles.
        assertEquals(6, findAll(list.getView(), PAProgramButton.class, new ArrayList<PAProgramButton>()).size());

        tap(find(list, PAMenuButton.class));
        assertTrue(activity.isMenuOpen());
        tap(find(list, PAMenuButton.class));
        assertFalse(activity.isMenuOpen());

        PAProgramDetailFragment detail = openDetail(activity, 3);
        assertEquals(context().getString(R.string.program_3), text(detail, R.id.program_title).getText().toString());
    }

    @Test
    public void detailPagerMoreInfoAndBack() {
        PAMainActivity activity = startOnList();
        PAProgramDetailFragment detail = openDetail(activity, 1);
        TextView cta = text(detail, R.id.program_cta);
        assertEquals(context().getString(R.string.activate), cta.getText().toString());

        ((ViewPager) detail.getView().findViewById(R.id.program_pager)).setCurrentItem(4);
        settle(1);
        assertEquals(context().getString(R.string.program_5), text(detail, R.id.program_title).getText().toString());
        ViewGroup dots = (ViewGroup) find(detail, PAPageControlView.class).findViewById(R.id.pageContainer);
        assertEquals(R.drawable.dot_active, shadowOf(dots.getChildAt(4).getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.dot_inactive, shadowOf(dots.getChildAt(0).getBackground()).getCreatedFromResId());

        // The info link opens an article in the overlay. Back removes it and leaves the detail on
        // top.
        tap(detail.getView().findViewById(R.id.program_detail_info));
        ViewGroup overlay = (ViewGroup) detail.getView().findViewById(R.id.program_overlay_layout);
        assertTrue(overlay.getChildAt(0) instanceof PAArticleView);
        activity.onBackPressed();
        settle(2);
        assertEquals(0, overlay.getChildCount());
        assertTrue(top(activity) instanceof PAProgramDetailFragment);

        // The detail's menu button leads back to the programme list.
        tap(find(detail, PAMenuButton.class));
        assertTrue(top(activity) instanceof PAProgramFragment);
    }

    @Test
    public void activateWithTrackingSchedulerEndsOnDashboard() {
        PAMainActivity activity = startOnList();
        tap(openDetail(activity, 1).getView().findViewById(R.id.program_cta));
        Fragment scheduler = top(activity);
        assertTrue(scheduler instanceof PATimerSchedulerFragment);
        // Programme 1 opens its scheduler at 09:00, and saving stores that time as the session
        // time.
        assertEquals("09:00", find(scheduler, PAMinutorView.class).getTime());

        tap(scheduler.getView().findViewById(R.id.programscheduler_button));
        assertEquals("09:00", setting(SettingsDao.timeSessionKey));
        Fragment suggestion = top(activity);
        assertTrue(suggestion instanceof PATrackingSuggestionFragment);

        tap(suggestion.getView().findViewById(R.id.fragment_tracking_suggestion_accept_button));
        assertEquals("1", setting(SettingsDao.trackingKey));
        Fragment tracking = top(activity);
        assertTrue(tracking instanceof PATrackingSchedulerFragment);

        tap(tracking.getView().findViewById(R.id.trackingscheduler_button));
        assertEquals("1", setting(SettingsDao.programKey));
        // Accepting tracking and saving the tracking scheduler activates programme 1 with tracking
        // at 11:00 and sets two alarms.
        assertEquals("11:00", setting(SettingsDao.timeTrackingKey));
        assertEquals("1", setting(SettingsDao.energyKey));
        assertTrue(top(activity) instanceof PADashboardFragment);
        AlarmManager alarms = (AlarmManager) context().getSystemService(Context.ALARM_SERVICE);
        assertEquals(2, shadowOf(alarms).getScheduledAlarms().size());
    }

    @Test
    public void maybeLaterActivatesWithoutTracking() {
        PAMainActivity activity = startOnList();
        tap(openDetail(activity, 2).getView().findViewById(R.id.program_cta));
        tap(top(activity).getView().findViewById(R.id.programscheduler_button));
        tap(top(activity).getView().findViewById(R.id.fragment_tracking_suggestion_maybe_button));
        assertEquals("0", setting(SettingsDao.trackingKey));
        assertEquals("2", setting(SettingsDao.programKey));
        // Programme 2 saves 13:30 as its session time, and "Maybe later" stores tracking as 0.
        assertEquals("13:30", setting(SettingsDao.timeSessionKey));
        assertTrue(top(activity) instanceof PADashboardFragment);
    }

    @Test
    public void acceptWithoutTrackingSchedulerActivatesAtOnce() {
        PAMainActivity activity = startOnList();
        tap(openDetail(activity, 2).getView().findViewById(R.id.program_cta));
        Fragment scheduler = top(activity);
        View save = scheduler.getView().findViewById(R.id.programscheduler_button);
        tap(save);
        // Back from the suggestion: the time can be saved again.
        tap(find(top(activity), PAMenuButton.class));
        assertTrue(top(activity) == scheduler && save.isClickable());
        tap(save);

        // Programme 2 has no tracking scheduler, so accepting goes straight to the dashboard.
        tap(top(activity).getView().findViewById(R.id.fragment_tracking_suggestion_accept_button));
        assertTrue(top(activity) instanceof PADashboardFragment);
        assertEquals("1", setting(SettingsDao.trackingKey));
        assertEquals("1", setting(SettingsDao.alertnessKey));
        assertEquals("-1", setting(SettingsDao.moodKey));
        assertEquals("15:30", setting(SettingsDao.timeTrackingKey));
    }

    @Test
    public void activeProgrammeIsQuitFirstThenNewSetupOpens() {
        // Stored before start() so programme 2 is already active when the app opens.
        store(SettingsDao.programKey, "2");
        store(SettingsDao.timeTrackingKey, "15:30");
        PAMainActivity activity = startOnList();
        // The dashboard's select link leads to the programme list.
        tap(top(activity).getView().findViewById(R.id.da_select_program_link));
        PAProgramDetailFragment detail = openDetail(activity, 2);
        assertEquals(context().getString(R.string.active), text(detail, R.id.program_cta).getText().toString());
        // The active programme's button is shown but cannot be clicked.
        assertFalse(text(detail, R.id.program_cta).isClickable());

        ((ViewPager) detail.getView().findViewById(R.id.program_pager)).setCurrentItem(3);
        settle(1);
        assertTrue(text(detail, R.id.program_cta).isClickable());
        tap(detail.getView().findViewById(R.id.program_cta));
        Fragment quitting = top(activity);
        assertTrue(quitting instanceof PAProgramQuittingFragment);

        tap(quitting.getView().findViewById(R.id.quit_button_cancel));
        assertTrue(top(activity) instanceof PAProgramDetailFragment);

        tap(detail.getView().findViewById(R.id.program_cta));
        // Confirming clears the active programme and its tracking time, then opens the scheduler
        // for programme 4.
        tap(top(activity).getView().findViewById(R.id.quit_button_confirm));
        assertEquals("", setting(SettingsDao.programKey));
        assertEquals("", setting(SettingsDao.timeTrackingKey));
        assertTrue(top(activity) instanceof PATimerSchedulerFragment);
        assertEquals(4, ((PATimerSchedulerFragment) top(activity)).getProgramId());
    }

    /** Programme settings opened from the dashboard, with the settings programme 4 is saved with. */
    private PAProgramSettingFragment openSettings(String program) {
        // Every value is stored before startOnList so the dashboard opens with an active programme
        // and its times. Its start button then opens the settings.
        store(SettingsDao.programKey, program);
        store(SettingsDao.trackingKey, "0");
        store(SettingsDao.alertnessKey, "-1");
        store(SettingsDao.moodKey, "-1");
        store(SettingsDao.energyKey, "1");
        store(SettingsDao.canChangeTimeKey, "1");
        store(SettingsDao.timeSessionKey, "19:00");
        store(SettingsDao.timeTrackingKey, "21:00");
        PAMainActivity activity = startOnList();
        tap(top(activity).getView().findViewById(R.id.da_start_button));
        return (PAProgramSettingFragment) top(activity);
    }

    private static int switchColour(PASwitchView view) {
        // The switch colour is read from the default colour of its GradientDrawable background.
        return ((GradientDrawable) view.findViewById(R.id.switch_background).getBackground()).getColor().getDefaultColor();
    }

    @Test
    public void settingsSwitchesStoreAndReschedule() {
        PAProgramSettingFragment settings = openSettings("4");
        // the energy switch is on and the tracking switch off, each in its own colour
        assertTrue(switchColour(PAProgramSettingFragment.getSwitchTwo(settings)) != switchColour(PAProgramSettingFragment.getSwitchFour(settings)));
        // Containers one and three are hidden for programme 4.
        assertEquals(View.GONE, settings.getView().findViewById(R.id.program_summary_container_one).getVisibility());
        assertEquals(View.GONE, settings.getView().findViewById(R.id.program_summary_container_three).getVisibility());

        // Turning tracking on stores 1 and brings the alarm count to two.
        tap(settings.getView().findViewById(R.id.program_summary_row_four_clickable));
        assertEquals("1", setting(SettingsDao.trackingKey));
        AlarmManager alarms = (AlarmManager) context().getSystemService(Context.ALARM_SERVICE);
        assertEquals(2, shadowOf(alarms).getScheduledAlarms().size());
        // Turning energy off stores 0 and leaves one alarm.
        tap(settings.getView().findViewById(R.id.program_summary_row_two_clickable));
        assertEquals("0", setting(SettingsDao.energyKey));
        assertEquals(1, shadowOf(alarms).getScheduledAlarms().size());
    }

    @Test
    public void settingsTimeLabelsOpenSchedulersThatReturnHere() {
        PAProgramSettingFragment settings = openSettings("4");
        PAMainActivity activity = (PAMainActivity) settings.getActivity();
        // The session time label opens the scheduler at the stored 19:00, and saving returns to
        // the settings.
        tap(settings.getView().findViewById(R.id.program_summary_row_four_parent));
        Fragment scheduler = top(activity);
        assertTrue(scheduler instanceof PATimerSchedulerFragment);
        assertEquals("19:00", find(scheduler, PAMinutorView.class).getTime());
        tap(scheduler.getView().findViewById(R.id.programscheduler_button));
        assertTrue(top(activity) instanceof PAProgramSettingFragment);

        // The tracking label opens the tracking scheduler at the stored 21:00.
        tap(settings.getView().findViewById(R.id.program_summary_row_two));
        Fragment tracking = top(activity);
        assertTrue(tracking instanceof PATrackingSchedulerFragment);
        assertEquals("21:00", find(tracking, PAMinutorView.class).getTime());
        tap(tracking.getView().findViewById(R.id.trackingscheduler_button));
        assertTrue(top(activity) instanceof PAProgramSettingFragment);
        // Both schedulers are gone from the stack after saving, leaving two fragments.
        assertEquals(2, activity.getFragmentStack().size());
    }

    @Test
    public void personalAdvicePageSlidesInAndOut() {
        PAProgramSettingFragment settings = openSettings("6");
        // Programme 6 shows the advice button, which puts an advice view inside the settings. Back
        // removes it.
        tap(settings.getView().findViewById(R.id.program_summary_advice_button_four));
        assertNotNull(findAll(settings.getView(), PAPersonalAdviceView.class, new ArrayList<PAPersonalAdviceView>()).get(0));
        settings.getActivity().onBackPressed();
        settle(2);
        assertTrue(findAll(settings.getView(), PAPersonalAdviceView.class, new ArrayList<PAPersonalAdviceView>()).isEmpty());

        // The feedback button adds one feedback view. The menu button removes it, and the settings
        // stay on top.
        tap(settings.getView().findViewById(R.id.program_summary_feedback_button_five));
        assertEquals(1, findAll(settings.getView(), PAPersonalFeedbackView.class, new ArrayList<PAPersonalFeedbackView>()).size());
        tap(find(settings, PAMenuButton.class));
        settle(1);
        assertTrue(findAll(settings.getView(), PAPersonalFeedbackView.class, new ArrayList<PAPersonalFeedbackView>()).isEmpty());
        assertTrue(top((PAMainActivity) settings.getActivity()) instanceof PAProgramSettingFragment);
    }
}
