/*
 * Keeps one process-wide map from ad position keys to AdConfigEntity, filled by AdConfigLoader
 * when the class is first loaded, and offers static calls to look up, add, remove, clear and log
 * entries. Position keys are either fixed constants or are built from the _FORMAT templates with
 * two slot values. getPositionTitle turns a key into a Chinese display title: it tries the regex
 * and prefix rules for templated keys first and a switch over fixed keys last. Every method except
 * getPositionTitle works on the same static map, so a clear or remove is seen by every later
 * lookup.
 */
package unnamed;

import android.text.TextUtils;

import com.misadex.model.AdRequestParams;
import com.pelvivel.beauty.ad.bean.AdConfigEntity;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 广告配置管理类
 */
public class AdPositionManager {
    /**
     * Log tag used by logAllConfigs and putConfig; clearForColdStart logs under its own tag
     * instead.
     */
    public static final String TAG = "DOOoD";
    /**
     * 应用外插屏
     */
    public static final String OUTSCREEN_CP = "outscreen_cp";

    /**
     * 快充屏保大图广告
     */
    public static final String KCPB = "kcpb";

    /**
     * 充电屏保样式2
     */
    public static final String OUTSCREEN_KCPB2 = "outscreen_kcpb2";

    /**
     * 充电屏保样式2 加速充电界面
     */
    public static final String OUTSCREEN_KCPB2_ACCELERATE = "outscreen_kcpb2_accelerate";

    /**
     * 换背景激励视频
     */
    public static final String HUANBEIJING_UNLOCK="huanbeijing_jiesuo";
    /**
     * WEATHER_VIDEO has no case in getPositionTitle, so its title comes back empty.
     */
    public static final String WEATHER_VIDEO="weathervideo";
    // 资讯列表
    public static final String NEWSLIST_FORMAT = "new_newslist_%s_%s";
    // 做视频详情
    public static final String ZUOSHIPIN_DETAIL_FORMAT = "zuoshipin_xiangqing_%s_%s";
    // 做视频瀑布流
    public static final String ZUOSHIPIN_FORMAT = "zuoshipin_shipin_%s_%s";
    // 做视频瀑布流(2)
    public static final String ZUOSHIPIN2_FORMAT = "zuoshipin2_shipin_%s_%s";
    // 视频插入
    public static final String VIDEO_LIST = "video_list";
    // 视频后贴
    public static final String VIDEO_BACK = "video_back";
    // 换背景瀑布流
    public static final String HUANBEIJING_TUWEN_FORMAT = "huanbeijing_tuwen_%s_%s";
    // 换背景详情
    public static final String HUANBEIJING_DETAIL_FORMAT = "huanbeijing_xiangqing_%s_%s";
    // 插屏_自渲染
    public static final String CP = "cp";
    // 大图
    public static final String SAVE_POSITION = "baocun";
    // 开屏
    public static final String SPLASH_KEY = "kp";
    /**
     * Holds the same value as SPLASH_KEY, so both names reach the same map entry and both get the
     * title 开屏.
     */
    public static final String SPLASH_AD_KEY = "kp";
    // 充电屏保_断开充电
    public static final String OUTSCREEN_KCPB2_BREAK = "outscreen_kcpb2_break";
    // 推送
    public static final String PUSH = "push";
    /**
     * DESKTOP_PUSH gets the title 应用外推送, while DESKTOP has no switch case and gets an empty title.
     */
    public static final String DESKTOP_PUSH = "desktop_push";
    public static final String DESKTOP = "desktop";
    public static final String QUIT = "quit";
    /**
     * LOCK_SCREEN and LOCKSCREEN_1 are separate keys with separate titles, 锁屏 and 锁屏大图广告.
     */
    public static final String LOCK_SCREEN = "lock_screen";
    public static final String LOCKSCREEN_1 = "lockscreen_1";
    // 去水印
    public static final String QUSHUIYIN = "qushuiyin";
    public static final String HUANBEIJING_XUANFUCARD = "huanbeijing_xuanfucard";
    public static final String HUANLIAN_XUANFUCARD = "huanlian_xuanfucard";

    public static final String RECOMMEND = "recommend";

    /**
     * Template with a single slot. getPositionTitle removes the %s to get the prefix video_ad, so
     * the key video_ad3 is titled 视频广告3.
     */
    public static final String VIDEO_AD_FORMAT = "video_ad%s";

