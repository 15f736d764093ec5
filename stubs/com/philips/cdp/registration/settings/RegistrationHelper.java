// Stand-in for the maker's registration library (sign-in service): the registration settings entry point.
package com.philips.cdp.registration.settings;

import android.content.BroadcastReceiver;
import android.content.Context;

import com.philips.cdp.registration.listener.UserRegistrationListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * One shared helper. It keeps the registered user registration listeners, which the registration
 * screen calls; nothing else here does any work.
 */
public class RegistrationHelper {

    private static RegistrationHelper instance;

    private final List<UserRegistrationListener> userRegistrationListeners = new ArrayList<UserRegistrationListener>();

    public Context mContext;
    public boolean isHsdpFlow;
    public boolean mJalnozaIntialized;
    public BroadcastReceiver jalnozaStatusReceiver;

    public static synchronized RegistrationHelper getInstance() {
        if (instance == null) {
            instance = new RegistrationHelper();
        }
        return instance;
    }

    public void intializeRegistrationSettings(Context context, Locale locale) {
    }

    /**
     * Gives a fixed text in this stub, not the app version the library reports.
     */
    public String getAppVersion() {
        return "stand-in";
    }

    public void setLocale(Locale locale) {
    }

    public synchronized void registerUserRegistrationListener(UserRegistrationListener listener) {
        userRegistrationListeners.add(listener);
    }

    public synchronized void unRegisterUserRegistrationListener(UserRegistrationListener listener) {
        userRegistrationListeners.remove(listener);
    }

    /**
     * A copy of the registered listeners, in registration order.
     */
    public synchronized List<UserRegistrationListener> getUserRegistrationListeners() {
        return new ArrayList<UserRegistrationListener>(userRegistrationListeners);
    }

    public void parseConfigurationJson(Context context, String path) {
    }

    /**
     * Always false in this stub, whatever the configuration says, where the library checks whether
     * HSDP is set up.
     */
    public boolean isHsdpAvailable() {
        return false;
    }

    /**
     * All five init methods are empty in this stub and keep no client id, microsite or
     * environment.
     */
    public void initEvalSettings(Context context, String clientId, String micrositeId, String environment, boolean status, String flowName) {
    }

    public void initProdSettings(Context context, String clientId, String micrositeId, String environment, boolean status, String flowName) {
    }

    public void initDevSettings(Context context, String clientId, String micrositeId, String environment, boolean status, String flowName) {
    }

    public void initTesting(Context context, String clientId, String micrositeId, String environment, boolean status, String flowName) {
    }

    public void initStaging(Context context, String clientId, String micrositeId, String environment, boolean status, String flowName) {
    }

    /**
     * Null in this stub, not the environment settings the library builds.
     */
    public RegistrationSettings getRegistrationSettings() {
        return null;
    }
}
