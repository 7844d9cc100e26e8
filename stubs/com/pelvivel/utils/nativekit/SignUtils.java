package com.pelvivel.utils.nativekit;

import android.content.Context;

import com.pelvivel.base.network.http.ApiManage;

/**
 * Stands in for the app's native signing library (the key lived in native code): the key comes from
 * server.properties, sign_key for product builds and sign_key_test for the others (empty when unset).
 */
public final class SignUtils {
    public static final SignUtils INSTANCE = new SignUtils();

    public String getKey(Context context, boolean isPrd) {
        return ApiManage.getSetting(isPrd ? "sign_key" : "sign_key_test", "");
    }
}
