// Stand-in for the digital care library's analytics tagging; keeps the settings, sends nothing.
package unnamed;

import android.content.Context;

public class Tagging {

    private static Context context;
    private static boolean enabled;
    private static String appId;

    public static void init(Context context) {
        Tagging.context = context;
    }

    public static void setTagging(boolean enabled, String appId) {
        Tagging.enabled = enabled;
        Tagging.appId = appId;
    }
}
