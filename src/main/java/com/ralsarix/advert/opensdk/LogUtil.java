package com.ralsarix.advert.opensdk;

import android.util.Log;

/**
 * SDK log helper; one-argument calls log under the SDK tag.
 */
public class LogUtil {
    public static final String TAG = "XNAdSdk";

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
