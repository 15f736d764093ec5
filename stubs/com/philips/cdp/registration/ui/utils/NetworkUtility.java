// Stand-in for the maker's registration library (sign-in service): its network check.
package com.philips.cdp.registration.ui.utils;

import android.content.Context;

public class NetworkUtility {

    public static boolean isNetworkAvailable(Context context) {
        return false;
    }
}
