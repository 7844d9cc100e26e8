/*
 * A logcat wrapper whose one-argument forms use the tag "LogUtils". A static debug flag, on by
 * default, gates d, i, w and verbose and every alias routed through them, while the e methods
 * always log. String.valueOf turns null messages into "null".
 */
package unnamed;

import android.util.Log;

/**
 * App-wide logcat wrapper; every level takes an optional tag (the default tag is "LogUtils").
 */
public final class LogUtils {
    private static final String TAG = "LogUtils";
    /**
     * This flag is static, so it is shared by every caller. setDebug(false) silences every method
     * except the e methods.
     */
    private static boolean debug = true;

    private LogUtils() {
    }

    public static boolean isDebug() {
        return debug;
    }

    public static void setDebug(boolean isDebug) {
        debug = isDebug;
    }

    public static void d(String msg) { d(TAG, msg); }

    public static void d(String tag, String msg) { if (debug) Log.d(tag, String.valueOf(msg)); }

    public static void i(String msg) { i(TAG, msg); }

    public static void i(String tag, String msg) { if (debug) Log.i(tag, String.valueOf(msg)); }

    public static void w(String msg) { w(TAG, msg); }

    public static void w(String tag, String msg) { if (debug) Log.w(tag, String.valueOf(msg)); }

    public static void e(String msg) { e(TAG, msg); }

    public static void e(String tag, String msg) { Log.e(tag, String.valueOf(msg)); }

    public static void e(String tag, String msg, Throwable t) { Log.e(tag, String.valueOf(msg), t); }

    public static void log(String msg) { d(TAG, msg); }

    public static void log(String tag, String msg) { d(tag, msg); }

    public static void print(String tag, String msg) { d(tag, msg); }

    public static void debug(String tag, String msg) { d(tag, msg); }

    public static void info(String tag, String msg) { i(tag, msg); }

    public static void verbose(String tag, String msg) { if (debug) Log.v(tag, String.valueOf(msg)); }

    /**
     * JsonUtils formats the JSON before it is logged, and the result only reaches logcat while
     * debug is on.
     */
    public static void logJson(String tag, String json) { d(tag, JsonUtils.format(json)); }
}
