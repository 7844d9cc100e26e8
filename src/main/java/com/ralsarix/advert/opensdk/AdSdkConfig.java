package com.ralsarix.advert.opensdk;

/**
 * Settings of the ad SDK: app id and secret (the secret is the key of the ad server's answers) and
 * the ad server's addresses, production and test.
 */
public class AdSdkConfig {
    private String appId;
    private String appSecret;
    private boolean test;
    private String serverUrl;
    private String testServerUrl;

    public String getAppId() { return appId; }
    public AdSdkConfig setAppId(String appId) { this.appId = appId; return this; }
    public String getAppSecret() { return appSecret; }
    public AdSdkConfig setAppSecret(String appSecret) { this.appSecret = appSecret; return this; }
    public boolean isTest() { return test; }
    public AdSdkConfig setTest(boolean test) { this.test = test; return this; }
    public String getServerUrl() { return serverUrl; }
    public AdSdkConfig setServerUrl(String serverUrl) { this.serverUrl = serverUrl; return this; }
    public String getTestServerUrl() { return testServerUrl; }
    public AdSdkConfig setTestServerUrl(String testServerUrl) { this.testServerUrl = testServerUrl; return this; }
}
