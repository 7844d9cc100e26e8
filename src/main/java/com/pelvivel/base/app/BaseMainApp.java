package com.pelvivel.base.app;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import com.agile.frame.app.BaseApplication;
import com.alibaba.android.arouter.launcher.ARouter;
import com.pelvivel.beauty.launcher.ui.HotWelcomeActivity;
import com.valrivel.assemadbase.utils.StatisticUtils;

import unnamed.AppConfig;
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
    /** When the app went to background (elapsed ms); 0 while in the foreground. */
    private long backgroundAt;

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
                if (backgroundAt == 0) backgroundAt = SystemClock.elapsedRealtime();
            }

            /** Back in the foreground after the hot-start interval or longer: the hot-start splash. */
            @Override
            public void onShow() {
                if (backgroundAt != 0 && SystemClock.elapsedRealtime() - backgroundAt >= AppConfig.getHotStartInterval() * 1000L) {
                    startActivity(new Intent(BaseMainApp.this, HotWelcomeActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                }
                backgroundAt = 0;
            }

            @Override
            public void onHide() {
            }
        });
        StatisticUtils.init(this);
    }

    public void initAfterAuth(Application application) {
        LogUtils.d(TAG, "!--->initAfterAuth");
    }
}
