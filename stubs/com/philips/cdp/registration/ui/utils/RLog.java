// Stand-in for the maker's registration library (sign-in service): its logger.
package com.philips.cdp.registration.ui.utils;

public class RLog {

    public static void i(String tag, String message) {
    }

    public static void d(String tag, String message) {
    }
}
