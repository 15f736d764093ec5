/*
 * Embeds the registration library's RegistrationFragment under its own title bar and menu button,
 * on a background themed by the current hour. onAttach reads the launchedFromMenu argument,
 * records the back-stack size and sets the library's locale. setupViews then themes the
 * background, adds the menu button, registers this fragment as the user-registration listener
 * (removed again in onDestroy) and commits the embedded fragment with this fragment as its title
 * listener. Title callbacks toggle titleWithBack and refresh the menu button. Back presses go
 * first to the library, then pop only entries above the recorded count. Completion either returns
 * to the start screen or pops this screen while raising a shared static flag.
 */
package com.philips.energylight.fragments;

import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.philips.cdp.registration.listener.RegistrationTitleBarListener;
import com.philips.cdp.registration.listener.UserRegistrationListener;
import com.philips.cdp.registration.settings.RegistrationHelper;
import com.philips.cdp.registration.ui.traditional.RegistrationFragment;
import com.philips.cdp.registration.ui.utils.RegistrationLaunchHelper;
import com.philips.energylight.R;
import com.philips.energylight.activities.PAMainActivity;
import com.philips.energylight.views.PAMenuButton;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import unnamed.RegistrationNavigationListener;
import unnamed.Feed;
import unnamed.LightProgram;
import unnamed.LibraryRepository;
import unnamed.ThemeDao;
import unnamed.FontCache;
import unnamed.AppUtils;
import unnamed.LayoutKind;

public class PAUserRegistrationFragment extends PAAeonFragemnt implements RegistrationTitleBarListener, UserRegistrationListener {

    private PAMainActivity mainActivity;
    private int lastHour = -1;
    private PAMenuButton menuButton;
    /**
     * Baseline for handleBackStack, which pops only when more than one entry sits above this
     * count.
     */
    private int initialBackStackCount = 0;
    private Bundle arguments;
    private boolean launchedFromMenu = false;
    private TextView titleView;
    /**
     * Set true by updateRegistrationTitleWithBack and false by updateRegistrationTitle;
     * updateMenuButton uses it to decide whether the menu button is shown.
     */
    private boolean titleWithBack = false;
    /**
     * This static flag is shared by all instances. It is true only while popFragment runs
     * inside onUserRegistrationComplete.
     */
    public static boolean registrationInProgress = false;
    private LightProgram timeTheme;
    private int themeColorStart;
    private int themeColorEnd;

    // Accessors used by the navigation listener
    public static PAMainActivity getMainActivity(PAUserRegistrationFragment fragment) {
        return fragment.mainActivity;
    }

    public static boolean isLaunchedFromMenu(PAUserRegistrationFragment fragment) {
        return fragment.launchedFromMenu;
    }

    public static boolean isTitleWithBack(PAUserRegistrationFragment fragment) {
        return fragment.titleWithBack;
    }

    public static PAMenuButton getMenuButton(PAUserRegistrationFragment fragment) {
        return fragment.menuButton;
    }

    public static int getInitialBackStackCount(PAUserRegistrationFragment fragment) {
        return fragment.initialBackStackCount;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View fragmentView = inflater.inflate(R.layout.fragment_registration, null);
        return fragmentView;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.mainActivity = (PAMainActivity) activity;

        // getArguments() is null when no bundle was set, and launchedFromMenu then stays false.
        arguments = this.getArguments();
        if (arguments != null) {
            launchedFromMenu = arguments.getBoolean("launchedFromMenu", false);
        }

        this.initialBackStackCount = this.mainActivity.getSupportFragmentManager().getBackStackEntryCount();
        Log.i("EnergyLightApp", "PAUserRegistrationFragment initial fragment count = " + this.initialBackStackCount);

        // The language and country come from string resources, so the locale follows the app's
        // resource configuration.
        RegistrationHelper.getInstance().setLocale(new Locale(getResources().getString(R.string.locale_language), getResources().getString(R.string.locale_country)));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        this.setupViews();
    }

