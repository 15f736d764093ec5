// Stand-in for the digital-care library's own analytics tracker: only the call its locate pieces make.
package com.philips.cdp.digitalcare.analytics;

import java.util.Map;

public class AnalyticsTracker {

    public static void trackAction(String action, Map<String, Object> data) {
    }
}
