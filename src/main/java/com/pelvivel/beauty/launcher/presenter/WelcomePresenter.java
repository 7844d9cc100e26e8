/*
 * Runs the startup network requests behind the welcome screen: each public method subscribes to a
 * WelcomeContract.Model call on the io scheduler and handles the result on the Android main
 * thread. A common-config response passes through handleAdList, handleConfig and updateServerTime
 * in that order, which push ad positions and a success flag to the view and store values in
 * AppConfig, AppSettings and ServerTime. A stream error goes to handleConfigError instead. The
 * other two requests only store data: a wallpaper-guide day limit and the home tab list as JSON.
 */
package com.pelvivel.beauty.launcher.presenter;

import android.app.Application;
import android.os.SystemClock;

import com.agile.frame.mvp.base.BasePresenter;
import com.pelvivel.base.network.response.BaseResponse;
import com.pelvivel.beauty.ad.bean.AdConfigEntity;
import com.pelvivel.beauty.biz.home.entity.HomeTabEntity;
import com.pelvivel.beauty.launcher.entity.CommonConfigNewEntity;
import com.pelvivel.beauty.launcher.entity.FlashConfigEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import unnamed.AdConfigLoader;
import unnamed.AppConfig;
import unnamed.AppManager;
import unnamed.AppSettings;
import unnamed.ComponentMarker;
import unnamed.FlashConfigManager;
import unnamed.ImageLoader;
import unnamed.JsonUtils;
import unnamed.LogUtils;
import unnamed.ProtocolHelper;
import unnamed.ServerTime;
import unnamed.SpUtils;
import unnamed.WelcomeContract;

@ComponentMarker
public class WelcomePresenter extends BasePresenter<WelcomeContract.Model, WelcomeContract.View> {
    public static final String TAG = "WelcomePresenter";
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public AppManager mAppManager;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public Application mApplication;

    @Inject
    public WelcomePresenter(WelcomeContract.Model model, WelcomeContract.View rootView) {
        super(model, rootView);
    }


    /**
     * Releases the four injected references after the base class teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Sends the view ad positions only when the response succeeded with data and its ad config is
     * non-null. For example, an AdConfigEntity with three beans yields their three positions, one
     * with an empty list falls back to ["kp"], and a null ad config produces no view call. As a
     * result, "kp" only ever reaches the view together with a non-null entity.
     */
    private void handleAdList(BaseResponse<CommonConfigNewEntity> response) {
        if (response.isSuccess() && response.getData() != null) {
            CommonConfigNewEntity data = response.getData();
            AdConfigEntity entity = data.getAdList();
            LogUtils.d(TAG, "!--->handleAdList-----entity:" + entity);
            ArrayList<String> positions = new ArrayList<>();
            if (entity != null && !AdConfigLoader.isEmpty(entity.getAdList())) {
                for (AdConfigEntity.AdListBean adListBean : entity.getAdList()) {
                    positions.add(adListBean.getAdPosition());
                }
            } else {
                positions.add("kp");
            }
            if (mRootView != null) {
                if (entity != null) {
                    //更新广告位配置
                    mRootView.updateAdPositionsConfig(positions, entity);
                }
            }
        }
    }

    /**
     * Signals failure by passing null for both positions and entity, so updateAdPositionsConfig
     * must accept nulls.
     */
    private void handleAdListError() {
        LogUtils.e(TAG, "!--->handleAdDataError");
        if (mRootView != null) {
            mRootView.updateAdPositionsConfig(null, null);
        }
    }

    /**
     * A failed code or null data only sets the view flag to false and returns without touching any
     * stored settings. On success the splash config is saved first, then the switch, URL and
     * payment values, and only then is the view told true. First-load, hot kp time, music and
     * global settings are written after that call, so a view that reads them inside
     * setCommonConfig(true) still sees the previous values.
     */
    private void handleConfig(final boolean refreshExtraConfig, BaseResponse<CommonConfigNewEntity> response) {
        if (!response.isSuccess()) {
            if (mRootView != null) mRootView.setCommonConfig(false);
            LogUtils.e(TAG, "!--->CommonConfig fail, code: " + response.getCode());
            return;
        }
        CommonConfigNewEntity data = response.getData();
        if (data == null) {
            if (mRootView != null) {
                mRootView.setCommonConfig(false);
            }
            LogUtils.e(TAG, "!--->CommonConfig fail, data is null");
            return;
        }

        FlashConfigEntity flashConfigEntity = data.getFlashConfig();
        //保存闪屏广告
        FlashConfigManager.saveFlashConfig(flashConfigEntity);

        int adSwitch = data.getAdSwitch();
        int yunying = data.getYunying();
        int waterfallsFlowStates = data.getWaterfallsFlowStates();
        int hotStartInterval = data.getHotStartInterval();
        String urlPrefix = data.getUrlPrefix();
        int changeMusic = data.getChangeMusic();

        LogUtils.e(TAG, "!--->CommonConfig ok ad:" + adSwitch + "; op:" + yunying + "; hStart = " + hotStartInterval + "; urlP = " + urlPrefix + "; cMusic:" + changeMusic);
        AppConfig.setAdSwitch(adSwitch);
        AppConfig.setYunyingWeiSwitch(yunying);
        AppConfig.setWaterfallFlowStates(waterfallsFlowStates);
        AppConfig.setHotStartInterval(hotStartInterval);
        AppConfig.setUrlPrefix(urlPrefix);
        AppSettings.setPaymentSwitch(data.getPaymentSwitch());

        if (mRootView != null) {
            mRootView.setCommonConfig(true);
        }

        AppSettings.setFirstLoad(false);
        AppSettings.setHotKpTime(data.getKpTime());
        AppSettings.setVideoChangeMusic(changeMusic);

        CommonConfigNewEntity.GlobalConfig globalConfig = data.getGlobalConfig();
        // Debug door and keep-alive are refreshed on every successful config; the other three
        // values change only when refreshExtraConfig is true.
        if (globalConfig != null) {
            AppSettings.setDebugDoor(globalConfig.getIsOpenDebugDoor());
            AppSettings.setOpenKeepAlive(globalConfig.getIsOpenKeepAlive());
            if (refreshExtraConfig) {
                AppSettings.setKpPermissionRequestTimes(globalConfig.getRequestPermissionCount());
                AppSettings.setLiveWallpaperGuide(globalConfig.getLiveWallpaperGuide());
                ProtocolHelper.saveProtocolVersionCode(globalConfig.getProtocolVersionCode());
            }
        }
    }

