/*
 * Drives the side menu and the screens it opens (settings, about, consumer care and customer
 * service) under Robolectric. Every test starts on the programme list with the white device stored
 * by storeDevice. Helpers open the menu through the top screen's hamburger, tap a row by index,
 * and reach into the support page that consumer care places in dccBannerHolder. After each test
 * the cached language is cleared and every listener on the RegistrationHelper instance is removed,
 * so nothing registered by one test's screens carries into the next. The last test scans
 * Robolectric's log to check that taps are tracked.
 */
package com.philips.energylight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.philips.cdp.registration.listener.UserRegistrationListener;
import com.philips.cdp.registration.settings.RegistrationHelper;
import com.philips.energylight.activities.PAMainActivity;
import com.philips.energylight.fragments.PAAboutFragment;
import com.philips.energylight.fragments.PAConsumerCareFragment;
import com.philips.energylight.fragments.PACustomerServiceFragment;
import com.philips.energylight.fragments.PAProgramFragment;
import com.philips.energylight.fragments.PASettingFragment;
import com.philips.energylight.fragments.PAUserRegistrationFragment;
import com.philips.energylight.views.PAArticleView;
import com.philips.energylight.views.PAMenuButton;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.Calendar;

import unnamed.AppUtils;
import unnamed.LabeledFlag;
import unnamed.LightProgram;
import unnamed.SettingsDao;
import unnamed.ThemeDao;

/**
 * Side menu, settings, about, consumer care and customer service, from the app's start on the
 * programme list (a device is stored, no programme).
 */
@RunWith(RobolectricTestRunner.class)
public class MenuTest extends AppTest {

    /**
     * Row indexes in the menu. English has ten rows and Russian nine, but About stays at index 8
     * in both, so the row Russian drops lies after About.
     */
    private static final int CONSUMER_CARE = 4, SETTINGS = 7, ABOUT = 8;

    @Before
    public void storeDevice() {
        store(SettingsDao.deviceKey, "energy_up_white");
    }

    @After
    public void forget() {
        SettingsDao.clearCachedLanguage();
        // Unregisters every listener the test's screens left on the shared RegistrationHelper
        // instance.
        for (UserRegistrationListener listener : RegistrationHelper.getInstance().getUserRegistrationListeners()) {
            RegistrationHelper.getInstance().unRegisterUserRegistrationListener(listener);
        }
    }

    private PAMenuButton hamburger(PAMainActivity activity) {
        return find(top(activity).getView(), PAMenuButton.class);
    }

    private ListView menuList(PAMainActivity activity) {
        return (ListView) activity.getMenuView().findViewById(R.id.menu_list);
    }

    /** Opens the menu with the screen's hamburger and taps the row. */
    private void openRow(PAMainActivity activity, int position) {
        hamburger(activity).performClick();
        settle(1);
        ListView list = menuList(activity);
        // Same tap as the library helper: the row view comes from the adapter, and the position is
        // also passed as the id.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        settle(2);
    }

    private ViewGroup supportPage(PAMainActivity activity) {
        // Consumer care places its support page as the first child of dccBannerHolder. The page's
        // children are its choice rows, four of them on its home page.
        return (ViewGroup) ((ViewGroup) activity.findViewById(R.id.dccBannerHolder)).getChildAt(0);
    }

    private TextView text(PAMainActivity activity, int id) {
        return (TextView) top(activity).getView().findViewById(id);
    }

    private int menuMargin(PAMainActivity activity) {
        View panel = activity.findViewById(R.id.main_menu_panel);
        // The menu's open state shows in the panel's left margin: 0 when open,
        // AppUtils.scaledHeight(activity, -400) when closed.
        return ((ViewGroup.MarginLayoutParams) panel.getLayoutParams()).leftMargin;
    }

    // 1. side menu

