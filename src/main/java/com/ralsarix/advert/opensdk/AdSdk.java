package com.ralsarix.advert.opensdk;

import android.app.Application;
import android.content.Context;

import unnamed.ActivityLifecycleRelay;
import unnamed.AdManagerImpl;

/**
 * Entry of the ad SDK: init keeps the settings and relays activity resume/destroy to the ad views, getAdManager hands out the ad manager.
 */
public class AdSdk {
    private static AdSdkConfig config = new AdSdkConfig();
    private static Context appContext;
    private static final XNAdmanager adManager = new AdManagerImpl();

    public static void init(Context context, AdSdkConfig sdkConfig) {
        appContext = context.getApplicationContext();
        config = sdkConfig;
        if (appContext instanceof Application) {
            ActivityLifecycleRelay.register((Application) appContext);
        }
    }

    public static AdSdkConfig adConfig() {
        return config;
    }

    public static Context getContext() {
        return appContext;
    }

    public static XNAdmanager getAdManager() {
        return adManager;
    }
}
