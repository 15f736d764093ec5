// Stand-in for the digital care library's logger; writes to android.util.Log.
package unnamed;

import android.util.Log;

public class DigitalCareLogger {

    public static void error(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }

    public static void info(String tag, String message) {
        Log.i(tag, String.valueOf(message));
    }

    public static void debug(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }
}
