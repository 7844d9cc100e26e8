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

    /**
     * Rule server addresses. The SDK's own addresses are hidden in RuleSourceImpl and are not used:
     * the app (or a test) points these settings at its rule server.
     */
    public static String ruleUrl;
    public static String ruleFallbackUrl;

    public static String getRuleUrl() {
        return ruleUrl;
    }

    public static void setRuleUrl(final String ruleUrl) {
        GlobalSettings.ruleUrl = ruleUrl;
    }

    public static String getRuleFallbackUrl() {
        return ruleFallbackUrl;
    }

    public static void setRuleFallbackUrl(final String ruleFallbackUrl) {
        GlobalSettings.ruleFallbackUrl = ruleFallbackUrl;
    }
}
