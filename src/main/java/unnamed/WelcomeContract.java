/*
 * MVP contract of the welcome screen. The model exposes three RxJava Observable requests, each
 * wrapped in BaseResponse. The view receives the ad position list with its config entity, plus a
 * success flag for the common config.
 */
package unnamed;

import com.pelvivel.base.network.response.BaseResponse;
import com.pelvivel.beauty.ad.bean.AdConfigEntity;
import com.pelvivel.beauty.biz.home.entity.HomeTabEntity;
import com.pelvivel.beauty.launcher.entity.CommonConfigNewEntity;

import java.util.List;

import io.reactivex.Observable;

/**
 * The welcome screen and its launch config.
 */
public interface WelcomeContract {
    interface View extends IView {
        void updateAdPositionsConfig(List<String> positions, AdConfigEntity entity);

        void setCommonConfig(boolean success);
    }

    interface Model extends IModel {
        Observable<BaseResponse<CommonConfigNewEntity>> geCommonConfigNew();

        Observable<BaseResponse<Integer>> getGuideUserSetWallpaperInfo();

        Observable<BaseResponse<List<HomeTabEntity>>> getTabListInfo();
    }
}
