package unnamed;

import android.util.Log;

/** Minimal: only the member the statistics code calls (the lead's shared LogUtils replaces it). */
public final class LogUtils {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
