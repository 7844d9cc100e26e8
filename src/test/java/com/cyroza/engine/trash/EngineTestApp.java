package com.cyroza.engine.trash;

import android.app.Application;

import org.robolectric.shadows.ShadowEnvironment;

import unnamed.SdkInitHelper;

/**
 * Stands for the manifest's Application (CleanDebugApp, not in the build yet): starts the SDKs the
 * way it does, through SdkInitHelper.initSdk.
 */
public class EngineTestApp extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // the device's storage, fixed for the run
        ShadowEnvironment.setExternalStorageDirectory(EngineTestSupport.ROOT.toPath());
        SdkInitHelper.initSdk(this);
    }
}
