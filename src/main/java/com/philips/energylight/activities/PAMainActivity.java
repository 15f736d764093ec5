/*
 * Hosts the app's screens as a stack of fragments on one screen with a slide-in side menu and a
 * loading overlay, and starts them either from a normal launch or from a notification tap.
 * onCreate measures the display, builds the views, initialises the digital care and registration
 * libraries, and then calls handleLaunchIntent or restartFlow; both of those depend on the views
 * already existing. restartFlow clears the stack, applies the stored language, shows the overlay,
 * starts an InitTask and opens the intro or the start screen. Helper tasks and listeners reach the
 * private state through the static accessors at the end. The activity publishes itself in
 * PATimerReceiver.mainActivity for as long as it lives.
 */
package com.philips.energylight.activities;

import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.multidex.MultiDex;
import android.support.v4.app.Fragment;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.adobe.mobile.Config;
import com.philips.cdp.registration.AppTagging.AppTagging;
import com.philips.cdp.registration.settings.RegistrationHelper;
import com.philips.energylight.R;
import com.philips.energylight.fragments.PAAeonFragemnt;
import com.philips.energylight.fragments.PADashboardFragment;
import com.philips.energylight.fragments.PAInstrumentFragment;
import com.philips.energylight.fragments.PAIntroFragment;
import com.philips.energylight.fragments.PAProgramFragment;
import com.philips.energylight.fragments.PAQuestionFragment;
import com.philips.energylight.fragments.PASetupAssitantFragment;
import com.philips.energylight.receivers.PATimerReceiver;
import com.philips.energylight.views.PAMenuButton;
import com.philips.energylight.views.PAMenuView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Locale;

import unnamed.AnalyticsTracker;
import unnamed.AppUtils;
import unnamed.DigitalCareConfigManager;
import unnamed.DashboardRefreshTask;
import unnamed.DashboardSyncTask;
import unnamed.DoneCallback;
import unnamed.ErrorDialogListener;
import unnamed.FontCache;
import unnamed.GestureCallback;
import unnamed.InitTask;
import unnamed.InstrumentSyncTask;
import unnamed.InstrumentType;
import unnamed.LayoutKind;
import unnamed.LoadTask;
import unnamed.LoadingTask;
import unnamed.LogoAnimationListener;
import unnamed.MenuHideListener;
import unnamed.MenuShowListener;
import unnamed.NoInstrumentTask;
import unnamed.OverlayClickListener;
import unnamed.SettingsDao;
import unnamed.SlideLeftAnimation;
import unnamed.SwipeGestureListener;

public class PAMainActivity extends PAActivity implements DoneCallback, GestureCallback {
    private DisplayMetrics displayMetrics;
    private RelativeLayout contentLayout, menuPanel, overlayLayout;
    private View overlayView;
    private PAMenuView menuView;
    private PAMenuButton menuButton;
    /**
     * toggleMenu reads this flag to choose between showing and hiding. Within this class only
     * hideMenu clears it, and setMenuOpen is the other way to change it.
     */
    private boolean menuOpen = false;
    /**
     * Stays true until showStartFragment creates its first dashboard, so only that dashboard is
     * flagged for a pending refresh.
     */
    private boolean firstRun = true;
    /**
     * Cleared by showInstrumentDashboard and exposed through isTransitionEnabled; it stays false
     * until setTransitionEnabled(true) is called.
     */
    private boolean transitionEnabled = true;
    private boolean alertPending = false;
    private PADashboardFragment dashboardFragment;
    private SwipeGestureListener touchHandler;
    /**
     * One list of URLs per group; downloadImages walks every group and skips empty strings.
     */
    private ArrayList<ArrayList<String>> imageUrls;
    /**
     * Both tasks are kept here so onDestroy can cancel whichever is still referenced.
     */
    private LoadTask loadTask = null;
    private InitTask initTask = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Static back-reference for the timer receiver; onDestroy resets it to null.
        PATimerReceiver.mainActivity = this;