    @Test
    public void hamburgerSlidesMenuOpenAndRowOpensItsScreenAsRoot() {
        PAMainActivity activity = start();
        hamburger(activity).performClick();
        settle(1);
        assertTrue(activity.isMenuOpen());
        assertEquals(0, menuMargin(activity));

        ListView list = menuList(activity);
        list.performItemClick(list.getAdapter().getView(SETTINGS, null, list), SETTINGS, SETTINGS);
        settle(2);
        assertTrue(top(activity) instanceof PASettingFragment);
        // The row's screen replaces the fragment stack instead of being pushed onto it, leaving
        // one fragment.
        assertEquals(1, activity.getFragmentStack().size());
        assertFalse(activity.isMenuOpen());
        assertEquals(AppUtils.scaledHeight(activity, -400), menuMargin(activity));
        // isEnabled follows the current screen: true for the settings row, and false for row 1,
        // which the programme list held before.
        assertTrue(((LabeledFlag) list.getAdapter().getItem(SETTINGS)).isEnabled());
        assertFalse(((LabeledFlag) list.getAdapter().getItem(1)).isEnabled());

        // the new screen's hamburger opens the menu again and closes it
        hamburger(activity).performClick();
        settle(1);
        assertTrue(activity.isMenuOpen());
        hamburger(activity).performClick();
        settle(1);
        assertFalse(activity.isMenuOpen());
    }

    @Test
    public void menuRowsTakeTheHourThemeColours() {
        PAMainActivity activity = start();
        // The menu colours depend on the theme for the current hour, so the expected colours are
        // read from ThemeDao for the same hour.
        LightProgram theme = ThemeDao.getThemeForHour(activity, Calendar.getInstance().get(Calendar.HOUR_OF_DAY));
        ListView list = menuList(activity);
        // the programme list marks row 1
        TextView marked = (TextView) list.getAdapter().getView(1, null, list).findViewById(R.id.menu_item_text);
        TextView other = (TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.menu_item_text);
        assertEquals(theme.getMenuSelectionColor(), marked.getCurrentTextColor());
        assertEquals(theme.getAverageLightColor(), other.getCurrentTextColor());
    }

    @Test
    public void registerRowIsLeftOutForRussian() {
        // Ten rows in the default language, nine in Russian.
        assertEquals(10, menuList(start()).getAdapter().getCount());
        SettingsDao.clearCachedLanguage();
        store(SettingsDao.languageKey, "ru");
        PAMainActivity activity = start();
        assertEquals(9, menuList(activity).getAdapter().getCount());
        assertEquals(activity.getString(R.string.GEN_About),
                ((LabeledFlag) menuList(activity).getAdapter().getItem(ABOUT)).getText());
    }

    // 2. settings

    @Test
    public void languageDialogStoresLanguageResetsWhiteModelAndRestartsFlow() {
        // en_GB offers the white model, unlike en_US (see
        // languageWithoutWhiteModelReplacesItAndDoesNotOfferIt).
        store(SettingsDao.languageKey, "en_GB");
        PAMainActivity activity = start();
        openRow(activity, SETTINGS);
        top(activity).getView().findViewById(R.id.rowLanguage).performClick();
        // The dialog lists the languages in SettingsDao.getLanguages order, so indexOf gives the
        // row to click for ru.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(SettingsDao.getLanguages(activity).indexOf("ru"));
        settle(2);
        assertEquals("ru", SettingsDao.getSetting(activity, SettingsDao.languageKey));
        // Russian does not offer the white model, so the stored device is reset to
        // i_have_no_energy_up.
        assertEquals("i_have_no_energy_up", SettingsDao.getSetting(activity, SettingsDao.deviceKey));
        // the flow starts again in Russian: the start screen, and a menu without the register row
        assertTrue(top(activity) instanceof PAProgramFragment);
        assertEquals(1, activity.getFragmentStack().size());
        assertEquals(9, menuList(activity).getAdapter().getCount());
    }

