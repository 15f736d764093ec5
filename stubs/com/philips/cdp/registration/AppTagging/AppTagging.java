// Stand-in for the maker's registration library (sign-in service): the library's analytics tagging switch.
package com.philips.cdp.registration.AppTagging;

public class AppTagging {

    public static void enableAppTagging(boolean enable) {
    }

    public static void setTrackingIdentifier(String trackingIdentifier) {
    }
}