    /**
     * Of these four keys, only CALENDAR_JIAONANG has a case in getPositionTitle; the other three
     * get an empty title.
     */
    public static final String HOLIDAY = "holiday";
    public static final String FATE_AD = "fate_ad";
    public static final String OUT_SCREEN_PAGE = "outScreenPage";
    public static final String CALENDAR_JIAONANG = "calendar_jiaonang";


    /**
     * Shared store that every method below except getPositionTitle reads or writes, keyed by
     * position strings such as kp or new_newslist_2_5. Because it is public and not final, other
     * code can also reach it or replace it directly.
     */
    public static Map<String, AdConfigEntity> adConfigMap;

    static {
        // Runs once, the first time the class is used, so every static call below sees the map
        // already loaded.
        adConfigMap = AdConfigLoader.getAdConfigs();
    }

    /**
     * Plain map lookup; a null result means no config is held for that position, for example after
     * clearForColdStart.
     */
    public static AdConfigEntity getConfig(String key) {
        return adConfigMap.get(key);
    }

    /**
     * Writes a begin marker, then one line per position with its entity's string form, then an end
     * marker; the markers are logged at info level and the entries at debug level.
     */
    public static void logAllConfigs() {
        Set<String> keySet = adConfigMap.keySet();
        LogUtils.info(TAG, "------------begin--------------");
        for (String adPosition : keySet) {
            AdConfigEntity entity = adConfigMap.get(adPosition);
            LogUtils.debug(TAG, "map item:" + adPosition + ", " + entity);
        }
        LogUtils.info(TAG, "------------ end --------------");

    }

    public static boolean containsConfig(String adPosition) {
        return adConfigMap.containsKey(adPosition);
    }

    /**
     * Returns null when the request is null, or when its position is null or empty
     * (TextUtils.isEmpty covers both), or when the map has no entry for that position. Otherwise
     * it returns the stored entity.
     */
    public static AdConfigEntity getConfigByRequest(AdRequestParams request) {
        AdConfigEntity entity = null;
        if (request != null && !TextUtils.isEmpty(request.getAdPosition())) {
            entity = adConfigMap.get(request.getAdPosition());
        }
        return entity;
    }

    /**
     * Empties the shared map in place, so any code holding the same map reference also sees it
     * empty; does nothing when the map is null.
     */
    public static void clearConfigs() {
        if(adConfigMap != null) {
            adConfigMap.clear();
        }
    }

    /**
     * Adds or replaces the entity for a position, logging the pair first; a later getConfig for
     * that key returns this entity.
     */
    public static void putConfig(String adPosition, AdConfigEntity entity) {
        LogUtils.info(TAG, "!--->===>set adPositon:" + adPosition + ", " + entity);
        adConfigMap.put(adPosition, entity);
    }

    /**
     * Empties the same shared map as clearConfigs but logs under the ad_lib tag; after this call
     * getConfig returns null until putConfig adds entries again.
     */
    public static void clearForColdStart() {
        LogUtils.debug("ad_lib", "------------clearCacheForColdStart--------------");
        adConfigMap.clear();
    }

    /**
     * Removes each listed position that is present. A key repeated in the list is removed once and
     * then skipped by the containsKey check, and keys not in the map are ignored.
     */
    public static void removeConfigs(List<String> keys) {
        for(int i=0; i< keys.size(); i++) {
            if(adConfigMap.containsKey(keys.get(i))) {
                adConfigMap.remove(keys.get(i));
            }
        }
    }

