package com.sdk.engine.log.id;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import com.sdk.engine.log.data.LogConstant;
import com.sdk.engine.log.utils.ParamUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Device ids for the log header. Hardware ids (IMEI, serial) are not readable by apps on current
 * Android, so they are empty; the random id is made once and kept in the log preferences.
 */
public final class SdkUDID {
    private static final String KEY_RANDOM_ID = "AVL_RANDOM_ID";

    public static String getAVLAndroidID(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    public static String getAVLSerialNumberID() {
        return "";
    }

    public static String getNewAVLSerialNumberID() {
        return "";
    }

    public static String getAVLimeiID(Context context) {
        return "";
    }

    public static String getNewAVLimeiID(Context context) {
        return "";
    }

    public static List<String> getAllNewAVLimeiID(Context context) {
        return new ArrayList<>();
    }

    public static synchronized String getAVLRandomID(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(LogConstant.SharedPref.DEFAULT_NAME, Context.MODE_PRIVATE);
        String id = prefs.getString(KEY_RANDOM_ID, null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString(KEY_RANDOM_ID, id).apply();
        }
        return id;
    }

    public static String getLocalUID() {
        Context context = ParamUtil.getContext();
        return context == null ? "" : getAVLRandomID(context);
    }
}
