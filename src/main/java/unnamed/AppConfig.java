/*
 * Holds app-wide settings as static fields, several of them backed by SpUtils so they survive a
 * restart. Each setter writes both the field and the store. Each getter returns the field when it
 * already holds a usable value, and otherwise reloads it from the store and caches it. The class
 * also supplies fixed keys, a camera base URL, and policy page URLs built on
 * ApiManage.getWebURL().
 */
package unnamed;

import android.text.TextUtils;
import android.util.Pair;

public class AppConfig {

    public static boolean enabled = true;
    public static String urlPrefix = "";
    public static final String urlPrefixKey = "common_config_urlprefix";
    public static final String hotStartIntervalKey = "common_config_hotstartinterval";
    /** 瀑布流开关 */
    public static final String waterfallFlowStatesKey = "waterfallsFlowStates";

    public static final String cameraBaseUrl = "https://cdn.example/";

    public static final String oaidKey = "oaid";

    /**
     * An empty prefix is still persisted, but getUrlPrefix treats an empty field as not loaded and
     * goes back to the store.
     */
    public static void setUrlPrefix(String urlPrefix) {
        AppConfig.urlPrefix = urlPrefix;
        SpUtils.putString(urlPrefixKey, urlPrefix);
    }

    /**
     * Because an empty field counts as unloaded, every call reads SpUtils again until a non-empty
     * prefix is stored. The default passed is "".
     */
    public static String getUrlPrefix() {
        if (!TextUtils.isEmpty(urlPrefix)) {
            return urlPrefix;
        }
        urlPrefix = SpUtils.getString(urlPrefixKey, "");
        return urlPrefix;
    }

    /**
     * Non-positive input is replaced by 30 before it is cached and stored, so this setter never
     * saves zero or less. For example, setHotStartInterval(0) caches and stores 30.
     */
    public static void setHotStartInterval(int hotStartInterval) {
        if (hotStartInterval <= 0) {
            hotStartInterval = DEFAULT_HOT_START_INTERVAL;
        }
        AppConfig.hotStartInterval = hotStartInterval;
        SpUtils.putInt(hotStartIntervalKey, hotStartInterval);
    }

    public static final int DEFAULT_HOT_START_INTERVAL = 30;
    /**
     * -1 marks the value as not yet loaded, and getHotStartInterval reloads while it is not
     * positive.
     */
    public static int hotStartInterval = -1;

    /**
     * On the first call the field is -1, so the stored value is read, with 30 as the default when
     * the key is absent.
     */
    public static int getHotStartInterval() {
        if (hotStartInterval > 0) {
            return hotStartInterval;
        }
        hotStartInterval = SpUtils.getInt(hotStartIntervalKey,
                DEFAULT_HOT_START_INTERVAL);
        return hotStartInterval;
    }


    public static boolean isTestMode() {
        return false;
    }

    /**
     * The value is only persisted; no field caches it here.
     */
    public static void setWaterfallFlowStates(int waterfallFlowStates) {
        SpUtils.putInt(waterfallFlowStatesKey, waterfallFlowStates);
    }


    /**
     * Stays -1 until setAdSwitch runs, and this class has no getter that reloads it from the
     * store.
     */
    public static int adSwitch = -1;
    public static final String adSwitchKey = "adswitch_type";

    public static void setAdSwitch(int adSwitch) {
        LogUtils.log("BaseAppConfig", "!--->setAdSwitch  " + adSwitch);
        AppConfig.adSwitch = adSwitch;
        SpUtils.putInt(adSwitchKey, adSwitch);
    }

    public static final String yunyingWeiSwitchKey = "yunyingweiswitch_type";
    public static final String testAppId = "jpsjgj_test";
    /**
     * 运营位开关
     */
    public static int yunyingWeiSwitch = -1;
    public static void setYunyingWeiSwitch(int yunyingWeiSwitch) {
        AppConfig.yunyingWeiSwitch = yunyingWeiSwitch;
        SpUtils.putInt(yunyingWeiSwitchKey, yunyingWeiSwitch);
    }

    /**
     * Values of 0 or below count as unloaded. A stored 0 is therefore read from SpUtils on every
     * call, and 2 is the default when the key is missing.
     */
    public static int getYunyingWeiSwitch() {
        if(yunyingWeiSwitch > 0){
            return yunyingWeiSwitch;
        }
        yunyingWeiSwitch = SpUtils.getInt(yunyingWeiSwitchKey, 2);
        return yunyingWeiSwitch;
    }

    /**
     * The first element is the privacy policy page and the second is the user agreement, both
     * under the same web base URL.
     */
    public static Pair<String, String> getPolicyUrls() {
        boolean test =testAppId.equals(ChannelHelper.getBundleId());
        return new Pair<>(com.pelvivel.base.network.http.ApiManage.getWebURL() + "user/privacy_policy.html", com.pelvivel.base.network.http.ApiManage.getWebURL() + "user/user_agreement.html");
    }

    /**
     * 名词解释-隐私保护协议
     */
    public static String getProductPrivacyGuideUrl() {
        boolean test =testAppId.equals(ChannelHelper.getBundleId());
        return com.pelvivel.base.network.http.ApiManage.getWebURL() + "user/product_privacy_guide.html";
    }

    /**
     * 名词解释-隐私价值
     */
    public static String getPrivacyWorthUrl() {
        boolean test =testAppId.equals(ChannelHelper.getBundleId());
        return com.pelvivel.base.network.http.ApiManage.getWebURL() + "user/privacy_worth.html";
    }


    /**
     * 名词解释-隐私保护量度
     */
    public static String getPrivacyMeasureUrl() {
        boolean test =testAppId.equals(ChannelHelper.getBundleId());
        return com.pelvivel.base.network.http.ApiManage.getWebURL() + "user/privacy_measure.html";
    }

    /**
     * These page constants use a fixed host and do not follow ApiManage.getWebURL().
     */
    public static final String basePackageChannel = "jpsjgj3013_mubao";
    public static final String productPrivacyGuideUrl = "http://app.example/user/product_privacy_guide.html";
    public static final String productPrivacyGuideLink = "http://app.example/user/product_privacy_guide.html";
    public static final String privacyWorthUrl = "http://app.example/user/privacy_worth.html";
    public static final String privacyWorthLink = "http://app.example/user/privacy_worth.html";
    public static final String privacyMeasureUrl = "http://app.example/user/privacy_measure.html";
    public static final String privacyMeasureLink = "http://app.example/user/privacy_measure.html";
}