    /**
     * Runs for any non-null response, failed ones included, because it never checks isSuccess. The
     * timestamp is paired with SystemClock.elapsedRealtime at the moment of handling; that clock
     * is monotonic, counts deep sleep, and is unaffected by changes to the wall clock.
     */
    private void updateServerTime(BaseResponse<CommonConfigNewEntity> response) {
        if (response != null) {
            LogUtils.d(TAG, "!--->set st: "+response.getTimestamp());
            ServerTime.INSTANCE.setServerTime(response.getTimestamp());
            ServerTime.INSTANCE.setElapsedBase(SystemClock.elapsedRealtime());
        }
    }


    /**
     * Reports both failures the success path can produce: the config flag set to false and null ad
     * positions.
     */
    private void handleConfigError() {
        LogUtils.e(TAG, "!--->handleConfigError");
        if (mRootView != null) {
            mRootView.setCommonConfig(false);
        }
        handleAdListError();
    }

    /**
     * When mModel is null this returns with no callback, so the view receives neither
     * setCommonConfig nor updateAdPositionsConfig.
     */
    public void requestCommonConfigNew(final boolean refreshExtraConfig) {
        if (mModel == null) return;
        LogUtils.d(TAG, "!--->requestCommonConfigNew------");
        mModel.geCommonConfigNew()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<CommonConfigNewEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<CommonConfigNewEntity> response) {
                        handleAdList(response);
                        handleConfig(refreshExtraConfig, response);
                        updateServerTime(response);
                    }

                    // Overrides ErrorHandleSubscriber's onError without calling super, so the
                    // injected RxErrorHandler never sees this error and only handleConfigError
                    // runs.
                    @Override
                    public void onError(Throwable t) {
                        handleConfigError();
                    }
                });
    }

    /**
     * Stores the returned integer through SpUtils. A failed code, null data or stream error only
     * logs, which leaves any earlier stored value in place.
     */
    public void requestGuideUserSetWallpaperInfo() {
        if (mModel == null) return;
        mModel.getGuideUserSetWallpaperInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Integer>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<Integer> response) {
                        if (response != null) {
                            if (response.isSuccess() && response.getData() != null){
                                // Unboxed only after the null check, because unboxing a null
                                // Integer throws.
                                final int data = response.getData();
                                LogUtils.d(TAG, "!--->reqSetWP-----d:" + data);
                                //保存引导用户设置壁纸总限制天数
                                SpUtils.putInt("wall_total_days_limit", data);
                            }else {
                                LogUtils.d(TAG, "!--->reqSetWP------c:" + response.getCode() + ", m:" + response.getMsg());
                            }

                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        LogUtils.d(TAG, "--->reqSetWP---onError:" + t.getMessage());
                    }
                });
    }

    /**
     * Writes the tab list as JSON only when the response succeeds and AdConfigLoader.isEmpty does
     * not flag the list. In every other case, stream errors included, the previously stored tabs
     * stay in place.
     */
    public void requestTabListInfo(){
        if (mModel == null) return;
        mModel.getTabListInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<HomeTabEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<HomeTabEntity>> response) {
                        if (response != null) {
                            if (response.isSuccess()){
                                final List<HomeTabEntity> data = response.getData();
                                if (!AdConfigLoader.isEmpty(data)) {
                                    final String tabsJson = JsonUtils.toJson(data);
                                    LogUtils.d(TAG, "!--->reqTabs-----:" + tabsJson);
                                    //保存首页tab内容
                                    AppSettings.setMainTabKey(tabsJson);
                                }
                            }else {
                                LogUtils.d(TAG, "!--->reqTabs failed c:" + response.getCode() + ", m:" + response.getMsg());
                            }

                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        LogUtils.e(TAG, "!--->reqTabs------onError:" + t.getMessage());
                    }
                });
    }
}
