package unnamed;

import android.text.TextUtils;

import com.misadex.R;
import com.misadex.model.AdInfoModel;
import com.misadex.model.AdRenderStyle;
import com.misadex.model.AdRequestParams;

/**
 * What an ad view needs to know about an ad: its style, its position's tags and its union.
 */
public class AdInfoUtils {
    /** Interstitial positions ("cp") show the ad in their own window. */
    public static boolean isInWindow(AdInfoModel adInfo) {
        return hasTag(adInfo, "cp");
    }

    public static boolean isVideoStyle(AdInfoModel adInfo) {
        return adInfo != null && adInfo.getAdRenderStyle() == AdRenderStyle.VIDEO_TYPE;
    }

    /** Positions in news lists take the news layouts. */
    public static boolean isNewsStyle(AdInfoModel adInfo) {
        return hasTag(adInfo, "news");
    }

    public static boolean isValid(AdInfoModel adInfo) {
        return adInfo != null && adInfo.getAdRequestParams() != null
                && (!TextUtils.isEmpty(adInfo.getTitle()) || !TextUtils.isEmpty(adInfo.getImgUrl()));
    }

    /** Whether the ad's position name holds the tag, e.g. "home_quit" holds "quit". */
    public static boolean hasTag(AdInfoModel adInfo, String tag) {
        if (adInfo == null || adInfo.getAdRequestParams() == null || adInfo.getAdRequestParams().getAdPosition() == null) {
            return false;
        }
        return adInfo.getAdRequestParams().getAdPosition().contains(tag);
    }

    /** An image-only creative: a picture and no texts. */
    public static boolean hasFullImage(AdInfoModel adInfo) {
        return adInfo != null && !TextUtils.isEmpty(adInfo.getImgUrl())
                && TextUtils.isEmpty(adInfo.getTitle()) && TextUtils.isEmpty(adInfo.getDescription());
    }

    /** GDT's self-rendered ads must sit in its NativeAdContainer. */
    public static boolean needsNativeContainer(AdInfoModel adInfo, AdRequestParams params) {
        return params != null && "gdt".equals(params.getAdUnion());
    }

    /** Capsule and floating-card icons show a placeholder while loading. */
    public static boolean usesPlaceholder(AdInfoModel adInfo) {
        return hasTag(adInfo, "jiaonang") || hasTag(adInfo, "xuanfucard");
    }

    public static int getLogoResource(AdInfoModel adInfo) {
        if (adInfo != null && "mobtech".equals(adInfo.getAdUnion())) {
            return R.drawable.ic_mob_logo;
        }
        return R.drawable.ic_ad_logo;
    }
}
