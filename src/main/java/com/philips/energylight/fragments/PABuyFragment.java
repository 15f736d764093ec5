/*
 * Shows the buy or explore screen. In onAttach it immediately shows the user registration fragment
 * when the device is registered or the screen came from the menu, and the user is verified. Two
 * flags set in onAttach choose the texts, the menu button handling, the register label, the
 * analytics page for tracked labels and what refreshVisible does: hasRegistration comes from the
 * stored device id and launchedFromMenu from the arguments. The view is built in
 * onActivityCreated, and static accessors expose the private state and helpers to other classes.
 */
package com.philips.energylight.fragments;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.philips.energylight.R;
import com.philips.energylight.activities.PAMainActivity;
import com.philips.energylight.utils.PACustomTypefaceSpan;
import com.philips.energylight.views.PAMenuButton;

import unnamed.AnalyticsTracker;
import unnamed.AppUtils;
import unnamed.BuyExploreClickListener;
import unnamed.BuyMenuClickListener;
import unnamed.BuyRegisterClickListener;
import unnamed.FontCache;
import unnamed.LayoutKind;
import unnamed.SettingsDao;

/**
 * Buy screen; forwards to the user registration when the app is registered or opened from the menu and the user is
 * verified
 * 
 */
public class PABuyFragment extends PAAeonFragemnt {
    /**
     * Set once in onAttach; see isRegistered for what counts as registered.
     */
    private boolean hasRegistration = false;
    /**
     * False unless the arguments carry launchedFromMenu set to true.
     */
    private boolean launchedFromMenu = false;
    private PAMenuButton menuButton;
    private PAMainActivity activity;
    private RelativeLayout container;
    /**
     * Passed on to the registration fragment and checked in onVisible; null when the fragment was
     * created without arguments.
     */
    private Bundle arguments;

    // Lifecycle
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = (PAMainActivity) activity;

        /* Check if this app has a registration */
        hasRegistration = isRegistered();

        /* Get the arguments bundle */
        arguments = getArguments();
        if (arguments != null) {
            launchedFromMenu = arguments.getBoolean("launchedFromMenu", false);
        }

