/*
 * Hosts the digital-care support page inside the main activity. When the activity is created,
 * initViews paints an hour-themed background, adds a menu button and styles the title. It then
 * registers this fragment with the DigitalCareConfigManager singleton as consumer listener,
 * handler and callback, sets locale and market, and has the manager render its support page into
 * the banner holder. The manager reports progress through showStatus, which toggles the menu
 * button state and the title text. It routes taps through onButtonClicked, which opens the
 * registration or customer-service fragment (returning true) or only tracks the tap (returning
 * false). onDestroyView clears all three registrations again.
 */
package com.philips.energylight.fragments;

import android.app.Activity;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.philips.energylight.R;
import com.philips.energylight.activities.PAMainActivity;
import com.philips.energylight.views.PAMenuButton;

import java.util.Calendar;

import unnamed.AppUtils;
import unnamed.ConsumerCareClickListener;
import unnamed.ConfigCallback;
import unnamed.DigitalCareConfigManager;
import unnamed.ConfigHandler;
import unnamed.ConfigListener;
import unnamed.EnergyLightProductInfo;
import unnamed.AnalyticsTracker;
import unnamed.FontCache;
import unnamed.LayoutKind;
import unnamed.LightProgram;
import unnamed.OnTitleStatusChangeListener;
import unnamed.ThemeDao;

public class PAConsumerCareFragment extends PAAeonFragemnt implements ConfigListener, OnTitleStatusChangeListener, ConfigHandler, ConfigCallback {

    /**
     * Theme for the hour last painted; replaced only when updateBackground sees a new hour.
     */
    private LightProgram mPickerPalette;
    /**
     * Secondary and primary button colours of that theme, refreshed together with the background.
     */
    private int mStartColor;
    private int mEndColor;

    private PAMainActivity mActivity;
    private PAMenuButton mMenuButton;
    /**
     * Mirrors the last showStatus call: true while the manager reports an incomplete status.
     */
    private boolean mIsLoading = false;
    /**
     * Starts at -1, outside HOUR_OF_DAY's 0–23 range, so the first updateBackground always paints.
     */
    private int mLastHour = -1;
    /**
     * Back-stack depth captured in onAttach; popBackStackIfNeeded measures growth against it.
     */
    private int initialFragmentCount = 0;
    private EnergyLightProductInfo mConsumerSession = null;
    private TextView mTitle;

    // Accessors used by the click listeners
    public static PAMainActivity getMainActivity(PAConsumerCareFragment fragment) {
        return fragment.mActivity;
    }

    /**
     * False until the first incomplete status arrives through showStatus.
     */
    public static boolean isLoading(PAConsumerCareFragment fragment) {
        return fragment.mIsLoading;
    }

    public static PAMenuButton getMenuButton(PAConsumerCareFragment fragment) {
        return fragment.mMenuButton;
    }

    /**
     * Gives the resource's entry name, not its translated text, so onButtonClicked compares titles
     * against names such as those of the find_* strings.
     */
    private String getResourceName(int resourceId) {
        return getResources().getResourceEntryName(resourceId);
    }

    /**
     * Runs from onActivityCreated, when getView() is already inflated. The 60×60 menu button,
     * offset 20 left and 30 down in scaled units, is also handed to the activity.
     * registerListeners comes last so mMenuButton and mTitle, which showStatus uses, exist before
     * the manager receives this fragment.
     */
    private void initViews() {
        updateBackground();

        RelativeLayout navigationLayout = (RelativeLayout) getView().findViewById(R.id.fragment_start_navigationlayout);

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(AppUtils.scaledHeight(mActivity, 60), AppUtils.scaledHeight(mActivity, 60));
        params.setMargins(AppUtils.scaledHeight(mActivity, 20), AppUtils.scaledHeight(mActivity, 30), 0, 0);

        mMenuButton = new PAMenuButton(mActivity);
        mMenuButton.setLayoutParams(params);

        navigationLayout.addView(mMenuButton);

        mActivity.setMenuButton(mMenuButton);
        mMenuButton.setOnClickListener(new ConsumerCareClickListener(this));

        mTitle = (TextView) getView().findViewById(R.id.dcc_title_view);
        AppUtils.applyScaling(mActivity, mTitle, LayoutKind.RelativeLayout);

        Typeface fontType = FontCache.getLightTypeface(mActivity);
        mTitle.setTypeface(fontType);

        registerListeners();
    }

