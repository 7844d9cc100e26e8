/*
 * Sets up process-wide state when the app starts. It keeps a static context, starts the ad SDK
 * with IDs and a server address read from settings, and builds one set of shared services. Those
 * services are exposed through an app component that fragments fetch when they create their views,
 * so each getter hands every caller the same instance.
 */
package com.agile.frame.app;

import android.app.Application;
import android.content.Context;

import com.agile.frame.integration.RepositoryManager;
import com.google.gson.Gson;
import com.pelvivel.base.network.http.ApiManage;
import com.ralsarix.advert.opensdk.AdSdk;
import com.ralsarix.advert.opensdk.AdSdkConfig;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import unnamed.AppComponent;
import unnamed.AppManager;
import unnamed.ImageLoader;
import unnamed.IRepositoryManager;
import unnamed.LogUtils;

/**
 * Holds the application context and the app component that screens are set up with.
 */
public class BaseApplication extends Application {
    private static Context sContext;
    private AppComponent mAppComponent;

    public static Context getContext() {
        return sContext;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first, so code run by the later steps can already reach the context.
        sContext = this;
        // Empty IDs are the defaults when a setting is missing; the server address falls back to
        // ApiManage.getCameraURL().
        AdSdk.init(this, new AdSdkConfig().setAppId(ApiManage.getSetting("ad_app_id", ""))
                .setAppSecret(ApiManage.getSetting("ad_app_secret", "")).setServerUrl(ApiManage.getSetting("ad_url", ApiManage.getCameraURL())));
        final Application app = this;
        final IRepositoryManager repositoryManager = new RepositoryManager();
        final RxErrorHandler errorHandler = RxErrorHandler.builder().with(this)
                .responseErrorListener((context, t) -> LogUtils.e("RxErrorHandler", String.valueOf(t))).build();
        final AppManager appManager = new AppManager();
        final ImageLoader imageLoader = new ImageLoader();
        final Gson gson = new Gson();
        // Each getter returns the instance captured above and never makes a new one.
        mAppComponent = new AppComponent() {
            @Override public Application application() { return app; }

            @Override public IRepositoryManager repositoryManager() { return repositoryManager; }

            @Override public RxErrorHandler rxErrorHandler() { return errorHandler; }

            @Override public AppManager appManager() { return appManager; }

            @Override public ImageLoader imageLoader() { return imageLoader; }

            @Override public Gson gson() { return gson; }
        };
    }

    public AppComponent getAppComponent() {
        return mAppComponent;
    }
}
