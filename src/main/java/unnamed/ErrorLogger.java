package unnamed;

import android.util.Log;

/**
 * Logs an ad SDK failure.
 */
public class ErrorLogger {
    public static void error(String tag, String msg, Throwable e) {
        Log.e(tag, msg, e);
    }

    public static void error(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void logError(String tag, String msg, Throwable e) {
        error(tag, msg, e);
    }

    public static void logError(String tag, String msg) {
        error(tag, msg);
    }

    public static void e(String tag, String msg) {
        error(tag, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
