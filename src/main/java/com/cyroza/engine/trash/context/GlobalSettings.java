package com.cyroza.engine.trash.context;

/**
 * 保存全局静态变量
 */
public final class GlobalSettings {
    public static String sdkKey;
    public static String sdkSecret;

    public static String getSdkKey() {
        return sdkKey;
    }

    public static void setSdkKey(final String sdkKey) {
        GlobalSettings.sdkKey = sdkKey;
    }

    public static String getSdkSecret() {
        return sdkSecret;
    }

    public static void setSdkSecret(final String sdkSecret) {
        GlobalSettings.sdkSecret = sdkSecret;
    }
}