    private void setupViews() {
        // Runs first because it needs getView() and sets the theme before the views are styled.
        this.updateBackground();

        RelativeLayout containerLayout = (RelativeLayout) getView().findViewById(R.id.registrationRelativeLayout);

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(AppUtils.scaledHeight(mainActivity, 60), AppUtils.scaledHeight(mainActivity, 60));
        layoutParams.setMargins(AppUtils.scaledHeight(mainActivity, 20), AppUtils.scaledHeight(mainActivity, 30), 0, 0);

        this.menuButton = new PAMenuButton(mainActivity);
        this.menuButton.setLayoutParams(layoutParams);
        containerLayout.addView(menuButton);
        menuButton.setOnClickListener(new RegistrationNavigationListener(this));

        this.updateMenuButton();

        titleView = (TextView) getView().findViewById(R.id.TextView_Title);
        AppUtils.applyScaling(mainActivity, titleView, LayoutKind.RelativeLayout);
        titleView.setTypeface(FontCache.getLightTypeface(mainActivity));

        // Paired with the unregister call in onDestroy so that the shared helper stops calling
        // back into this fragment.
        RegistrationHelper.getInstance().registerUserRegistrationListener(this);

        this.showRegistrationFragment(R.id.registration_fragment, getActivity());
    }

    private void updateMenuButton() {
        // With launchedFromMenu set, an unverified user or a back-style title clears the
        // activity's menu button; otherwise this button is handed over. The non-short-circuit |
        // evaluates both operands but gives the same result as ||. For example, a verified user
        // with a plain title gives setMenuButton(menuButton) and applyState(false).
        if (launchedFromMenu) {
            boolean isUserVerified = AppUtils.isUserVerified(mainActivity.getApplicationContext());
            if (!isUserVerified | titleWithBack) {
                mainActivity.setMenuButton(null);
            } else {
                mainActivity.setMenuButton(menuButton);
            }
            this.menuButton.applyState(!isUserVerified | titleWithBack);
        } else {
            // When not opened from the menu, the activity's menu button is left unchanged and this
            // button always gets state true.
            this.menuButton.applyState(true);
        }
    }

    @Override
    public boolean onBackPressed() {
        // A verified user returns false so the press is left to the caller. Otherwise, || lets
        // handleBackStack run only if the library did not consume the event.
        boolean isUserVerified = AppUtils.isUserVerified(mainActivity.getApplicationContext());
        if(isUserVerified) {
            return false;
        }
        return RegistrationLaunchHelper.isBackEventConsumedByRegistration(mainActivity) || handleBackStack();
    }

    private boolean handleBackStack() {
        boolean result = false;
        int finalCount = this.mainActivity.getSupportFragmentManager().getBackStackEntryCount();

        Log.i("EnergyLightApp", "PAUserRegistrationFragment fragment entry count = " + finalCount);
        // For example, with a baseline of 2, a count of 4 gives a difference of 2, so one entry is
        // popped and true is returned. A count of 3 gives a difference of 1, so the press is not
        // consumed here.
        if (finalCount - this.initialBackStackCount > 1) {
            result = true;
            this.mainActivity.getSupportFragmentManager().popBackStack();
        }

        return result;
    }

