/*
 * Base fragment for the support screens, sharing navigation, title, locale, keyboard and
 * connectivity handling. Most state is static, so every instance shares the host container id,
 * parent activity, navigator, animations, current activity, last title and the network flag. When
 * showFragmentWithAnim has stored a nonzero containerId, later calls to replaceFragment,
 * updateActionBarTitle and popBackStack use that host container, activity and navigator. While
 * containerId stays 0, fragments go into the activity's own mainContainer and drive its back
 * arrow, home icon and title view directly. onCreate registers a connectivity receiver whose
 * callbacks feed the flag that checkNetwork reads.
 */
package com.philips.cdp.digitalcare.homefragment;

import android.app.Activity;
import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import com.philips.cdp.digitalcare.customview.DigitalCareFontTextView;
import com.philips.cdp.digitalcare.util.NetworkReceiver;

import java.util.Locale;

import unnamed.DigitalCareConfigManager;
import unnamed.DigitalCareLogger;
import unnamed.DimenResources;
import unnamed.IdResources;
import unnamed.Navigator;
import unnamed.NetworkChangeListener;
import unnamed.NetworkCheckRunnable;
import unnamed.PostErrorRunnable;
import unnamed.PostMessageRunnable;
import unnamed.StringResources;

public abstract class DigitalCareBaseFragment extends Fragment implements View.OnClickListener, NetworkChangeListener {

    /**
     * Bound to the main looper, so runnables posted from any thread run on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Pixel sizes read in onActivityCreated; zero until then.
     */
    public int portMargin = 0, landMargin = 0;
    /**
     * Static, so one connectivity state is seen by all fragments; written only through
     * setConnected.
     */
    private static boolean networkAvailable;
    private NetworkReceiver networkReceiver = null;
    /**
     * Filled lazily by popBackStack or popAllBackStack and reused afterwards.
     */
    private FragmentManager fragmentManager = null;
    private Thread mainThread = Looper.getMainLooper().getThread();
    /**
     * Overwritten in onCreate with the subclass name, so all instances log under the most recently
     * created fragment's name.
     */
    private static String logTag = DigitalCareBaseFragment.class.getSimpleName();
    /**
     * Zero means standalone mode in the activity's mainContainer; nonzero is the host container
     * given to showFragmentWithAnim.
     */
    private static int containerId = 0;
    private static Navigator navigator = null ;
    private static String lastTitle = null;
    /**
     * Animation resource ids; custom animations are applied only when both are nonzero.
     */
    private static int enterAnim = 0;
    private static int exitAnim = 0;
    /**
     * Set from getActivity in onCreate; replaceFragment swaps in parentActivity when running
     * inside a host container.
     */
    private static FragmentActivity activity = null;
    private static FragmentActivity parentActivity = null;
    private ImageView backArrow = null;
    private ImageView homeIcon = null;

    public static synchronized void setConnected(boolean value) {
        if (value)
            networkAvailable = true;
        else
            networkAvailable = false;
    }

    /**
     * With no locale configured, resources are left as they are; otherwise the default locale and
     * the activity's resource configuration are both switched so later string lookups use it.
     */
    private void updateLocale() {
        Locale locale = DigitalCareConfigManager.getInstance().getLocale();
        if (null == locale) {
            return;
        }
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        activity.getResources().updateConfiguration(config, activity.getResources().getDisplayMetrics());
    }

    /**
     * Paired with the unregister in onDestroy; each onCreate adds one receiver with this fragment
     * as listener.
     */
    private void registerNetworkReceiver() {
        final IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        networkReceiver = new NetworkReceiver(this);
        final Activity activity = getActivity();
        activity.registerReceiver(networkReceiver, filter);
    }

    public abstract String getScreenName();

    public abstract String getTitle();

    /**
     * Caches both views from the activity; showHomeIcon uses these cached references, so it needs
     * this method to have run on the same instance first.
     */
    private void showBackArrow() {
        backArrow = (ImageView) activity.findViewById(IdResources.back_to_home_img);
        homeIcon = (ImageView) activity.findViewById(IdResources.home_icon);
        homeIcon.setVisibility(View.GONE);
        backArrow.setVisibility(View.VISIBLE);
        backArrow.bringToFront();
    }

    private void showHomeIcon() {
        backArrow.setVisibility(View.GONE);
        homeIcon.setVisibility(View.VISIBLE);
        homeIcon.bringToFront();
    }


