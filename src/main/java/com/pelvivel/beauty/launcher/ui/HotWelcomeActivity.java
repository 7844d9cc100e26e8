/*
 * Hot-start splash screen that requests the splash ad when it opens and adds the ad's view to the
 * splash container once it loads. The screen finishes at the first of three events: the hot kp
 * time runs out, the ad fails, or the ad closes. Finishing returns the user to the screen below
 * it. The config callbacks from the welcome contract are left empty.
 */
package com.pelvivel.beauty.launcher.ui;

import android.os.Bundle;
import android.view.ViewGroup;

import com.misadex.model.AdInfoModel;
import com.misadex.model.AdRequestParams;
import com.pelvivel.base.activity.AppBaseActivity;
import com.pelvivel.beauty.ad.bean.AdConfigEntity;
import com.pelvivel.beauty.ad.mvp.presenter.AdPresenter;
import com.pelvivel.beauty.home.R;
import com.pelvivel.beauty.launcher.presenter.WelcomePresenter;

import java.util.List;

import unnamed.AdContract;
import unnamed.AdPositionManager;
import unnamed.AlbumModule;
import unnamed.AppComponent;
import unnamed.AppSettings;
import unnamed.DaggerWelcomeComponent;
import unnamed.WelcomeContract;

/**
 * The hot-start splash: the splash position's ad for at most the hot kp time, then back to the
 * screen the user was on.
 */
public class HotWelcomeActivity extends AppBaseActivity<WelcomePresenter> implements WelcomeContract.View, AdContract.View {
    public AdPresenter adPresenter;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerWelcomeComponent.builder().setAppComponent(appComponent).setModule(this)
                .setAppModule(new AlbumModule(this)).build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_hot_welcome;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        adPresenter.showSplashAd(new AdRequestParams().setActivity(this).setAdPosition(AdPositionManager.SPLASH_AD_KEY));
        // getHotKpTime is read as seconds, so a value of 3 posts finish 3000 ms later.
        getWindow().getDecorView().postDelayed(this::finish, AppSettings.getHotKpTime() * 1000L);
    }

    @Override
    public void onAdLoadSuccess(AdInfoModel model) {
        ((ViewGroup) findViewById(R.id.hot_splash_container)).addView(model.getView());
    }

    @Override
    public void onAdLoadFailed(String adSource, String position, String errMsg) {
        // A failed ad ends the splash at once instead of waiting out the delay.
        finish();
    }

    @Override
    public void onAdClosed(AdInfoModel model) {
        finish();
    }

    @Override
    public void updateAdPositionsConfig(List<String> positions, AdConfigEntity entity) {
    }

    @Override
    public void setCommonConfig(boolean success) {
    }
}
