package unnamed;

import com.misadex.model.AdInfoModel;

/**
 * The ad callbacks a screen may take; screens that show no ad keep the empty ones.
 */
public interface AdContract {
    /** Asks the ad SDK for a native or a splash ad of a position. */
    interface Model extends IModel {
        void loadNativeAd(android.app.Activity activity, String position, NativeAdListener listener);

        void loadSplashAd(android.app.Activity activity, String position, SplashAdListener listener);
    }

    interface View extends IView {
        default void onAdClicked(AdInfoModel model) {}
        default void onAdIdInitComplete(boolean success) {}
        default void onAdLoadFailed(String adSource, String position, String errMsg) {}
        default void onAdLoadSuccess(AdInfoModel model) {}
        default void onAdTick(long millisUntilFinished) {}
        default void onAdClosed(AdInfoModel model) {}
        default void onAdVideoComplete(AdInfoModel model) {}
    }
}
