package com.sdk.engine.log.id;

import android.content.Context;

/** The vendors' advertising ids (OAID/VAID/AAID): no provider SDK is in the app, so unsupported. */
public final class SdkOAID {
    public static boolean isSupported(Context context) {
        return false;
    }

    public static String getOAID(Context context) {
        return "";
    }

    public static String getVAID(Context context) {
        return "";
    }

    public static String getAAID(Context context) {
        return "";
    }
}
