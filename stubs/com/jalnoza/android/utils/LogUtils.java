// Stand-in for the renamed sign-in SDK (com.jalnoza): its logger.
package com.jalnoza.android.utils;

public class LogUtils {

    public static void logd(String tag, String message) {
    }

    public static void loge(String message) {
    }
}