        // Must be filled before initViews, which sizes the content layout from widthPixels.
        displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        // Views come first: restartFlow and handleLaunchIntent both use overlayLayout and
        // menuView.
        initViews();
        initDigitalCareLib();
        initRegistration();

        Bundle extras = getIntent().getExtras();
        // Missing extras read as false or 0, so a launch without "from_notification" takes the
        // restartFlow path.
        if (extras != null && extras.getBoolean("from_notification", false)) {
            Log.i("EnergyLightApp", "Activity Launched from notification");
            // Called explicitly because this branch skips restartFlow, which otherwise applies the
            // language.
            applyLocale();
            boolean extrasRepeat = extras.getBoolean("repeat");
            boolean extrasAlert = extras.getBoolean("alert");
            int extrasInstrument = extras.getInt("instrument");
            handleLaunchIntent(extrasRepeat, extrasInstrument, extrasAlert);
        } else {
            restartFlow(false);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the tasks so they stop working against a destroyed activity, then drops the
        // static reference.
        if (initTask != null) {
            initTask.cancel(true);
        }
        if (loadTask != null) {
            loadTask.cancel(true);
        }
        PATimerReceiver.mainActivity = null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every return to the foreground clears all notifications this app has posted.
        PAMainActivity.cancelNotifications(this);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex is installed right after the base context is attached, before any secondary-dex
        // classes load.
        MultiDex.install(this);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        boolean handled = false;

        try {
            // The result of the normal dispatch is ignored. True is returned only when a touch
            // handler exists and both dispatches finish without an exception; any exception is
            // swallowed and reported as false.
            super.dispatchTouchEvent(event);
            if (touchHandler != null) {
                touchHandler.dispatchTouch(event);
                handled = true;
            }
        } catch (Exception e) {
            handled = false;
        }

        return handled;
    }

    @Override
    public void onSingleTapped() {

    }

    @Override
    public void onDoubleTapped() {

    }

    @Override
    public void onLongPressed() {

    }

    @Override
    public void onSwipe(int direction) {

    }

    @Override
    public void onThreeFingerTap() {

    }


    public void setTransitionEnabled(boolean enabled) {
        this.transitionEnabled = enabled;
    }

    @Override
    public void onComplete() {

    }

    public void setMenuButton(PAMenuButton menuButton) {
        this.menuButton = menuButton;
    }

    /**
     * Four stored codes map to the platform constants. Any other value becomes the whole language
     * part of a new Locale, so "de" yields language "de" with no country.
     */
    public void applyLocale() {

        String languagePref = SettingsDao.getLanguage(this);
        Locale locale = new Locale(languagePref);

        if (languagePref.equals("en_US")) {
            locale = Locale.US;
        } else if (languagePref.equals("en_GB")) {
            locale = Locale.UK;
        } else if (languagePref.equals("fr_CA")) {
            locale = Locale.CANADA_FRENCH;
        } else if (languagePref.equals("fr")) {
            locale = Locale.FRANCE;
        }


        // Sets both the JVM default and the base context's resources, so later string lookups use
        // the new language. The menu is then reloaded so its labels follow.
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());

