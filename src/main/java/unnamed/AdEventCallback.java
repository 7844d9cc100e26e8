package unnamed;

import com.misadex.model.AdInfoModel;

/**
 * Events of a shown ad view: show, click, error, and the named events ("reload", "close").
 */
public interface AdEventCallback {
    default void onShow(AdInfoModel adInfo) {}

    default void onClick(AdInfoModel adInfo) {}

    default void onError(AdInfoModel adInfo, String code, String msg) {}

    default void onEvent(AdInfoModel adInfo, String event) {}
}