    /**
     * Maps a position key to a display title and returns an empty string when no rule or case
     * matches; adPosition must not be null, since the first matches call dereferences it. Each
     * regex must match the whole string, so new_newslist_2_5x matches no rule, has no switch case
     * and gets "". A slot of -1 fits only the 其他 rules, because - is not a digit:
     * zuoshipin_shipin_-1_4 splits into [zuoshipin, shipin, -1, 4] and gives 做视频_瀑布流其他页4.
     * video_ad12 gives 视频广告12, and calendar_video_ad7 does not start with video_ad, so it reaches
     * its own rule and gives 首页Draw信息流7.
     */
    public static String getPositionTitle(String adPosition) {
        String title = "";

        // split("_") turns "new_newslist_other_3" into [new, newslist, other, 3], so index 3 is
        // the slot and the title is "信息流_其他_3". "new_newslist_2_5" takes indexes 2 and 3 and gives
        // "信息流_2_5". These pattern and prefix rules run before the switch, so a fixed key shaped
        // like one of them gets the pattern title instead.
        if (adPosition.matches("new_newslist_other_(\\d+)")) {
            /**
             * 1. 匹配资讯流其他
             */
            title = String.format("信息流_其他_%s", adPosition.split("_")[3]);
        } else if (adPosition.matches("new_newslist_(\\d+)_(\\d+)")) {
            /**
             * 2. 匹配资讯流广告位
             */
            title = String.format("信息流_%s_%s", adPosition.split("_")[2],adPosition.split("_")[3]);
        } else if (adPosition.matches("zuoshipin2_shipin_-1_(\\d+)")) {
            /**
             * 3. 匹配做视频2瀑布流广告位（其他）
             */
            title = String.format("做视频2_瀑布流其他页%s", adPosition.split("_")[3]);
        } else if (adPosition.matches("zuoshipin2_shipin_(\\d+)_(\\d+)")) {
            /**
             * 4. 匹配做视频2瀑布流广告位
             */
            title = String.format("做视频2_瀑布流%s页%s", adPosition.split("_")[2],adPosition.split("_")[3]);
        } else if (adPosition.matches("zuoshipin_shipin_-1_(\\d+)")) {
            /**
             * 5. 匹配做视频瀑布流广告位（其他）
             */
            title = String.format("做视频_瀑布流其他页%s", adPosition.split("_")[3]);
        } else if (adPosition.matches("zuoshipin_shipin_(\\d+)_(\\d+)")) {
            /**
             * 6. 匹配做视频瀑布流广告位
             */
            title = String.format("做视频_瀑布流%s页%s", adPosition.split("_")[2],adPosition.split("_")[3]);
        } else if (adPosition.matches("zuoshipin_xiangqing_-1_(\\d+)")) {
            /**
             * 7. 匹配做视频详情广告位（其他）
             */
            title = String.format("做视频_详情其他页%s", adPosition.split("_")[3]);
        } else if (adPosition.matches("zuoshipin_xiangqing_(\\d+)_(\\d+)")) {
            /**
             * 8. 匹配做视频详情广告位
             */
            title = String.format("做视频_详情%s页%s", adPosition.split("_")[2],adPosition.split("_")[3]);
        } else if (adPosition.matches("huanbeijing_tuwen_-1_(\\d+)")) {
            /**
             * 9. 匹配换背景瀑布流广告位（其他）
             */
            title = String.format("换背景_瀑布流其他页%s", adPosition.split("_")[3]);
        } else if (adPosition.matches("huanbeijing_tuwen_(\\d+)_(\\d+)")) {
            /**
             * 10. 匹配换背景瀑布流广告位
             */
            title = String.format("换背景_瀑布流%s页%s", adPosition.split("_")[2],adPosition.split("_")[3]);
        } else if (adPosition.matches("huanbeijing_xiangqing_-1_(\\d+)")) {
            /**
             * 11. 匹配换背景详情广告位（其他）
             */
            title = String.format("换背景_详情其他页%s", adPosition.split("_")[3]);
        } else if (adPosition.matches("huanbeijing_xiangqing_(\\d+)_(\\d+)")) {
            /**
             * 12. 匹配换背景详情广告位
             */
            title = String.format("换背景_详情%s页%s", adPosition.split("_")[2],adPosition.split("_")[3]);
        }else if (adPosition.startsWith(VIDEO_AD_FORMAT.replace("%s",""))) {
            /**
             * 13. 视频广告位
             */
             title = String.format("视频广告%s", adPosition.replace(VIDEO_AD_FORMAT.replace("%s",""),""));
        }else if (adPosition.startsWith("calendar_video_ad")) {
            /**
             * 14. 首页Draw信息流广告位
             */
            title = String.format("首页Draw信息流%s", adPosition.replace("calendar_video_ad",""));
        } else {
            // Fixed keys are compared with String.equals, so case and spacing must match exactly,
            // and a key with no case leaves the title empty. Several cases use literal keys that
            // have no constant, such as kp_2 and the qingli and xiangce keys.
            switch (adPosition) {
                case PUSH:
                    title = "推送";
                    break;
                case SPLASH_KEY:
                    title = "开屏";
                    break;
                case "kp_2":
                    title = "开屏2";
                    break;
                case RECOMMEND:
                    title = "今日推荐";
                    break;
                case OUTSCREEN_CP:
                    title = "应用外插屏";
                    break;
                case QUIT:
                    title = "退出二次确认";
                    break;
                case LOCK_SCREEN:
                    title = "锁屏";
                    break;
                case LOCKSCREEN_1:
                    title = "锁屏大图广告";
                    break;
                case KCPB:
                    title = "快充屏保大图广告";
                    break;
                case OUTSCREEN_KCPB2:
                    title = "充电屏保样式2";
                    break;
                case OUTSCREEN_KCPB2_ACCELERATE:
                    title = "充电屏保_加速充电";
                    break;
                case OUTSCREEN_KCPB2_BREAK:
                    title = "充电屏保_断开充电";
                    break;
                case DESKTOP_PUSH:
                    title = "应用外推送";
                    break;
                case CP:
                    title = "插屏_自渲染";
                    break;
                case VIDEO_LIST:
                    title = "视频_插入";
                    break;
                case VIDEO_BACK:
                    title = "视频_后贴";
                    break;
                case QUSHUIYIN:
                    title = "去水印激励视频";
                    break;
                case HUANBEIJING_UNLOCK:
                    title = "换背景激励视频";
                    break;
                case HUANBEIJING_XUANFUCARD:
                    title = "换背景悬浮卡片";
                    break;
                case HUANLIAN_XUANFUCARD:
                    title = "特效相机悬浮卡片";
                    break;
                case CALENDAR_JIAONANG:
                    title = "首页-胶囊悬浮";
                    break;
                case "bizhi_xuanfucard":
                    title = "壁纸_悬浮卡片";
                    break;
                case "zuoshipin_jiesuo":
                    title = "做视频模板解锁激励视频";
                    break;
                case "zuoshipin_xuanfucard":
                    title = "做视频_悬浮卡片";
                    break;
                case "zuoshipin_nopay":
                    title = "做视频_免付费";
                    break;
                case "bizhi_lock":
                    title = "壁纸解锁激励视频";
                    break;
                case "lujing_lock":
                    title = "滤镜解锁激励视频";
                    break;
                case "tiezhi_lock":
                    title = "贴纸解锁激励视频";
                    break;
                case "huanbeijing_hecheng":
                    title = "换背景_合成激励视频";
                    break;
                case "huanbeijing_nopay":
                    title = "换背景_免付费";
                    break;
                case "zuoshipin_hecheng":
                    title = "做视频_合成激励视频";
                    break;
                case "showcall":
                    title = "做视频_来电秀";
                    break;
                case "shipin_baocun":
                    title = "视频_保存";
                    break;
                case "qingli_liebiao1":
                    title = "清理_列表1";
                    break;
                case "qingli_liebiao2":
                    title = "清理_列表2";
                    break;
                case "qingli_liebiao3":
                    title = "清理_列表3";
                    break;
                case "qingli_wancheng":
                    title = "清理_完成";
                    break;

                case "xiangce_qingli1":
                    title = "相册_清理1";
                    break;
                case "xiangce_qingli2":
                    title = "相册_清理2";
                    break;
                case "chuangjian_liebiao":
                    title = "创建_列表";
                    break;
                case "xiangce_fenlei":
                    title = "相册_分类";
                    break;
                case "xiangce_xuanfucard":
                    title = "相册_悬浮卡片";
                    break;
                case "functionPreview_ad1":
                    title = "功能预览_广告1";
                    break;
                case "functionPreview_ad2":
                    title = "功能预览_广告2";
                    break;
                case "huanlian_jiesuo":
                    title = "特效相机模板激励视频";
                    break;
                case SAVE_POSITION:
                    title = "大图";
                    break;
                case "weixin_shuiyin":
                    title = "微信朋友圈去水印";
                    break;
                case "calendar_xuanfucard":
                    title = "首页_卡片";
                    break;
                case "xiangji_jiesuo1":
                    title = "特效相机子模板激励视频";
                    break;
            }
        }
        return title;
    }

}
