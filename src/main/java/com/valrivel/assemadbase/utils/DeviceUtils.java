/*
 * Converts density-independent sizes to pixels with the system display density.
 */
package com.valrivel.assemadbase.utils;

import android.content.res.Resources;

/**
 * Sizes on this device.
 */
public class DeviceUtils {
    public static int dp2px(float dp) {
        // Adding 0.5 before the cast rounds a non-negative result, so 10dp at density 2.75 gives
        // 27.5 + 0.5 = 28 px.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