    /**
     * In host mode the new fragment goes into containerId of parentActivity; otherwise it goes
     * into mainContainer, the back arrow is shown and the keyboard is hidden. The current fragment
     * is hidden rather than removed and the step is put on the back stack, so popping shows it
     * again. An IllegalStateException from the transaction is logged and the call returns without
     * a change.
     */
    public void replaceFragment(Fragment fragment) {
        int currentPageId = IdResources.mainContainer;
        if (containerId != 0) {
            currentPageId = containerId;
            activity = parentActivity;
        } else {
            showBackArrow();
            InputMethodManager imm = (InputMethodManager) activity
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            if (activity.getWindow() != null && activity.getWindow().getCurrentFocus() != null)
                imm.hideSoftInputFromWindow(activity
                        .getWindow().getCurrentFocus().getWindowToken(), 0);
        }
        try {
            FragmentTransaction ft = activity.getSupportFragmentManager()
                    .beginTransaction();
            // The same pair serves both the forward and the pop transitions.
            if (enterAnim != 0 && exitAnim != 0)
                ft.setCustomAnimations(enterAnim, exitAnim, enterAnim, exitAnim);
            ft.replace(currentPageId, fragment, "digitalcare");
            ft.hide(this);
            ft.addToBackStack(fragment.getTag());
            ft.commit();

        } catch (IllegalStateException e) {
            DigitalCareLogger.error(logTag, "IllegalStateException" + e.getMessage());
            e.printStackTrace();
        }
    }


    /**
     * menuIcon is only checked for null; its visibility is not changed.
     */
    public void enableBackArrow(ImageView menuIcon, ImageView backArrow) {
        DigitalCareLogger.info(logTag, "BackArrow Enabled");
        if (null == menuIcon)
            return;
        if (null == backArrow)
            return;
        backArrow.setVisibility(View.VISIBLE);
        backArrow.bringToFront();
    }

    /**
     * Standalone mode writes straight to the activity's title view; host mode hands the title to
     * the navigator.
     */
    private void updateActionBarTitle() {
        // Title Customization
        if (containerId == 0)
            ((DigitalCareFontTextView) getActivity().findViewById(IdResources.action_bar_title)).setText(getTitle());
        else
            updateTitleState();
    }

    private void updateTitleState() {
        // Matches by simple class name, ignoring case; the flag is true only for
        // SupportHomeFragment.
        if (getClass().getSimpleName().equalsIgnoreCase(SupportHomeFragment.class.getSimpleName()))
            navigator.setTitle(getTitle(), true);
        else
            navigator.setTitle(getTitle(), false);
    }

    public void hideMenuAndArrow(ImageView menuIcon, ImageView backArrow) {
        DigitalCareLogger.info(logTag, "Hide menu & arrow icons");
        if (null == menuIcon)
            return;
        if (null == backArrow)
            return;
        menuIcon.setVisibility(View.GONE);
        backArrow.setVisibility(View.GONE);
    }

    /**
     * Stores the host container, activity and navigator for later calls from any instance. Each
     * nonzero animation id is resolved by its full resource name, and a failed lookup yields 0,
     * which turns animations off. If either argument is 0, the previously stored animations stay
     * in effect.
     */
    public void showFragmentWithAnim(FragmentActivity fragmentActivity, int containerId, Fragment fragment, Navigator navigator, int enterAnim, int exitAnim) {
        DigitalCareBaseFragment.containerId = containerId;
        DigitalCareBaseFragment.parentActivity = fragmentActivity;
        DigitalCareBaseFragment.navigator = navigator;
        if (enterAnim != 0 && exitAnim != 0) {
            String enterAnimStr = fragmentActivity.getResources().getResourceName(enterAnim);
            String exitAnimStr = fragmentActivity.getResources().getResourceName(exitAnim);
            String packageName = fragmentActivity.getPackageName();
            DigitalCareBaseFragment.enterAnim = fragmentActivity.getResources().getIdentifier(enterAnimStr, "anim", packageName);
            DigitalCareBaseFragment.exitAnim = fragmentActivity.getResources().getIdentifier(exitAnimStr, "anim", packageName);
        }
        try {
            FragmentTransaction ft = fragmentActivity.getSupportFragmentManager()
                    .beginTransaction();
            if (DigitalCareBaseFragment.enterAnim != 0 && DigitalCareBaseFragment.exitAnim != 0)
                ft.setCustomAnimations(DigitalCareBaseFragment.enterAnim, DigitalCareBaseFragment.exitAnim,
                        DigitalCareBaseFragment.enterAnim, DigitalCareBaseFragment.exitAnim);
            // Unlike replaceFragment, no fragment is hidden here.
            ft.replace(containerId, fragment, "digitalcare");
            ft.addToBackStack(fragment.getTag());
            ft.commit();
        } catch (IllegalStateException e) {
            DigitalCareLogger.error(logTag, e.getMessage());
        }
    }

    @Override
    public void onNetworkChanged(boolean value) {
        setConnected(value);
    }

    public void postMessage(String message) {
        handler.post(new PostMessageRunnable(this, message));
    }

    public void postError(String message) {
        handler.post(new PostErrorRunnable(this, message));
    }

    /**
     * Returns the cached flag; when it is false, a NetworkCheckRunnable is queued ahead of all
     * pending main-thread messages and false is returned without waiting for it.
     */
    public boolean checkNetwork() {
        if (networkAvailable)
            return true;
        else {
            handler.postAtFrontOfQueue(new NetworkCheckRunnable(this));
            return false;
        }
    }


