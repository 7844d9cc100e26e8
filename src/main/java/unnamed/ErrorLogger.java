/*
 * Static pass-throughs to android.util.Log. e, error and logError all log at error level, and
 * their Throwable forms add the stack trace to the entry.
 */
package unnamed;

import android.util.Log;

/**
 * Log output of the network and ad helpers, by level, through android.util.Log.
 */
public final class ErrorLogger {
    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void warn(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    /**
     * Writes exactly what e and logError write; all three names lead to the same Log.e call.
     */
    public static void error(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void error(String tag, String msg, Throwable t) {
        Log.e(tag, msg, t);
    }

    public static void logError(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void logError(String tag, String msg, Throwable t) {
        Log.e(tag, msg, t);
    }
}