    /**
     * Pops one entry only when the stack grew by more than one since attach. Example: attached at
     * depth 1, now at depth 3 gives 3 - 1 = 2, so it pops and returns true; at depth 2 the
     * difference is 1 and it returns false, leaving the back press to the caller.
     */
    private boolean popBackStackIfNeeded() {
        boolean retVal = true;
        int fragmentCountAtExit = mActivity.getSupportFragmentManager().getBackStackEntryCount();
        Log.i("EnergyLightApp", "PAConsumerCareFragment fragment entry count = " + fragmentCountAtExit);

        if (fragmentCountAtExit - initialFragmentCount > 1) {
            mActivity.getSupportFragmentManager().popBackStack();
        } else {
            retVal = false;
        }
        return retVal;
    }

    /**
     * Order matters: product info, listener, handler and callback are all set before showBanner
     * asks the manager to draw the page.
     */
    private void registerListeners() {

        // Declaration of Consumer API
        mConsumerSession = new EnergyLightProductInfo(mActivity.getApplicationContext());

        // bind the device profile
        DigitalCareConfigManager.getInstance().setConsumerProductInfo(mConsumerSession);

        DigitalCareConfigManager.getInstance().setListener(this);

        DigitalCareConfigManager.getInstance().setHandler(this);

        //Setting the call back listener.
        DigitalCareConfigManager.getInstance().setCallback(this);
        // A locale resource of "no" is passed on as "nb"; any other value and the market string
        // pass through unchanged.
        String locale = mActivity.getResources().getString(R.string.locale);
        if (locale.equals("no")) {
            locale = "nb";
        }
        DigitalCareConfigManager.getInstance().setLocale(locale, mActivity.getResources().getString(R.string.market));

        showBanner();
    }

    /**
     * Places the manager's support page in the dccBannerHolder container, passing this fragment
     * with it.
     */
    private void showBanner() {
        DigitalCareConfigManager.getInstance().showSupportPage(mActivity, R.id.dccBannerHolder, this, 0, 0);
    }


    /**
     * Both screens are opened through the activity's showFragment with true.
     */
    private void showRegistration() {

        PAUserRegistrationFragment f = new PAUserRegistrationFragment();
        mActivity.showFragment(f, true);
    }

    private void showCustomerService() {

        PACustomerServiceFragment f = new PACustomerServiceFragment();
        mActivity.showFragment(f, true);
    }

    /**
     * Repaints only when the hour changed. Calls at 14:05 and 14:50 paint once, and a call at
     * 15:00 paints again. The gradient runs top-left to bottom-right from the theme's top to
     * bottom colour with square corners. The activity's menu view is re-themed in the same step.
     */
    public void updateBackground() {
        View statsLayout = getView().findViewById(R.id.fragment_start_background);

        Calendar c = Calendar.getInstance();
        int hour = c.get(Calendar.HOUR_OF_DAY);

        if (hour != mLastHour) {
            mPickerPalette = ThemeDao.getThemeForHour(mActivity, hour);

            mStartColor = mPickerPalette.getSecondaryButtonColor();
            mEndColor = mPickerPalette.getPrimaryButtonColor();

            int startColor = mPickerPalette.getBackgroundTopColor();
            int endColor = mPickerPalette.getBackgroundBottomColor();
            GradientDrawable shape =  new GradientDrawable(GradientDrawable.Orientation.TL_BR,
                    new int[] { startColor, endColor });
            shape.setCornerRadius(0);

            statsLayout.setBackgroundDrawable(shape);
            mLastHour = hour;

            mActivity.getMenuView().applyHourTheme();
        }
    }