    /**
     * Starts with the app_name string as a fallback, then replaces it with the package's label; if
     * the package is not found, the fallback is returned.
     */
    public String getAppName() {
        String result = getActivity().getString(StringResources.app_name);
        try {
            final PackageManager packageManager = getActivity().getPackageManager();
            ApplicationInfo applicationInfo =
                    packageManager.getApplicationInfo(
                            getActivity().getPackageName(),
                            PackageManager.GET_META_DATA);
            result = applicationInfo.loadLabel(getActivity().getPackageManager()).toString();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return result;
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Reads from the static activity set in onCreate.
        portMargin = (int) activity.getResources().getDimension(DimenResources.activity_margin_port);
        landMargin = (int) activity.getResources().getDimension(DimenResources.activity_margin_land);
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        DigitalCareLogger.debug(logTag, logTag + " : onConfigurationChanged ");
        updateLocale();
        // The returned name is discarded.
        this.getAppName();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        DigitalCareLogger.debug("FragmentLifecycle", "OnCreate on " + getClass().getSimpleName());
        super.onCreate(savedInstanceState);
        // logTag is static, so this renames logging for every instance.
        logTag = this.getClass().getSimpleName();
        activity = getActivity();
        registerNetworkReceiver();
        updateLocale();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DigitalCareLogger.debug("FragmentLifecycle", "OnCreateView on " + getClass().getSimpleName());
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        DigitalCareLogger.debug("FragmentLifecycle", "onDestroy on " + getClass().getSimpleName());
        // getActivity must still return the host here, since the receiver registered in onCreate
        // is removed through it.
        getActivity().unregisterReceiver(networkReceiver);
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        DigitalCareLogger.debug("FragmentLifecycle", "OnDestroyView on " + getClass().getSimpleName());
        super.onDestroyView();
        // Stores the screen name, not the displayed title, for getLastTitle.
        lastTitle = getScreenName();
        hideKeyboard();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        DigitalCareLogger.info("FragmentLifecycle", "onHiddenChanged : " + hidden + " ---class " + this.getClass().getSimpleName());
        // Only in standalone mode, when the home fragment becomes visible again, is the back arrow
        // swapped for the home icon.
        if (containerId == 0 && !hidden) {
            if (this.getClass().getSimpleName().equalsIgnoreCase(SupportHomeFragment.class.getSimpleName()))
                showHomeIcon();
        }
    }

    @Override
    public void onPause() {
        DigitalCareLogger.debug("FragmentLifecycle", "OnPause on " + getClass().getSimpleName());
        super.onPause();
    }

    @Override
    public void onResume() {
        DigitalCareLogger.debug("FragmentLifecycle", "OnResume on " + getClass().getSimpleName());
        super.onResume();
        // Refreshing on every resume restores the title when a fragment returns from the back
        // stack.
        updateActionBarTitle();
    }

    @Override
    public void onStart() {
        DigitalCareLogger.debug("FragmentLifecycle", "OnStart on " + getClass().getSimpleName());
        super.onStart();
    }

    @Override
    public void onStop() {
        DigitalCareLogger.debug("FragmentLifecycle", "OnStop on " + getClass().getSimpleName());
        super.onStop();
    }


    /**
     * Picks the cached manager, else parentActivity's, else activity's, and caches the one it
     * used. It always returns false.
     */
    public boolean popBackStack() {
        if (fragmentManager != null)
            fragmentManager.popBackStack();
        else if (parentActivity != null) {
            fragmentManager = parentActivity.getSupportFragmentManager();
            fragmentManager.popBackStack();
        } else {
            if (fragmentManager != null)
                fragmentManager.popBackStack();
            else {
                fragmentManager = activity.getSupportFragmentManager();
                fragmentManager.popBackStack();
            }
        }
        return false;
    }

    public boolean popAllBackStack() {
        if (fragmentManager == null) {
            if (parentActivity != null)
                fragmentManager = parentActivity.getSupportFragmentManager();
            else
                fragmentManager = activity.getSupportFragmentManager();
        }
        // Each call queues one pop of the top entry, so at most five entries are removed; with
        // fewer entries the extra calls remove nothing.
        for (int i = 0; i < 5; i++) {
            fragmentManager.popBackStack();
        }
        return false;
    }

    public void hideKeyboard() {
        View view = this.getActivity().getCurrentFocus();
        // With no focused view there is no window token to hide the keyboard from.
        if (view == null) {
            return;
        }
        InputMethodManager inputManager = (InputMethodManager) this.getActivity()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.hideSoftInputFromWindow(view.getWindowToken(),
                InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * Null until some fragment's view has been destroyed; shared by all instances.
     */
    public String getLastTitle() {
        return lastTitle;
    }
}
