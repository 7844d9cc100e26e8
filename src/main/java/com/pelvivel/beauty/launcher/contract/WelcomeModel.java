/*
 * Welcome screen model that fetches three config resources through Retrofit: the common launch
 * config, an integer for the wallpaper guide, and the home tab list. Each public method gets
 * ConfigService from the repository manager and returns its Observable, so no request is sent
 * until a caller subscribes.
 */
package com.pelvivel.beauty.launcher.contract;

import android.app.Application;

import com.agile.frame.mvp.base.BaseModel;
import com.google.gson.Gson;
import com.pelvivel.base.network.response.BaseResponse;
import com.pelvivel.beauty.biz.home.entity.HomeTabEntity;
import com.pelvivel.beauty.launcher.entity.CommonConfigNewEntity;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.GET;
import unnamed.AppComponent;
import unnamed.WelcomeContract;

/**
 * Asks the config server for the launch config, the wallpaper-guide limit and the home tabs.
 */
public class WelcomeModel extends BaseModel implements WelcomeContract.Model {
    public Gson mGson;
    public Application mApplication;

    public WelcomeModel(AppComponent appComponent) {
        super(appComponent.repositoryManager());
    }

    /**
     * Retrofit interface; each GET path is resolved against the base URL of the Retrofit instance
     * the repository manager uses.
     */
    public interface ConfigService {
        @GET("config/commonConfigNew")
        Observable<BaseResponse<CommonConfigNewEntity>> getCommonConfigNew();

        @GET("config/guideUserSetWallpaper")
        Observable<BaseResponse<Integer>> getGuideUserSetWallpaperInfo();

        @GET("config/tabList")
        Observable<BaseResponse<List<HomeTabEntity>>> getTabListInfo();
    }

    @Override
    public Observable<BaseResponse<CommonConfigNewEntity>> geCommonConfigNew() {
        // Spelled geCommonConfigNew because WelcomeContract.Model declares that name; it requests
        // config/commonConfigNew.
        return mRepositoryManager.obtainService(ConfigService.class).getCommonConfigNew();
    }

    @Override
    public Observable<BaseResponse<Integer>> getGuideUserSetWallpaperInfo() {
        return mRepositoryManager.obtainService(ConfigService.class).getGuideUserSetWallpaperInfo();
    }

    @Override
    public Observable<BaseResponse<List<HomeTabEntity>>> getTabListInfo() {
        return mRepositoryManager.obtainService(ConfigService.class).getTabListInfo();
    }
}