    @Test
    public void languageWithWhiteModelKeepsIt() {
        store(SettingsDao.languageKey, "en_GB");
        PAMainActivity activity = start();
        openRow(activity, SETTINGS);
        top(activity).getView().findViewById(R.id.rowLanguage).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(SettingsDao.getLanguages(activity).indexOf("de"));
        settle(2);
        assertEquals("de", SettingsDao.getSetting(activity, SettingsDao.languageKey));
        // German offers the white model, so the stored device stays as it was.
        assertEquals("energy_up_white", SettingsDao.getSetting(activity, SettingsDao.deviceKey));
    }

    @Test
    public void modelDialogStoresTheModel() {
        store(SettingsDao.languageKey, "en_GB");
        PAMainActivity activity = start();
        openRow(activity, SETTINGS);
        top(activity).getView().findViewById(R.id.rowEnergyUp).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        // Row 1 of the model dialog is energy_up_blue_with_battery. The choice is stored and shown
        // at once, with no settle needed.
        assertEquals("energy_up_blue_with_battery", SettingsDao.getSetting(activity, SettingsDao.deviceKey));
        assertEquals(activity.getString(R.string.energy_up_blue_with_battery), text(activity, R.id.energyUpText).getText());
    }

    @Test
    public void languageWithoutWhiteModelReplacesItAndDoesNotOfferIt() {
        store(SettingsDao.languageKey, "en_US");
        PAMainActivity activity = start();
        openRow(activity, SETTINGS);
        // Starting in en_US alone replaces the stored white device, before any dialog is opened.
        assertEquals("i_have_no_energy_up", SettingsDao.getSetting(activity, SettingsDao.deviceKey));
        top(activity).getView().findViewById(R.id.rowEnergyUp).performClick();
        // The model dialog offers three models, with the white one left out.
        assertEquals(3, ShadowAlertDialog.getLatestAlertDialog().getListView().getAdapter().getCount());
    }

    // 3. about

    @Test
    public void aboutShowsVersionAndOpensLinkedArticleThatBackCloses() {
        PAMainActivity activity = start();
        openRow(activity, ABOUT);
        assertEquals("Version " + AppUtils.getAppVersionName(activity), text(activity, R.id.PATextViewAppVersion).getText());
        WebView web = (WebView) top(activity).getView().findViewById(R.id.PAWebViewAboutText);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("url://terms_conditions"));

        // Calling shouldOverrideUrlLoading on the page's client acts as a tap on the link.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "url://terms_conditions");
        settle(1);
        ViewGroup articles = (ViewGroup) top(activity).getView().findViewById(R.id.PARelativeLayoutArticleContainer);
        assertTrue(articles.getChildAt(0) instanceof PAArticleView);

