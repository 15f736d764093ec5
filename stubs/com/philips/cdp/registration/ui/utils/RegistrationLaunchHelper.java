// Stand-in for the maker's registration library (sign-in service): its back-key helper.
package com.philips.cdp.registration.ui.utils;

import android.support.v4.app.FragmentActivity;

public class RegistrationLaunchHelper {

    /**
     * The stand-in never consumes the back key.
     */
    public static boolean isBackEventConsumedByRegistration(FragmentActivity activity) {
        return false;
    }
}
