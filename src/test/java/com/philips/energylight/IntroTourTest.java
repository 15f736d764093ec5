/*
 * Follows the first-run tour and the screens reached from it, driving them with synthetic swipes,
 * taps and menu rows and checking pager pages, dot indicators, stored device and language values,
 * and which fragment ends on top. Registration results are delivered by calling the last listener
 * registered with RegistrationHelper directly. Browser resolution and the camera come from
 * Robolectric shadows set up before start(). Static state that can outlive a test (the
 * verified-email flag, the cached language, shadow camera info) is reset after each test. Tests
 * that need content call serve() first, and one of them stops ContentServer afterwards.
 */
package com.philips.energylight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.hardware.Camera;
import android.net.Uri;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.philips.cdp.registration.User;
import com.philips.cdp.registration.listener.UserRegistrationListener;
import com.philips.cdp.registration.settings.RegistrationHelper;
import com.philips.energylight.activities.PAMainActivity;
import com.philips.energylight.camera.CameraPreview;
import com.philips.energylight.fragments.PAAboutFragment;
import com.philips.energylight.fragments.PABuyFragment;
import com.philips.energylight.fragments.PACameraFragment;
import com.philips.energylight.fragments.PAIntroFragment;
import com.philips.energylight.fragments.PAProgramFragment;
import com.philips.energylight.fragments.PASetupAssitantFragment;
import com.philips.energylight.fragments.PAUserRegistrationFragment;
import com.philips.energylight.views.PAGraphIntroView;
import com.philips.energylight.views.PAMenuButton;

import contentserver.ContentServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowCamera;

import java.lang.reflect.Field;
import java.util.List;

import unnamed.FaqRepository;
import unnamed.SettingsDao;

/**
 * The intro tour and the screens it opens: language, device, buy, registration, setup pages and
 * the camera preview.
 */
@RunWith(RobolectricTestRunner.class)
public class IntroTourTest extends AppTest {

    /**
     * Runs after each test so static flags and caches set by one test do not leak into the next.
     */
    @After
    public void reset() {
        User.setEmailVerified(false);
        SettingsDao.clearCachedLanguage();
        ShadowCamera.clearCameraInfo();
    }

