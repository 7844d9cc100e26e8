/*
 * The application class sets itself up in two stages. It runs initFirst before the base onCreate,
 * then starts the SDK in every process. Only the process named after the app package goes on to
 * load config, finish the post-auth setup, start routing and Kwai auth, and set up the agreement
 * dialog.
 */
package com.pelvivel.clean.bigfile.debug;

import androidx.annotation.RequiresApi;

import com.pelvivel.base.app.BaseMainApp;
import com.kwai.auth.KwaiAuthAPI;

import unnamed.AppConfigHelper;
import unnamed.ChannelHelper;
import unnamed.DialogFactory;
import unnamed.LogUtils;
import unnamed.ProcessHelper;
import unnamed.SdkInitHelper;

public class CleanDebugApp extends BaseMainApp {

    public static final String TAG = "MineDebugApp";

    /**
     * 仅在主进程中执行后续初始化
     */
    private void initMainProcessWork() {
        // This runs before the process check, so every process of the app starts the SDK.
        SdkInitHelper.initSdk(this);
        boolean isMainProcess = ProcessHelper.isMainProcess(this, "com.pelvivel.clean.bigfile");
        LogUtils.d(TAG, "!--->onCreate----isMainProcess: " + isMainProcess);
        if (isMainProcess) {
            // The early config load, keyed by the build channel, comes before initAfterAuthSetup,
            // which loads the full config and then calls the base initAfterAuth.
            preInitComponents();
            initAfterAuthSetup();
            // The router is set up before the base main-process work, with false passed as the
            // second flag.
            this.initARouter(this, false);
            super.initMainProcess();
            KwaiAuthAPI.init(this);
            DialogFactory.initAgreement(this);
        }
    }

    public void initAfterAuthSetup() {
        AppConfigHelper.initConfig(this);
        super.initAfterAuth(this);
    }

    public void preInitComponents() {
        LogUtils.d(TAG, "!--->----preInitNP----");
        AppConfigHelper.preInitConfig(this, ChannelHelper.getChannel(), null);
    }

    @RequiresApi(api = 28)
    @Override
    public void onCreate() {
        // initFirst must run before super.onCreate, and the main-process work only after it.
        this.initFirst(this);
        super.onCreate();

        this.initMainProcessWork();
    }
}
