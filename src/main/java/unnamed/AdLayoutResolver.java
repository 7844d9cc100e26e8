/*
 * Turns an ad style key into a layout resource id for banner, interstitial and reward end-page
 * views, by passing a fixed layout name to LayoutResolver.getLayoutId. The public string constants
 * are the only keys the switches accept. Each getter returns 0 for a null or empty style and for
 * any unknown key, so callers must read 0 as "no layout". The reward getter maps several styles
 * onto a shared layout instead of giving each key its own.
 */
package unnamed;

import android.text.TextUtils;

public class AdLayoutResolver {

    public static final String bannerA = "bannerA";
    public static final String bannerB = "bannerB";

    public static final String screenHorizontalA = "screenHorizontalA";
    public static final String screenHorizontalB = "screenHorizontalB";
    public static final String screenVerticalA = "screenVerticalA";
    public static final String screenVerticalB = "screenVerticalB";


    public static int getBannerLayoutId(String style) {
        int resId = 0;
        // TextUtils.isEmpty covers both null and "", and this early return is needed because
        // switching on a null String throws NullPointerException.
        if (TextUtils.isEmpty(style)) {
            return resId;
        }
        // A key with no matching case, such as "bannerC", leaves resId at 0.
        switch (style) {
            case bannerA:
                resId = LayoutResolver.getLayoutId("mimo_banner_view_layout");
                break;
            case bannerB:
                resId = LayoutResolver.getLayoutId("mimo_banner_view_layout_bata");
                break;
        }
        return resId;
    }

    public static int getInterstitialLayoutId(String style) {
        int resId = 0;
        if (TextUtils.isEmpty(style)) {
            return resId;
        }
        // Each of the four interstitial keys has its own layout; the B variants choose the layouts
        // without a title.
        switch (style) {
            case screenHorizontalA:
                resId = LayoutResolver.getLayoutId("mimo_interstitial_view_horizontal");
                break;
            case screenHorizontalB:
                resId = LayoutResolver.getLayoutId("mimo_interstitial_view_horizontal_no_title");
                break;
            case screenVerticalA:
                resId = LayoutResolver.getLayoutId("mimo_interstitial_view_vertical");
                break;
            case screenVerticalB:
                resId = LayoutResolver.getLayoutId("mimo_interstitial_view_vertical_no_title");
                break;
        }
        return resId;
    }


    public static final String incentiveVideoHorizontalA = "incentiveVideoHorizontalA";
    public static final String incentiveVideoHorizontalB = "incentiveVideoHorizontalB";
    public static final String incentiveVideoHorizontalC = "incentiveVideoHorizontalC";
    public static final String incentiveVideoVerticalA = "incentiveVideoVerticalA";
    public static final String incentiveVideoVerticalB = "incentiveVideoVerticalB";
    public static final String incentiveVideoVerticalC = "incentiveVideoVerticalC";

    public static int getRewardLayoutId(String style) {
        int resId = 0;
        if (TextUtils.isEmpty(style)) {
            return resId;
        }
        // All three horizontal keys share the landscape end page, vertical A and B share the
        // portrait one, and only vertical C gets the portrait video layout.
        switch (style) {
            case incentiveVideoHorizontalA:
            case incentiveVideoHorizontalB:
            case incentiveVideoHorizontalC:
                resId = LayoutResolver.getLayoutId("mimo_reward_view_end_page_landscape");
                break;
            case incentiveVideoVerticalA:
            case incentiveVideoVerticalB:
                resId = LayoutResolver.getLayoutId("mimo_reward_view_end_page_portrait");
                break;
            case incentiveVideoVerticalC:
                resId = LayoutResolver.getLayoutId("mimo_reward_view_end_page_portrait_video");
                break;
        }
        return resId;
    }
}
