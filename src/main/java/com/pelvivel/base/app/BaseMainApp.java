package com.pelvivel.base.app;

import android.app.Application;
import android.content.Context;

import com.agile.frame.app.BaseApplication;
import com.alibaba.android.arouter.launcher.ARouter;

import unnamed.ChannelHelper;
import unnamed.HomeKeyListener;
import unnamed.HomeKeyWatcher;
import unnamed.LogUtils;
import unnamed.StatisticsClient;

/**
 * The app shells' base: first-step init, the router, and the main-process work.
 */
public class BaseMainApp extends BaseApplication {
    public static final String TAG = "BaseMainApp";
    /** Watches the app going to background (activities stopped, home key); registered in initMainProcess. */
    public static HomeKeyWatcher homeKeyWatcher;

    public static Context getContext() {
        return BaseApplication.getContext();
    }

    public void initFirst(Application application) {
        LogUtils.setDebug(true);
    }

    public void initARouter(Application application, boolean debug) {
        if (debug) {
            ARouter.openLog();
            ARouter.openDebug();
        }
        ARouter.init(application);
    }

    public void initMainProcess() {
        LogUtils.d(TAG, "!--->initMainProcess");
        StatisticsClient.getInstance().init(this, ChannelHelper.getChannel());
        homeKeyWatcher = new HomeKeyWatcher(this, true, null, new HomeKeyListener() {
            @Override
            public void onBackground() {
                LogUtils.d(TAG, "!--->app in background");
            }

            @Override
            public void onShow() {
            }

            @Override
            public void onHide() {
            }
        });
    }

    public void initAfterAuth(Application application) {
        LogUtils.d(TAG, "!--->initAfterAuth");
    }
}
