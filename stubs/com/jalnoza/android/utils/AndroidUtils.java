// Stand-in for the renamed sign-in SDK (com.jalnoza): its small Android helpers.
package com.jalnoza.android.utils;

import android.webkit.ConsoleMessage;

public class AndroidUtils {

    public static String consoleMessageGetMessage(ConsoleMessage consoleMessage) {
        return null;
    }

    public static String urlEncode(String value) {
        return null;
    }
}
