package com.data.plus.statistic.core;

import android.content.Context;

/**
 * The statistics SDK state. preInit gives it a context (events are then stored); init gives it
 * its settings (stored events are then uploaded).
 */
public final class SdkCore {
    private static final SdkCore INSTANCE = new SdkCore();
    public Context context;
    public boolean preInitialized;
    private SdkConfig config;

    public static SdkCore getInstance() {
        return INSTANCE;
    }

    public void preInit(Context context) {
        this.context = context.getApplicationContext();
        preInitialized = true;
    }

    public void init(SdkConfig config) {
        this.config = config;
        config.initialized = true;
    }

    public SdkConfig getConfig() {
        return config;
    }
}
