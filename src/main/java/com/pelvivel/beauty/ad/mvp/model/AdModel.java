/*
 * Loads native and splash ads. Each call creates a fresh ad-native loader from the ad SDK's
 * manager for the given activity, then hands it the position and listener. Results reach the
 * listener, not the caller.
 */
package com.pelvivel.beauty.ad.mvp.model;

import android.app.Activity;
import android.app.Application;

import com.agile.frame.mvp.base.BaseModel;
import com.ralsarix.advert.opensdk.AdSdk;

import unnamed.AdContract;
import unnamed.AppComponent;
import unnamed.NativeAdListener;
import unnamed.SplashAdListener;

/**
 * The ad layer's model: ads come from the in-house ad SDK, set up at app start.
 */
public class AdModel extends BaseModel implements AdContract.Model {
    public Application mApplication;

    public AdModel(AppComponent appComponent) {
        super(appComponent.repositoryManager());
    }

    @Override
    public void loadNativeAd(Activity activity, String position, NativeAdListener listener) {
        AdSdk.getAdManager().createAdNative(activity).loadNativeAd(position, listener);
    }

    @Override
    public void loadSplashAd(Activity activity, String position, SplashAdListener listener) {
        AdSdk.getAdManager().createAdNative(activity).loadSplashAd(position, listener);
    }
}
