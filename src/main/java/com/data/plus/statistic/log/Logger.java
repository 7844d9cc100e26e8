/*
 * Writes warning and info messages to the Android log under one fixed tag.
 */
package com.data.plus.statistic.log;

import android.util.Log;

public final class Logger {
    public static final String TAG = "XNStatistic";

    public static void warn(String msg) {
        Log.w(TAG, msg);
    }

    public static void info(String msg) {
        Log.i(TAG, msg);
    }
}