        // When either flag is set but the user is not verified, nothing is shown here, and this
        // screen stays up with the already-activated texts.
        if ((hasRegistration || launchedFromMenu)) {
            if (AppUtils.isUserVerified(activity.getApplicationContext())) {
                Fragment registrationFragment = new PAUserRegistrationFragment();
                // The registration fragment gets this fragment's arguments, which may be null. The
                // showFragment flag is false when opened from the menu and true otherwise.
                registrationFragment.setArguments(arguments);
                if (launchedFromMenu) {
                    this.activity.showFragment(registrationFragment, false);
                } else {
                    this.activity.showFragment(registrationFragment, true);
                }
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated against the container without attaching, so the root's XML layout parameters
        // apply.
        return inflater.inflate(R.layout.view_aeon_buy, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initViews();
    }

    // Utils
    private void initViews() {
        // menu bar
        RelativeLayout aeonTitleBar = (RelativeLayout) getView().findViewById(R.id.PARelativeLayoutBuyTitleBar);
        RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(AppUtils.scaledHeight(activity, 60), AppUtils.scaledHeight(activity, 60));
        rlp.setMargins(AppUtils.scaledHeight(activity, 20), AppUtils.scaledHeight(activity, 30), 0, 0);
        menuButton = new PAMenuButton(activity);
        menuButton.setLayoutParams(rlp);
        aeonTitleBar.addView(menuButton);
        updateMenuButton();
        menuButton.setOnClickListener(new BuyMenuClickListener(this));

        // illustration
        LinearLayout illustrationLayout = (LinearLayout) getView().findViewById(R.id.PALinearLayoutBulbLayer);
        AppUtils.applyScaling(activity, illustrationLayout, LayoutKind.RelativeLayout);

        View bulbLayer = getView().findViewById(R.id.PAViewShadowLayer);
        AppUtils.applyScaling(activity, bulbLayer, LayoutKind.RelativeLayout);

        // text
        TextView noEnergyTextView = (TextView) getView().findViewById(R.id.PATextViewNoEnergy);
        AppUtils.applyScaling(activity, noEnergyTextView, LayoutKind.LinearLayout);

        String noEnergyText;
        String boldText;
        // Opened from the menu or already registered selects the already-activated wording and
        // bold part; otherwise the buy wording is used.
        if (launchedFromMenu || hasRegistration) {
            noEnergyText = getResources().getString(R.string.buy_text_view_activated);
            boldText = getResources().getString(R.string.buy_text_view_activated_bold);
        } else {
            noEnergyText = getResources().getString(R.string.buy_text_view);
            boldText = getResources().getString(R.string.buy_text_view_bold);
        }
        // Use the custom font on the bold part of the text
        if (noEnergyText.contains(boldText)) {
            // Reached only when the bold part occurs in the text. If it does not, neither string
            // is set, and the text view keeps whatever the layout gave it.
            SpannableStringBuilder stringBuilder = new SpannableStringBuilder(noEnergyText);
            // Example: text "Get energy now" with bold "energy" gives index 4, a light span 0–4,
            // bold 4–10 and light 10–14. Only the first match is styled.
            int boldTextIndex = noEnergyText.indexOf(boldText);
            // No leading light span is needed when the bold part starts the text.
            if (boldTextIndex > 0) {
                // Start light text
                stringBuilder.setSpan(new PACustomTypefaceSpan("", FontCache.getLightTypeface(activity)), 0, boldTextIndex, 0);
            }
            // Set bold text
            stringBuilder.setSpan(new PACustomTypefaceSpan("", FontCache.getBoldTypeface(activity)), boldTextIndex, (boldTextIndex + boldText.length()),
                    0);
            // No trailing light span is needed when the bold part ends the text.
            if (boldTextIndex + boldText.length() < noEnergyText.length()) {
                // Start light text
                stringBuilder.setSpan(new PACustomTypefaceSpan("", FontCache.getLightTypeface(activity)), (boldTextIndex + boldText.length()), noEnergyText.length(),
                        0);
            }
            noEnergyTextView.setText(stringBuilder);
        }

        container = (RelativeLayout) getView().findViewById(R.id.PARelativeLayoutRegistrationPresentation);
        AppUtils.applyScaling(activity, container, LayoutKind.RelativeLayout);

        TextView registerButton = (TextView) getView().findViewById(R.id.PAButtonRegister);
        AppUtils.applyScaling(activity, registerButton, LayoutKind.RelativeLayout);
        registerButton.setTypeface(FontCache.getBookTypeface(activity));
        registerButton.setOnClickListener(new BuyRegisterClickListener(this));

        TextView exploreLabel = (TextView) getView().findViewById(R.id.PATextViewExplore);
        AppUtils.applyScaling(activity, exploreLabel, LayoutKind.RelativeLayout);
        exploreLabel.setTypeface(FontCache.getLightTypeface(activity));

        // Only the activated case changes the register button label; otherwise it keeps the label
        // from the layout.
        if (hasRegistration || launchedFromMenu) {
            registerButton.setText(R.string.buy_register_btn_already_activated);
        }
        exploreLabel.setOnClickListener(new BuyExploreClickListener(this));
    }

    /**
     * Registered means a stored device id that is non-null, non-empty and not the fixed marker
     * string. An empty id or the marker both count as unregistered.
     */
    private boolean isRegistered() {
        String deviceId = SettingsDao.getSetting(activity, SettingsDao.deviceKey);
        return (deviceId != null) && (deviceId.length() != 0) && !deviceId.equals("i_have_no_energy_up");
    }

    /**
     * When opened from the menu, the button is handed to the activity. Otherwise applyState(true)
     * is called on it, and the activity never receives it.
     */
    private void updateMenuButton() {
        if (launchedFromMenu) {
            activity.setMenuButton(menuButton);
        } else {
            menuButton.applyState(true);
        }
    }

    @Override
    public void onVisible() {
        // Track the explore page unless arguments were passed or the app has a registration
        if ((arguments == null) && !hasRegistration) {
            AnalyticsTracker.trackPage(R.string.tm_ts_explore, activity);
        } else {
            // Any arguments bundle, even one without launchedFromMenu, selects the
            // already-activated page. trackConversion, by contrast, decides by the two flags.
            AnalyticsTracker.trackPage(R.string.tm_ts_already_activated, activity);
        }
    }

    /**
     * Reruns onVisible first. Then it either refreshes the menu button when opened from the menu,
     * or pops this fragment from the activity for a registered device whose user is now verified.
     */
    @Override
    public void refreshVisible() {
        super.refreshVisible();
        if (launchedFromMenu) {
            updateMenuButton();
        } else if (hasRegistration) {
            if (AppUtils.isUserVerified(activity.getApplicationContext())) {
                activity.popFragment(false);
            }
        }
    }

    /**
     * Static wrappers give other classes access to the private helpers and state.
     */
    public static void openUrlForLink(final PABuyFragment buyFragment, final String url) {
        buyFragment.openUrl(url);
    }

    public static void trackAction(final PABuyFragment buyFragment, final String action) {
        buyFragment.trackConversion(action);
    }

    public static boolean isLaunchedFromMenu(final PABuyFragment buyFragment) {
        return buyFragment.launchedFromMenu;
    }

    public static PAMenuButton getMenuButton(final PABuyFragment buyFragment) {
        return buyFragment.menuButton;
    }

    public static PAMainActivity getMainActivity(final PABuyFragment buyFragment) {
        return buyFragment.activity;
    }

    public static boolean hasRegistration(final PABuyFragment buyFragment) {
        return buyFragment.hasRegistration;
    }

    public static Bundle getLaunchArguments(final PABuyFragment buyFragment) {
        return buyFragment.arguments;
    }

    /**
     * Opens the URL in an app that handles ACTION_VIEW for it. When none resolves, nothing
     * happens, which avoids an ActivityNotFoundException from startActivity.
     */
    private void openUrl(String url) {
        Intent openBrowserIntent = new Intent(Intent.ACTION_VIEW);
        openBrowserIntent.setData(Uri.parse(url));
        // check if there is an app for the intent
        if (openBrowserIntent.resolveActivity(activity.getPackageManager()) != null) {
            startActivity(openBrowserIntent);
        }
    }

    /**
     * The same label is tracked under the already-activated page when either flag is set, and
     * under the explore page otherwise.
     */
    private void trackConversion(String label) {
        if (hasRegistration || launchedFromMenu) {
            AnalyticsTracker.trackConversion(R.string.analytics_action_interaction, R.string.analytics_key_interaction,
                                             label, R.string.tm_ts_already_activated, activity);
        } else {
            AnalyticsTracker.trackConversion(R.string.analytics_action_interaction, R.string.analytics_key_interaction,
                                             label, R.string.tm_ts_explore, activity);
        }
    }
}
