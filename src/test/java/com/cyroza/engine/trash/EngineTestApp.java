package com.cyroza.engine.trash;

import com.pelvivel.clean.bigfile.debug.CleanDebugApp;

import org.robolectric.shadows.ShadowEnvironment;

/**
 * The app itself (it starts the engine through SdkInitHelper.initSdk), on a device whose storage
 * root is fixed for the whole run.
 */
public class EngineTestApp extends CleanDebugApp {

    @Override
    public void onCreate() {
        EngineTestSupport.ROOT.mkdirs();
        ShadowEnvironment.setExternalStorageDirectory(EngineTestSupport.ROOT.toPath());
        super.onCreate();
    }
}
