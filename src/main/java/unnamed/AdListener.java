/*
 * Callbacks for an ad being clicked or closed; the ad model may be null.
 */
package unnamed;

import com.misadex.model.AdInfoModel;

import org.jetbrains.annotations.Nullable;

/**
 * 广告监听器
 */
public interface AdListener {

    void onAdClick(@Nullable AdInfoModel adInfoModel);

    void onAdClose(@Nullable AdInfoModel adInfoModel);
}