        if (menuView != null) {
            menuView.loadMenuItems();
        }
    }

    public void restartFlow(boolean forceIntro) {

        // Copies the stack first because removeFragment changes fragmentStack, and removing while
        // iterating the live list would fail.
        ArrayList<Fragment> fragments = new ArrayList<Fragment>();

        if (fragmentStack != null && fragmentStack.size() > 0) {
            for (Fragment item : fragmentStack) {
                fragments.add(item);
            }
        }

        if (fragments != null && fragments.size() > 0) {
            for (Fragment fragment : fragments) {
                removeFragment(fragment);
            }
        }

        applyLocale();
        showLoadingOverlay();
        // The task is stored so onDestroy can cancel it.
        initTask = new InitTask(this, null);
        initTask.executeParallel();

        if (menuView != null) {
            menuView.resetSelection();
        }

        String deviceId = SettingsDao.getSetting(this, SettingsDao.deviceKey);

        // An empty or missing stored device id forces the intro, the same as forceIntro.
        if (forceIntro == true || deviceId == null || deviceId.length() == 0) {
            PAIntroFragment introFragment = new PAIntroFragment();
            if (introFragment != null) {
                showFragment(introFragment, false, true);
            }
        } else {
            showStartFragment();
        }
    }

    public void setTouchHandler(SwipeGestureListener touchHandler) {
        // A null handler is ignored while the intro or the setup assistant is on top.
        boolean inIntro = true;

        // A non-null handler, or a null one with an empty stack, is always assigned. Only a null
        // handler while an intro or setup assistant fragment is on top leaves the previous handler
        // in place.
        if (touchHandler == null && fragmentStack != null && fragmentStack.size() > 0) {
            if (fragmentStack.get(fragmentStack.size() - 1) instanceof PAIntroFragment) {
            } else if (fragmentStack.get(fragmentStack.size() - 1) instanceof PASetupAssitantFragment) {
            } else {
                inIntro = false;
            }
        } else {
            inIntro = false;
        }

        if (inIntro == false) {
            this.touchHandler = touchHandler;
        }
    }

    public boolean isTransitionEnabled() {
        return transitionEnabled;
    }

    public PAMenuView getMenuView() {
        return menuView;
    }


    public void showMenu() {

        final PAMainActivity self = this;

        // Slides between the scaled offsets -400 and 0, the reverse of hideMenu. menuOpen is not
        // set here.
        SlideLeftAnimation anim = new SlideLeftAnimation(menuPanel, 300, AppUtils.scaledHeight(this, -400), 0);
        menuPanel.setVisibility(View.INVISIBLE);
        menuPanel.startAnimation(anim);
        anim.setAnimationListener(new MenuShowListener(self));
    }

    public void toggleMenu(PAMenuButton menuButton) {

        if (menuButton != null) {
            // The button animates from the current state before that state is read to pick the
            // direction.
            menuButton.animateToggle(menuOpen);
        }

        if (menuOpen) {
            // Passes true so hideMenu does not animate the button a second time.
            hideMenu(true);
        } else {
            showMenu();
        }
    }

    public void hideMenu(boolean disableToggle) {

        // disableToggle false means the caller has not animated the button yet, so it is animated
        // here.
        if (disableToggle == false && menuButton != null) {
            this.menuButton.animateToggle(menuOpen);
        }

        if (menuOpen) {
            // Cleared immediately, before the slide-out animation ends.
            menuOpen = false;
        }

        SlideLeftAnimation anim = new SlideLeftAnimation(menuPanel, 300, 0, AppUtils.scaledHeight(this, -400));
        menuPanel.startAnimation(anim);
        anim.setAnimationListener(new MenuHideListener(this));
    }

    public void showStartFragment() {
        int programId = 0;

        try {
            // A missing or non-numeric setting throws and leaves programId at 0. A stored "3"
            // opens the dashboard; 0 or less opens the program screen with menu item 1 selected.
            programId = Integer.parseInt(SettingsDao.getSetting(this, SettingsDao.programKey));
        } catch (Exception e) {
        }

        PAAeonFragemnt nextFragment;

        if (programId > 0) {
            nextFragment = new PADashboardFragment();
            ((PADashboardFragment) nextFragment).setPendingRefresh(firstRun);
            if (firstRun) {
                firstRun = false;
            }
            // menuView is used without a null check, so initViews must have run.
            menuView.resetSelection();
        } else {
            nextFragment = new PAProgramFragment();
            menuView.selectItem(1);
        }

        showFragment(nextFragment, false, true);
    }

    /**
     * Drops the screens between the root and the top one, so going back from the top returns to
     * the root.
     */
    public void removeMiddleFragments() {
        // Removes index 1 until two remain: [A,B,C,D] loses B, then C, leaving [A,D].
        while (fragmentStack.size() > 2) {
            removeFragment(fragmentStack.get(1));
        }
    }

    /**
     * Leaves the buy screen: over the intro's device page the tour moves on, otherwise the start
     * screen opens.
     */
    public void continueExploring() {
        // Pops first, then inspects the screen that became the top.
        popFragment(true);
        Fragment fragment = getCurrentFragment();
        if (fragment instanceof PAIntroFragment) {
            ((PAIntroFragment) fragment).onStepForward();
        } else {
            showStartFragment();
        }
    }

    /**
     * A session ended, in the app or by its alarm: the start screen opens and a dashboard there is
     * refreshed.
     */
    public void onSessionFinished(boolean animated) {
        showStartFragment();
        // Reads the new top after showStartFragment. A dashboard there is stored where
        // getDashboardFragment exposes it before the refresh and sync tasks start.
        Fragment fragment = fragmentStack.get(fragmentStack.size() - 1);
        if (fragment instanceof PADashboardFragment) {
            dashboardFragment = (PADashboardFragment) fragment;
            new DashboardRefreshTask(this, null).executeParallel();
            new DashboardSyncTask(this, null).executeParallel();
        }
    }

    /**
     * Closes the top screen and the questionnaire run below it, back to the screen that opened it.
     */
    public void closeFragment(boolean animated) {
        // The root at index 0 is never removed. [Root,I1,I2,Top] loses I2, then I1, and the pop
        // leaves [Root].
        while (fragmentStack.size() > 2 && fragmentStack.get(fragmentStack.size() - 2) instanceof PAInstrumentFragment) {
            removeFragment(fragmentStack.get(fragmentStack.size() - 2));
        }
        popFragment(animated);
    }

    /**
     * Closes the questionnaire and every screen above it, back to the screen that opened it.
     */
    public void closeQuestionFlow() {
        // Searches down from the top for the questionnaire; if none is found, or it sits at index
        // 0, only the top is popped.
        int index = fragmentStack.size() - 1;
        while (index > 0 && !(fragmentStack.get(index) instanceof PAQuestionFragment)) {
            index--;
        }
        // [Root,X,Q,A,B] has index 2: B and A are removed, then the pop drops Q, leaving [Root,X].
        while (index > 0 && fragmentStack.size() > index + 1) {
            removeFragment(getCurrentFragment());
        }
        popFragment(true);
    }

    private void showLoadingOverlay() {
        PAMainActivity self = this;
        // Only makes the overlay visible and starts LoadingTask; this method never hides it again.
        overlayLayout.setVisibility(View.VISIBLE);
        new LoadingTask(self, null).executeParallel();
    }

    public boolean isMenuOpen() {
        return menuOpen;
    }

    private void initViews() {
        menuPanel = (RelativeLayout) findViewById(R.id.main_menu_panel);
        AppUtils.applyScaling(this, menuPanel, LayoutKind.LinearLayout);

        contentLayout = (RelativeLayout) findViewById(R.id.main_content_layout);
        overlayView = findViewById(R.id.main_overlay_inner);

        // The content is given the full screen width in pixels, using the LinearLayout params of
        // its parent.
        final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(displayMetrics.widthPixels, LinearLayout.LayoutParams.MATCH_PARENT);
        contentLayout.setLayoutParams(params);

        // The menu is 400 scaled units wide, matching the -400 offsets that showMenu and hideMenu
        // slide between.
        RelativeLayout.LayoutParams menuViewParams = new RelativeLayout.LayoutParams(AppUtils.scaledHeight(this, 400), RelativeLayout.LayoutParams.MATCH_PARENT);
        menuViewParams.setMargins(0, AppUtils.scaledHeight(this, -2), 0, 0);

        menuView = new PAMenuView(this);
        menuView.setLayoutParams(menuViewParams);
        menuPanel.addView(menuView);

        overlayLayout = (RelativeLayout) findViewById(R.id.main_overlay_outer);
        TextView titleText = (TextView) findViewById(R.id.main_overlay_title);

        AppUtils.applyScaling(this, titleText, LayoutKind.RelativeLayout);

        titleText.setTypeface(FontCache.getLightTypeface(this));

        ImageView logoImage = (ImageView) findViewById(R.id.main_logo);
        AppUtils.applyScaling(this, logoImage, LayoutKind.RelativeLayout);

        ImageView logoAccentImage = (ImageView) findViewById(R.id.main_logo_accent);
        AppUtils.applyScaling(this, logoAccentImage, LayoutKind.RelativeLayout);

        Animation logoAnim = AnimationUtils.loadAnimation(this, R.anim.logo_animation);
        logoAccentImage.startAnimation(logoAnim);
        logoAnim.setAnimationListener(new LogoAnimationListener(this));

        overlayView.setOnClickListener(new OverlayClickListener(this));
    }


    public void handleLaunchIntent(boolean extrasRepeat, int extrasInstrument, boolean extrasAlert) {
        // Hidden directly because this path starts no loading flow.
        this.overlayLayout.setVisibility(View.GONE);

        PAMainActivity self = this;
        String deviceId = SettingsDao.getSetting(self, SettingsDao.deviceKey);

        // With no paired device nothing is shown and no screen is pushed.
        if (deviceId == null || deviceId.length() == 0) {
            return;
        }

        // alert=true with repeat=false ends the session and clears the stored start; alert=true
        // with repeat=true, or no alert, opens the instrument dashboard.
        boolean showReminder = extrasAlert && !extrasRepeat;

        if (showReminder) {
            SettingsDao.setSetting(self, "", SettingsDao.startSessionKey);
            self.onSessionFinished(true);
        } else {
            self.showInstrumentDashboard(extrasInstrument);
        }
    }

    private void showInstrumentDashboard(int extrasInstrument) {
        // Stored before the tasks start, so they can reach it through getDashboardFragment.
        dashboardFragment = new PADashboardFragment();
        menuView.resetSelection();
        transitionEnabled = false;

        // Compared against the ordinal of PAInstrumentNone. A missing "instrument" extra reads as
        // 0.
        if (extrasInstrument == InstrumentType.PAInstrumentNone.ordinal()) {
            new NoInstrumentTask(this, null).executeParallel();
        } else {
            new InstrumentSyncTask(this, null).executeParallel();
        }

        showFragment(dashboardFragment, false, false);
    }

    private void initRegistration() {
        // The Adobe context is set before tagging and registration initialise.
        Config.setContext(getApplicationContext());
        RegistrationHelper regHelper = RegistrationHelper.getInstance();
        AppTagging.enableAppTagging(true);
        AppTagging.setTrackingIdentifier(AnalyticsTracker.brandName);
        // The registration locale comes from the resource strings, not from the stored language
        // that applyLocale uses.
        regHelper.intializeRegistrationSettings(this, new Locale(getResources().getString(R.string.iso_language_code), getResources().getString(R.string.iso_country_code)));
        Log.i("EnergyLightApp", "REGISTRATION LIB VERSION :" + regHelper.getAppVersion());
    }

    private void initDigitalCareLib() {
        DigitalCareConfigManager manager = DigitalCareConfigManager.getInstance();
        manager.init(getApplicationContext());
        manager.setAppId(AnalyticsTracker.brandName);
        manager.setTaggingEnabled(true);
        Log.i("EnergyLightApp", "DIGITALCARE LIB VERSION :" + manager.getVersion());
    }

    /**
     * Does blocking network and file I/O on the calling thread, which Android forbids on the main
     * thread. Each non-empty URL is saved under the parent of the files directory in "images",
     * named by the decimal String.hashCode of the URL; this name can be negative.
     */
    private void downloadImages() {
        for (ArrayList<String> array : imageUrls) {
            for (String url : array) {
                if (url.length() > 0) {
                    File path = new File(getFilesDir().getParentFile(), "images");
                    if (!path.exists()) {
                        path.mkdir();
                    }
                    File file = new File(path, String.valueOf(url.hashCode()));
                    HttpURLConnection con = null;
                    InputStream is = null;
                    OutputStream os = null;
                    try {
                        URL serverUrl = new URL(url);
                        con = (HttpURLConnection) serverUrl.openConnection();
                        // Both connect and read are limited to 30 seconds. A failure is logged,
                        // and the loop continues with the next URL.
                        con.setConnectTimeout(30 * 1000);
                        con.setReadTimeout(30 * 1000);
                        con.setInstanceFollowRedirects(true);
                        is = con.getInputStream();
                        os = new FileOutputStream(file);
                        AppUtils.copyStream(is, os);
                        os.close();
                        // Nulling os after a successful close tells the finally block that the
                        // file is complete.
                        os = null;
                    } catch (Exception e) {
                        Log.e("EnergyLightApp", "Image download failed: " + url, e);
                    } finally {
                        // os is still open only when the copy failed: the partial file goes.
                        if (os != null) {
                            AppUtils.closeQuietly(os);
                            file.delete();
                        }
                        AppUtils.closeQuietly(is);
                        if (con != null) {
                            con.disconnect();
                        }
                    }
                }
            }
        }
    }

    private void showErrorDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getResources().getString(R.string.dialog_label_error));
        builder.setMessage(getResources().getString(R.string.error_load_content));
        // Besides the title and message, the only control is a neutral OK button handled by
        // ErrorDialogListener.
        builder.setNeutralButton(android.R.string.ok, new ErrorDialogListener(this));
        builder.show();
    }

    /**
     * Static so code without the activity instance can clear notifications with any Context.
     */
    public static void cancelNotifications(Context context) {
        NotificationManager nMgr = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        nMgr.cancelAll();
    }

    /**
     * These static accessors give helper tasks and listeners access to private state. Each setter
     * returns the value it stored.
     */
    public static LoadTask setLoadTask(PAMainActivity self, LoadTask loadTask) {
        self.loadTask = loadTask;
        return loadTask;
    }

    public static InitTask setInitTask(PAMainActivity self, InitTask initTask) {
        self.initTask = initTask;
        return initTask;
    }

    public static ArrayList setImageUrls(PAMainActivity self, ArrayList imageUrls) {
        self.imageUrls = imageUrls;
        return imageUrls;
    }

    public static boolean isAlertPending(PAMainActivity self) {
        return self.alertPending;
    }

    public static boolean setAlertPending(PAMainActivity self, boolean alertPending) {
        self.alertPending = alertPending;
        return alertPending;
    }

    public static PADashboardFragment getDashboardFragment(PAMainActivity self) {
        return self.dashboardFragment;
    }

    public static boolean setMenuOpen(PAMainActivity self, boolean menuOpen) {
        self.menuOpen = menuOpen;
        return menuOpen;
    }

    public static RelativeLayout getOverlayLayout(PAMainActivity self) {
        return self.overlayLayout;
    }

    public static void triggerErrorDialog(PAMainActivity self) {
        self.showErrorDialog();
    }

    public static ArrayList getImageUrls(PAMainActivity self) {
        return self.imageUrls;
    }

    public static LoadTask getLoadTask(PAMainActivity self) {
        return self.loadTask;
    }

    public static void triggerImageDownload(PAMainActivity self) {
        self.downloadImages();
    }

    public static RelativeLayout getMenuPanel(PAMainActivity self) {
        return self.menuPanel;
    }

    public static PAMenuView getMenuView(PAMainActivity self) {
        return self.menuView;
    }

    public static View getOverlayView(PAMainActivity self) {
        return self.overlayView;
    }
}