    /**
     * Statuses arriving while the fragment is not added are dropped.
     */
    @Override
    public void showStatus(String string, Boolean isCompleted) {
        if (!isAdded()) {
            return;
        }

        // Incomplete status puts the button in state true and sets loading; completion reverses
        // both. The title shows the given string either way.
        if (!isCompleted) {
            mMenuButton.applyState(true);
            mIsLoading = true;
        } else {
            mMenuButton.applyState(false);
            mIsLoading = false;
        }

        mTitle.setText(string);
    }

    /**
     * True means this fragment handled the tap by opening its own screen. Maps and feedback are
     * tracked but return false, and unmatched titles return false without tracking.
     */
    @Override
    public boolean onButtonClicked(String title) {
        boolean retVal = true;

        if (title.equals(getResourceName(R.string.find_user_reg))) {
            AnalyticsTracker.trackConversion(R.string.stats_category_dig_care, R.string.stats_action_digital_care,
                                            "button:sign_into_my_philips", R.string.stats_page_dig_care, mActivity);
            showRegistration();
        }
        else if (title.equals(getResourceName(R.string.find_customer_service))) {
            AnalyticsTracker.trackConversion(R.string.stats_category_dig_care, R.string.stats_action_digital_care,
                                            "button:contact_us", R.string.stats_page_dig_care, mActivity);
            showCustomerService();
        }
        else if (title.equals(getResourceName(R.string.find_maps))) {
            AnalyticsTracker.trackConversion(R.string.stats_category_dig_care, R.string.stats_action_digital_care,
                                            "button:find_philips_near_you", R.string.stats_page_dig_care, mActivity);
            retVal = false;
        }
        else if (title.equals(getResourceName(R.string.find_user_feedback))) {
            AnalyticsTracker.trackConversion(R.string.stats_category_dig_care, R.string.stats_action_digital_care,
                                            "button:tell_us_what_you_think", R.string.stats_page_dig_care, mActivity);
            retVal = false;
        } else {
            retVal = false;
        }

        return retVal;
    }

    /**
     * Reports whether a back-stack entry was popped.
     */
    @Override
    public boolean onBackPressed() {
        return popBackStackIfNeeded();
    }

    /**
     * True only when id equals the entry name of R.string.digital_care.
     */
    @Override
    public boolean matchesResource(String id) {
        // digital care id
        return id.equals(getResources().getResourceEntryName(R.string.digital_care));
    }

    @Override
    public void onVisible() {
        super.onVisible();
        // The page is counted only when the back stack holds exactly one entry; mActivity is null
        // until onAttach.
        if (mActivity != null && mActivity.getSupportFragmentManager().getBackStackEntryCount() == 1) {
            AnalyticsTracker.trackPage(R.string.stats_page_dig_care, mActivity);
        }
    }

    @Override
    public boolean onLinkClicked(String title) {
        // Links are never handled here.
        return false;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initViews();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast requires the host to be PAMainActivity. The back-stack depth read here is the
        // baseline for popBackStackIfNeeded.
        this.mActivity = (PAMainActivity) activity;
        this.initialFragmentCount = mActivity.getSupportFragmentManager().getBackStackEntryCount();
        Log.i("EnergyLightApp", "PAUserRegistrationFragment initial fragment count = " + this.initialFragmentCount );
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views are looked up later, in initViews, once onActivityCreated runs.
        return inflater.inflate(R.layout.fragment_digitalcare, null);
    }

    @Override
    public void onDestroyView() {
        // Registered again by initViews when the view is recreated.
        DigitalCareConfigManager.getInstance().setListener(null);
        DigitalCareConfigManager.getInstance().setHandler(null);
        DigitalCareConfigManager.getInstance().setCallback(null);
        super.onDestroyView();
    }
}
