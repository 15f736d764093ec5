// Stand-in for the locate library's logger: only the calls its pieces make.
package unnamed;

public class AppLogger {

    public static void error(String tag, String message) {
    }

    public static void info(String tag, String message) {
    }

    public static void debug(String tag, String message) {
    }
}