        // Back closes the open article first, leaving About on top.
        activity.onBackPressed();
        settle(1);
        assertEquals(0, articles.getChildCount());
        assertTrue(top(activity) instanceof PAAboutFragment);
    }

    @Test
    public void aboutLinkWithoutLibraryRowOpensNothing() {
        PAMainActivity activity = start();
        openRow(activity, ABOUT);
        WebView web = (WebView) top(activity).getView().findViewById(R.id.PAWebViewAboutText);
        // A link to an unknown tag is still consumed (the call returns true), but no article
        // opens.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "url://no_such_tag"));
        settle(1);
        assertEquals(0, ((ViewGroup) top(activity).getView().findViewById(R.id.PARelativeLayoutArticleContainer)).getChildCount());
    }

    @Test
    public void registrationPrivacyLinkShowsOnlyTheArticleAndBackReturns() {
        PAMainActivity activity = start();
        openRow(activity, CONSUMER_CARE);
        supportPage(activity).getChildAt(0).performClick(); // find_user_reg
        settle(2);
        assertTrue(top(activity) instanceof PAUserRegistrationFragment);

        // the registration library calls its listener, the registration screen
        ((PAUserRegistrationFragment) top(activity)).onPrivacyPolicyClick(activity);
        settle(1);
        assertTrue(top(activity) instanceof PAAboutFragment);
        ViewGroup articles = (ViewGroup) top(activity).getView().findViewById(R.id.PARelativeLayoutArticleContainer);
        assertTrue(articles.getChildAt(0) instanceof PAArticleView);
        // Opened from registration, About shows only the article, with an empty version line.
        assertEquals("", text(activity, R.id.PATextViewAppVersion).getText().toString());

        activity.onBackPressed();
        settle(1);
        // Back closes the article and returns to the registration screen, not to About.
        assertTrue(top(activity) instanceof PAUserRegistrationFragment);
    }

    // 4. consumer care

    @Test
    public void consumerCareShowsSupportPageWhoseChoiceOpensCustomerService() {
        PAMainActivity activity = start();
        openRow(activity, CONSUMER_CARE);
        assertTrue(top(activity) instanceof PAConsumerCareFragment);
        assertEquals(4, supportPage(activity).getChildCount());
        assertEquals(activity.getString(R.string.GEN_ConsumerCare), text(activity, R.id.dcc_title_view).getText());

        supportPage(activity).getChildAt(1).performClick(); // find_customer_service
        settle(1);
        assertTrue(top(activity) instanceof PACustomerServiceFragment);
        // Customer service is pushed on top of consumer care, making two fragments on the stack.
        assertEquals(2, activity.getFragmentStack().size());
    }

    @Test
    public void libraryPageShowsBackLookAndBackPopsIt() {
        PAMainActivity activity = start();
        openRow(activity, CONSUMER_CARE);
        supportPage(activity).getChildAt(2).performClick(); // find_maps, left to the library
        settle(1);
        assertEquals(activity.getString(R.string.find_maps), text(activity, R.id.dcc_title_view).getText());
        // On a sub-page the hamburger hides its middle bar, so it looks like a back button.
        assertEquals(View.GONE, PAMenuButton.getMiddleBar(hamburger(activity)).getVisibility());

        // the button in its back look pops the page instead of opening the menu
        hamburger(activity).performClick();
        settle(1);
        assertFalse(activity.isMenuOpen());
        assertEquals(4, supportPage(activity).getChildCount());
        assertEquals(activity.getString(R.string.GEN_ConsumerCare), text(activity, R.id.dcc_title_view).getText());

        // on the home page, back leaves the screen
        activity.onBackPressed();
        // On the support home page, back goes through to the activity, and isFinishing confirms
        // the activity closes.
        assertTrue(activity.isFinishing());
    }

    // 5. customer service

    @Test
    public void phoneNumberStartsCallAndBackCloses() {
        // a dialer that takes the call
        IntentFilter dialer = new IntentFilter(Intent.ACTION_CALL);
        dialer.addCategory(Intent.CATEGORY_DEFAULT);
        dialer.addDataScheme("tel");
        shadowOf(context().getPackageManager()).addActivityIfNotPresent(new ComponentName("dialer", "dialer.Call"));
        // Registering an activity with a tel filter for CALL lets the package manager resolve the
        // call intent.
        shadowOf(context().getPackageManager()).addIntentFilterForActivity(new ComponentName("dialer", "dialer.Call"), dialer);
        PAMainActivity activity = start();
        openRow(activity, CONSUMER_CARE);
        supportPage(activity).getChildAt(1).performClick();
        settle(1);

        text(activity, R.id.cs_phoneNumber).performClick();
        Intent call = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // The data is tel: followed by the number string from resources.
        assertEquals("tel:" + activity.getString(R.string.cs_phoneNumber), call.getData().toString());

        // On customer service the hamburger goes back to consumer care instead of opening the
        // menu.
        hamburger(activity).performClick();
        settle(1);
        assertTrue(top(activity) instanceof PAConsumerCareFragment);
    }

    // 6. analytics

    @Test
    public void trackedTapsReachAdobeWithContextAndNoNetwork() {
        PAMainActivity activity = start();
        openRow(activity, SETTINGS);
        assertTrue(top(activity) instanceof PASettingFragment);
        boolean tracked = false;
        // Every log line is scanned: at least one must carry the settings page's menu:setting tag,
        // and none may report No Application Context.
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            tracked |= item.msg.contains("menu:setting");
            assertFalse(item.msg, item.msg.contains("No Application Context"));
        }
        assertTrue(tracked);
    }
}