    public void updateBackground() {
        View background = getView().findViewById(R.id.linearLayoutBackground);

        Calendar cal = Calendar.getInstance();
        int hour = cal.get(Calendar.HOUR_OF_DAY);

        // Same hour guard as the other themed screens; the button colours are captured together
        // with the background colours.
        if (hour != lastHour) {
            timeTheme = ThemeDao.getThemeForHour(this.mainActivity, hour);
            themeColorStart = timeTheme.getSecondaryButtonColor();
            themeColorEnd = timeTheme.getPrimaryButtonColor();
            int color1 = timeTheme.getBackgroundTopColor();
            int color2 = timeTheme.getBackgroundBottomColor();
            GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TL_BR, new int[]{color1, color2});

            gradientDrawable.setCornerRadius(0f);
            background.setBackgroundDrawable(gradientDrawable);
            lastHour = hour;

            this.mainActivity.getMenuView().applyHourTheme();
        }
    }

    @Override
    public void onDestroy() {
        RegistrationHelper.getInstance().unRegisterUserRegistrationListener(this);
        super.onDestroy();
    }

    @Override
    public void onPrivacyPolicyClick(Activity activity) {
        // Library callbacks may arrive while the fragment is detached, and getResources() needs an
        // attached fragment.
        if (isAdded()) {
            ArrayList<Feed> arrayList = LibraryRepository.loadLibrariesByTag(activity, getResources().getString(R.string.tag_privacy_policy));

            // The about page opens only when the library holds at least one item with this tag; a
            // null or empty result does nothing.
            if (arrayList != null && arrayList.size() > 0) {

                PAAboutFragment aboutFragment = new PAAboutFragment();
                Bundle bundle = new Bundle();
                bundle.putString(PAAboutFragment.operationNameKey, PAAboutFragment.privacyPolicyKey);
                aboutFragment.setArguments(bundle);

                mainActivity.showFragment(aboutFragment, true);
            }
        }
    }

    @Override
    public void onTermsAndConditionClick(Activity activity) {
        if (isAdded()) {
            ArrayList<Feed> arrayList = LibraryRepository.loadLibrariesByTag(activity, getResources().getString(R.string.tag_termsandconditions));

            if (arrayList != null && arrayList.size() > 0) {

                PAAboutFragment aboutFragment = new PAAboutFragment();
                Bundle bundle = new Bundle();
                bundle.putString(PAAboutFragment.operationNameKey, PAAboutFragment.termsKey);
                aboutFragment.setArguments(bundle);

                mainActivity.showFragment(aboutFragment, true);
            }
        }
    }

    @Override
    public void onUserRegistrationComplete(Activity activity) {
        Log.i("EnergyLightApp", "User Registration completed ..");
        // From the menu, this screen is popped with false and the start screen shown. Otherwise,
        // popFragment(true) runs with the static flag raised, so code that reads it during that
        // pop can tell that registration has just finished.
        if (launchedFromMenu) {
            mainActivity.popFragment(false);
            mainActivity.showStartFragment();
        } else {
            registrationInProgress = true;
            mainActivity.popFragment(true);
            registrationInProgress = false;
        }
    }

    @Override
    public void updateRegistrationTitle(int titleStringID) {
        // Same attachment guard as the click callbacks, because getResources() is used for
        // logging.
        if (isAdded()) {
            Log.i("EnergyLightApp", "updateRegistrationTitle : " + this.getResources().getString(titleStringID));
            titleView.setText(titleStringID);
            titleWithBack = false;
            updateMenuButton();
        }
    }

    @Override
    public void updateRegistrationTitleWithBack(int titleStringID) {
        if (isAdded()) {
            Log.i("EnergyLightApp", "updateRegistrationTitleWithBack : " + this.getResources().getString(titleStringID));
            titleView.setText(titleStringID);
            titleWithBack = true;
            updateMenuButton();
        }
    }

    private void showRegistrationFragment(int containerId, FragmentActivity activity) {

        try {

            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            RegistrationFragment mRegistrationFragment = new RegistrationFragment();
            // The title listener is set before the commit so that the library's first title update
            // reaches this fragment.
            mRegistrationFragment.setOnUpdateTitleListener(this);

            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(containerId, mRegistrationFragment, "Registration_fragment_tag");
            // commitAllowingStateLoss avoids the exception a normal commit throws after state is
            // saved; an IllegalStateException from the transaction is caught and ignored, leaving
            // the container empty.
            fragmentTransaction.commitAllowingStateLoss();
        } catch (IllegalStateException e) {
        }
    }
}
