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
}
