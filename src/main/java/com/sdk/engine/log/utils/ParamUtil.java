package com.sdk.engine.log.utils;

import android.content.Context;

/** The context the log module was started with. */
public final class ParamUtil {
    private static Context context;

    public static void setContext(Context value) {
        context = value.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