    /** A quick horizontal fling through the activity; forward is right to left. */
    private void swipe(PAMainActivity activity, boolean forward) {
        // Forward goes from x 400 to x 100 at y 300; backward reverses that.
        float from = forward ? 400 : 100, to = forward ? 100 : 400;
        long t = SystemClock.uptimeMillis();
        activity.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, from, 300, 0));
        // Three events within 40 ms make the gesture fast enough for the pager to treat it as a
        // fling and change page.
        activity.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, (from + to) / 2, 300, 0));
        activity.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, to, 300, 0));
        settle(1);
    }

    private void swipes(PAMainActivity activity, int count) {
        for (int i = 0; i < count; i++) {
            // Forward swipes only, with a settle after each.
            swipe(activity, true);
        }
    }

    private static View view(Fragment fragment, int id) {
        return fragment.getView().findViewById(id);
    }

    private static int page(Fragment pagerHost, int pagerId) {
        // Reads the current page of the ViewPager under the given id in that fragment's view.
        return ((ViewPager) view(pagerHost, pagerId)).getCurrentItem();
    }

    private void tap(Fragment fragment, int id) {
        view(fragment, id).performClick();
        settle(1);
    }

    private void tapMenuButton(PAMainActivity activity) {
        find(top(activity).getView(), PAMenuButton.class).performClick();
        settle(1);
    }

    private void tapMenuRow(PAMainActivity activity, int position) {
        ListView list = (ListView) activity.getMenuView().findViewById(R.id.menu_list);
        // The row view is built from the adapter, because the list may not have laid out its
        // children, and the position doubles as the row id.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        settle(2);
    }

    private boolean dotActive(PAIntroFragment intro, int index) {
        View dot = ((ViewGroup) view(intro, R.id.pageContainer)).getChildAt(index);
        // A dot is active when its background was created from the dot_active drawable, checked
        // through the Robolectric shadow.
        return shadowOf(dot.getBackground()).getCreatedFromResId() == R.drawable.dot_active;
    }

    private String device() {
        return SettingsDao.getSetting(context(), SettingsDao.deviceKey);
    }

    /** From the start: device page, blue model with battery, Register. */
    private PAUserRegistrationFragment openRegistrationFromTour(PAMainActivity activity) {
        swipe(activity, true);
        // One swipe reaches the device page; picking the battery model opens the buy screen, whose
        // Register button opens registration.
        tap(top(activity), R.id.blue_with_battery);
        tap(top(activity), R.id.PAButtonRegister);
        return (PAUserRegistrationFragment) top(activity);
    }

    private UserRegistrationListener registeredListener() {
        List<UserRegistrationListener> listeners = RegistrationHelper.getInstance().getUserRegistrationListeners();
        // Takes the last listener in the list, on the assumption that the registration screen just
        // opened added it last.
        return listeners.get(listeners.size() - 1);
    }

    // 1. Intro tour

    @Test
    public void swipesMoveTheTourAndItsDotsAndTheLastPageOpensTheStartScreen() {
        PAMainActivity activity = start();
        PAIntroFragment intro = (PAIntroFragment) top(activity);
        // One forward swipe moves to page 1 and its dot; one backward swipe returns to page 0.
        swipe(activity, true);
        assertEquals(1, page(intro, R.id.view_pager));
        assertTrue(dotActive(intro, 1) && !dotActive(intro, 0));
        swipe(activity, false);
        assertEquals(0, page(intro, R.id.view_pager));
        assertTrue(dotActive(intro, 0));

        // Seven swipes reach page 6, one short of the count, since one page in between takes two
        // swipes.
        swipes(activity, 7);
        assertEquals(6, page(intro, R.id.view_pager));
        assertTrue(find(view(intro, R.id.fragment_track_intro_graph_section), PAGraphIntroView.class) != null);
        // coming back to the graph replays its rise to the same heights
        View bar = ((ViewGroup) view(intro, R.id.landscape_graph_intro_bars)).getChildAt(0);
        // The bar height is read after the rise, and must match again after leaving and returning
        // to the graph.
        int height = bar.getLayoutParams().height;
        swipe(activity, false);
        swipe(activity, true);
        assertEquals(height, bar.getLayoutParams().height);
        // A swipe past the last page opens the start screen and stores the no-device value.
        swipe(activity, true);
        assertTrue(top(activity) instanceof PAProgramFragment);
        assertEquals("i_have_no_energy_up", device());
    }

    @Test
    public void programmeIntroTakesTwoSwipesEachWayAndTheDailyTipAnimates() {
        PAMainActivity activity = start();
        PAIntroFragment intro = (PAIntroFragment) top(activity);
        // Five swipes land on page 4: the programme intro takes one extra forward swipe.
        swipes(activity, 5);
        assertEquals(4, page(intro, R.id.view_pager));
        TextView hour = (TextView) view(intro, R.id.minutor_hourText);
        assertEquals("00", hour.getText().toString());
        swipe(activity, true);
        assertEquals(5, page(intro, R.id.view_pager));
        // the daily tip's minutor plays its demo from 08:20 to 10:10
        assertEquals("10", hour.getText().toString());

        swipe(activity, false);
        assertEquals(4, page(intro, R.id.view_pager));
        // Going back from page 4 also takes two swipes: the first keeps page 4, the second reaches
        // 3.
        swipe(activity, false);
        assertEquals(4, page(intro, R.id.view_pager));
        swipe(activity, false);
        assertEquals(3, page(intro, R.id.view_pager));
    }

    @Test
    public void tourIgnoresSwipesUnderAScreenAndKeepsAStoredDeviceAtTheEnd() {
        store(SettingsDao.deviceKey, "energy_up_white");
        PAMainActivity activity = start();
        // Menu row 6 reopens the tour while a device is already stored.
        tapMenuRow(activity, 6);
        PAIntroFragment intro = (PAIntroFragment) top(activity);
        swipe(activity, true);
        tap(intro, R.id.device_select_header_text);
        // A swipe while the buy screen is on top does not move the pager, which stays on page 1.
        swipe(activity, true);
        assertEquals(1, page(intro, R.id.view_pager));
        assertTrue(top(activity) instanceof PABuyFragment);

        // The header tap stored the no-device value, so the white model is restored before
        // finishing the tour.
        store(SettingsDao.deviceKey, "energy_up_white");
        activity.popFragment(false);
        // After the buy screen is popped, seven swipes run past the last page; the stored device
        // is kept, not replaced by the no-device value.
        swipes(activity, 7);
        assertTrue(top(activity) instanceof PAProgramFragment);
        assertEquals("energy_up_white", device());
    }

    // 2. Language page

    @Test
    public void languagePickStoresItAndRebuildsTheTour() {
        PAMainActivity activity = start();
        Fragment intro = top(activity);
        tap(intro, R.id.rlLanguageSelection);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The dialog lists every language from SettingsDao; item 2 is Dutch.
        assertEquals(SettingsDao.getLanguages(activity).size(), dialog.getListView().getAdapter().getCount());
        assertEquals("Dutch", dialog.getListView().getAdapter().getItem(2));
        shadowOf(dialog).clickOnItem(2);
        settle(2);
        assertEquals("nl", SettingsDao.getSetting(activity, SettingsDao.languageKey));
        assertTrue(top(activity) instanceof PAIntroFragment);
        // A new intro instance replaces the old one, and the configuration locale switches to nl.
        assertNotSame(intro, top(activity));
        assertEquals("nl", activity.getResources().getConfiguration().locale.getLanguage());
    }

    @Test
    public void germanPickShowsTheScreensAndTheContentInGerman() throws Exception {
        serve();
        PAMainActivity activity = start();
        tap(top(activity), R.id.rlLanguageSelection);
        // Item 3 is German.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(3);
        settle(2);
        assertEquals("de", SettingsDao.getSetting(activity, SettingsDao.languageKey));
        assertEquals("Sprache", ((TextView) view(top(activity), R.id.tvHeader)).getText().toString());
        swipe(activity, true);
        assertEquals("Welche Lampe haben Sie?", ((TextView) view(top(activity), R.id.startGuideText2)).getText().toString());
        swipe(activity, true);
        tap(top(activity), R.id.skip_text);
        assertEquals("Energieprogramme", ((TextView) view(top(activity), R.id.program_title_top)).getText().toString());
        // The content served by serve() supplies the German FAQ text.
        assertEquals("Wann sollte ich die Lampe benutzen?", FaqRepository.loadFaqs(activity).get(0).getDescription());
    }

    @Test
    public void languageCancelOnlyDismisses() {
        PAMainActivity activity = start();
        Fragment intro = top(activity);
        String language = SettingsDao.getLanguage(activity);
        tap(intro, R.id.rlLanguageSelection);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The negative button dismisses the dialog without storing a language or rebuilding the
        // tour.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        settle(1);
        assertFalse(dialog.isShowing());
        assertEquals(language, SettingsDao.getLanguage(activity));
        assertSame(intro, top(activity));
    }

    // 3. Device page

    @Test
    public void modelTapStoresTheModelAndOpensTheBuyScreen() {
        PAMainActivity activity = start();
        swipe(activity, true);
        // Tapping a model stores its value and opens the buy screen.
        tap(top(activity), R.id.blue_no_battery);
        assertEquals("energy_up_blue_no_battery", device());
        assertTrue(top(activity) instanceof PABuyFragment);
    }

    @Test
    public void headerLinkStoresNoDeviceAndOpensTheBuyScreen() {
        PAMainActivity activity = start();
        swipe(activity, true);
        tap(top(activity), R.id.device_select_header_text);
        assertEquals("i_have_no_energy_up", device());
        assertTrue(top(activity) instanceof PABuyFragment);
    }

    @Test
    public void russianHidesTheWhiteModelAndStaysOnTheDevicePage() {
        // With Russian stored, the device page hides the white model, and the blue battery model
        // is stored without opening the buy screen.
        store(SettingsDao.languageKey, "ru");
        PAMainActivity activity = start();
        swipe(activity, true);
        assertEquals(View.GONE, view(top(activity), R.id.white).getVisibility());
        tap(top(activity), R.id.blue_with_battery);
        assertEquals("energy_up_blue_with_battery", device());
        assertTrue(top(activity) instanceof PAIntroFragment);
    }

    // 4. Buy screen

    @Test
    public void registerWithoutAModelOpensTheBuyPage() {
        // Registers a browser activity for the buy URL so the view intent resolves and is recorded
        // as started.
        Uri url = Uri.parse(context().getString(R.string.buy_url));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        browser.activityInfo.applicationInfo = new ApplicationInfo();
        shadowOf(context().getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, url), browser);
        PAMainActivity activity = start();
        swipe(activity, true);
        tap(top(activity), R.id.device_select_header_text);
        // With the no-device value stored, Register opens the buy URL instead of registration.
        tap(top(activity), R.id.PAButtonRegister);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(url, intent.getData());
    }

    @Test
    public void exploreStoresNoDeviceAndContinuesTheTour() {
        PAMainActivity activity = start();
        PAIntroFragment intro = (PAIntroFragment) top(activity);
        swipe(activity, true);
        tap(intro, R.id.white);
        // Explore stores the no-device value, pops the buy screen and moves the tour one page on,
        // to page 2.
        tap(top(activity), R.id.PATextViewExplore);
        assertEquals("i_have_no_energy_up", device());
        assertSame(intro, top(activity));
        assertEquals(2, page(intro, R.id.view_pager));
    }

    @Test
    public void buyTopButtonGoesBackOrTogglesTheMenuFromTheMenu() {
        PAMainActivity activity = start();
        swipe(activity, true);
        tap(top(activity), R.id.device_select_header_text);
        // Opened from the tour, the buy screen's top button goes back to the intro.
        tapMenuButton(activity);
        assertTrue(top(activity) instanceof PAIntroFragment);

        // Opened from menu row 9 instead, the same button toggles the menu and the buy screen
        // stays on top.
        tapMenuRow(activity, 9);
        assertTrue(top(activity) instanceof PABuyFragment);
        assertFalse(activity.isMenuOpen());
        tapMenuButton(activity);
        assertTrue(activity.isMenuOpen());
        assertTrue(top(activity) instanceof PABuyFragment);
    }

    // 5. Registration screen

    @Test
    public void registrationCompletedFromTheTourMovesTheTourOn() {
        PAMainActivity activity = start();
        PAIntroFragment intro = (PAIntroFragment) top(activity);
        PAUserRegistrationFragment registration = openRegistrationFromTour(activity);
        assertTrue(view(registration, R.id.registration_fragment) != null);
        // The registration screen hosts a child fragment under registration_fragment, found
        // through the activity's fragment manager.
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.registration_fragment) != null);

        // With a verified email, completion pops back to the tour, which advances to page 2.
        User.setEmailVerified(true);
        registeredListener().onUserRegistrationComplete(activity);
        settle(1);
        assertSame(intro, top(activity));
        assertEquals(1, activity.getFragmentStack().size());
        assertEquals(2, page(intro, R.id.view_pager));
    }

    @Test
    public void registrationCompletedFromTheMenuShowsTheStartScreen() {
        store(SettingsDao.deviceKey, "energy_up_white");
        PAMainActivity activity = start();
        tapMenuRow(activity, 9);
        tap(top(activity), R.id.PAButtonRegister);
        assertTrue(top(activity) instanceof PAUserRegistrationFragment);
        // Reached from the menu and with the email left unverified by reset(), completion shows
        // the start screen as the only stack entry.
        registeredListener().onUserRegistrationComplete(activity);
        settle(1);
        assertTrue(top(activity) instanceof PAProgramFragment);
        assertEquals(1, activity.getFragmentStack().size());
    }

    @Test
    public void registrationTitlesAndBackKey() {
        PAMainActivity activity = start();
        PAUserRegistrationFragment registration = openRegistrationFromTour(activity);
        // Sets a title on the registration screen; the key back then returns to the buy screen it
        // came from.
        registration.updateRegistrationTitleWithBack(R.string.GEN_About);
        assertEquals(activity.getString(R.string.GEN_About), ((TextView) view(registration, R.id.TextView_Title)).getText().toString());
        activity.onBackPressed();
        settle(1);
        assertTrue(top(activity) instanceof PABuyFragment);
    }

    @Test
    public void privacyOpensTheArticleWhenALibraryHasItsTag() throws Exception {
        serve();
        try {
            PAMainActivity activity = start();
            openRegistrationFromTour(activity);
            // the sign-in screen's privacy link
            View links = activity.getSupportFragmentManager().findFragmentById(R.id.registration_fragment).getView();
            ((ViewGroup) links).getChildAt(0).performClick();
            settle(1);
            assertTrue(top(activity) instanceof PAAboutFragment);
            // The About screen opens with the privacy policy key as its operation argument.
            assertEquals(PAAboutFragment.privacyPolicyKey, top(activity).getArguments().getString(PAAboutFragment.operationNameKey));
        } finally {
            // Stopped in finally so the served content is shut down even when an assertion fails.
            ContentServer.stop();
        }
    }

    @Test
    public void termsWithoutATaggedLibraryDoNothing() {
        // without the content service German has no library: the database ships English content only
        store(SettingsDao.languageKey, "de");
        PAMainActivity activity = start();
        PAUserRegistrationFragment registration = openRegistrationFromTour(activity);
        // Calls the terms callback directly; with no German library, registration stays on top.
        registeredListener().onTermsAndConditionClick(activity);
        settle(1);
        assertSame(registration, top(activity));
    }

    // 6. Setup pages

    @Test
    public void skipLinkStoresNoDeviceAndShowsTheStartScreen() {
        PAMainActivity activity = start();
        // Page 2 holds the skip link, which stores the no-device value and opens the start screen.
        swipes(activity, 2);
        tap(top(activity), R.id.skip_text);
        assertEquals("i_have_no_energy_up", device());
        assertTrue(top(activity) instanceof PAProgramFragment);
    }

    @Test
    public void setupAssistantPagesBySwipeAndTopButton() {
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        // A front camera at id 0 is registered before start, for screens that open the camera.
        ShadowCamera.addCameraInfo(0, front);
        store(SettingsDao.deviceKey, "energy_up_white");
        PAMainActivity activity = start();
        // Menu row 5 opens the setup assistant.
        tapMenuRow(activity, 5);
        Fragment assistant = top(activity);
        assertTrue(assistant instanceof PASetupAssitantFragment);

        swipe(activity, true);
        assertEquals(1, page(assistant, R.id.setupAssistantPager));
        // On page 1 the top button goes back one page rather than opening the menu.
        tapMenuButton(activity);
        assertEquals(0, page(assistant, R.id.setupAssistantPager));
        assertFalse(activity.isMenuOpen());
        swipe(activity, true);
        swipe(activity, false);
        assertEquals(0, page(assistant, R.id.setupAssistantPager));
        // On page 0, after a forward and back swipe, the same button opens the menu.
        tapMenuButton(activity);
        assertTrue(activity.isMenuOpen());
    }

    // 7. Camera preview (nothing in the app opens it; shown here as a pushed screen)

    @Test
    public void cameraPreviewShowsTheFrontCameraAndItsCloseButtonReleasesIt() throws Exception {
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        ShadowCamera.addCameraInfo(0, front);
        PAMainActivity activity = start();
        // The camera screen is pushed directly over the tour.
        activity.showFragment(new PACameraFragment(), true);
        settle(1);
        PACameraFragment fragment = (PACameraFragment) top(activity);
        assertTrue(find(fragment.getView(), CameraPreview.class) != null);
        // Reads the fragment's private camera field through reflection so its release can be
        // checked after close.
        Field field = PACameraFragment.class.getDeclaredField("camera");
        field.setAccessible(true);
        Camera camera = (Camera) field.get(fragment);
        assertEquals(0, ShadowCamera.getLastOpenedCameraId());

        // The screen's only Button closes it; the camera is released and the field set to null.
        find(fragment.getView(), android.widget.Button.class).performClick();
        settle(1);
        assertTrue(top(activity) instanceof PAIntroFragment);
        assertTrue(shadowOf(camera).isReleased());
        assertNull(field.get(fragment));
    }
}
