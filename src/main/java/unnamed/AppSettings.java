package unnamed;

/**
 * AppSettings
 */
public class AppSettings {
    public static final String KEY_ADSWITCH_TYPE = "adswitch_type";
    public static final String KEY_BACKGROUND_TIME = "background_time";
    public static final String KEY_BID = "sp_bid";
    public static final String KEY_BUY_TEMPLATE_NUMBER = "buyTemplateNumber";
    public static final String KEY_FIRST_AUTH_DENIED = "firstAuthDenied";
    public static final String KEY_FUNC_TIMES_START_SHOW_AD = "funcTimesStartShowAd";
    public static final String KEY_HOT_KP_TIME = "zg_hot_kp_time";
    public static final String KEY_IS_FIRST_ENTER_APP = "isFirstEnterApp";
    public static final String KEY_IS_FIRST_LOAD = "IS_FRIST_LOAD";
    public static final String KEY_IS_OPEN_DEBUG_DOOR = "is_open_debug_door";
    public static final String KEY_IS_OPEN_KEEP_ALIVE = "is_open_keep_alive";
    public static final String KEY_IS_SHOW_SIMILAR_TEMPLATE = "isShowSimilarTemplate";
    public static final String KEY_LAST_TIME_SHOW_FUNC_GUIDE_DIALOG = "sp_key_last_time_show_func_guide_dialog";
    public static final String KEY_LIVE_WALLPAPER_GUIDE = "liveWallpaperGuide";
    public static final String KEY_MAIN_PAGE_OP_PREFIX = "MAIN_PAGE_OP_";
    public static final String KEY_MAIN_TAB = "sp_main_tab_key";
    public static final String KEY_OPEN_START_AUTO = "sp_key_open_start_auto";
    public static final String KEY_PAYMENT_SWITCH = "paymentSwitch";
    public static final String KEY_SECOND_BUY_TEMPLATE_TIME = "secondBuyTemplateTime";
    public static final String KEY_SYSTEM_ALBUM_GUIDE_NUMBER = "system_album_guide_number";
    public static final String KEY_SYSTEM_ALBUM_GUIDE_NUMBER_BY_SORTOUT = "system_album_guide_number_by_sortout";
    public static final String KEY_SYSTEM_ALBUM_GUIDE_TIME = "system_album_guide_time";
    public static final String KEY_SYSTEM_ALBUM_GUIDE_TIME_BY_SORTOUT = "system_album_guide_time_by_sortout";
    public static final String KEY_USER_ACTIVE_TIME = "USER_ACTIVE_TIME";
    public static final String KEY_USER_AGREEMENT_VERSION_SERVER = "user_agreement_version_server";
    public static final String KEY_VIDEO_CHANGE_MUSIC = "video_change_music";
    public static final String KEY_VIDEO_WATERFALL_ADVERT = "videoWaterfallAdvert";
    public static final String KEY_KP_PERMISSION_REQUEST_TIMES = "kp_permission_request_times";
    /**
     * Sentinel -1 means not loaded yet; any positive value is returned without touching storage.
     */
    public static long cachedUserActiveTime = -1;
    /**
     * Sentinel -1 means not loaded yet; any value of 0 or more is treated as a loaded bid.
     */
    public static int cachedBid = -1;

    public static boolean isFeatureDisabled() {
        return false;
    }

    public static boolean isFirstLoad() {
        // Defaults to true, so a fresh install reports a first load until setFirstLoad(false) is
        // stored.
        return SpUtils.get("IS_FRIST_LOAD", true);
    }

    public static void setFirstLoad(boolean z) {
        SpUtils.put(KEY_IS_FIRST_LOAD, z);
    }

    public static boolean isFirstEnterApp() {
        return SpUtils.get("isFirstEnterApp", true);
    }

    public static void setFirstEnterApp(boolean z) {
        SpUtils.put(KEY_IS_FIRST_ENTER_APP, z);
    }

    public static int getHotKpTime() {
        // Default is 5 and anything below 1 is clamped up, so a stored 0 or -3 yields 1.
        int hotKpTime = SpUtils.get(KEY_HOT_KP_TIME, 5);
        if (hotKpTime < 1) {
            return 1;
        }
        return hotKpTime;
    }

    public static void setHotKpTime(int i) {
        SpUtils.put(KEY_HOT_KP_TIME, i);
        LogUtils.log("!--->热启_热启开屏时间间隔保存：" + i);
    }

    public static boolean shouldShowSecondBuyTemplate() {
        // Never shown to logged-out users or VIPs, or before at least one template purchase has
        // been counted.
        if (!MemberInfoStore.isLoggedIn() || MemberInfoStore.isVip() || getBuyTemplateNumber() < 1) {
            return false;
        }
        String j = SpUtils.get(KEY_SECOND_BUY_TEMPLATE_TIME, (String) null);
        // No recorded time yet means the dialog may show immediately.
        if (j == null || j.isEmpty()) {
            return true;
        }
        // Otherwise the stored yyyyMMdd stamp from recordSecondBuyTemplateTime decides, via
        // WeekUtils, whether a day has passed.
        return WeekUtils.isDaysPassed("yyyyMMdd", j, 1);
    }

    public static int getUserAgreementVersionServer() {
        return SpUtils.get(KEY_USER_AGREEMENT_VERSION_SERVER, 0);
    }

    public static void setUserAgreementVersionServer(int i) {
        SpUtils.put(KEY_USER_AGREEMENT_VERSION_SERVER, i);
    }

    public static boolean isFirstAuthDenied() {
        return SpUtils.get(KEY_FIRST_AUTH_DENIED, true);
    }

    public static void setFirstAuthDenied(boolean z) {
        SpUtils.put(KEY_FIRST_AUTH_DENIED, z);
    }

    public static void recordSecondBuyTemplateTime() {
        SpUtils.put(KEY_SECOND_BUY_TEMPLATE_TIME, WeekUtils.formatNow("yyyyMMdd"));
    }

    public static boolean isOpenStartAuto() {
        return SpUtils.get(KEY_OPEN_START_AUTO, false);
    }

    public static void setOpenStartAuto(boolean z) {
        SpUtils.put(KEY_OPEN_START_AUTO, z);
    }

    public static int getVideoChangeMusic() {
        // Default is 2; isVideoChangeMusicOff treats every value except 1 as off.
        return SpUtils.get(KEY_VIDEO_CHANGE_MUSIC, 2);
    }

    public static void setVideoChangeMusic(int i) {
        SpUtils.put(KEY_VIDEO_CHANGE_MUSIC, i);
    }

    public static void recordFuncGuideDialogShowTime() {
        SpUtils.put(KEY_LAST_TIME_SHOW_FUNC_GUIDE_DIALOG, WeekUtils.formatNow("yyyyMMdd"));
    }

    public static boolean shouldShowFuncGuideDialog() {
        // Compares the yyyyMMdd stamp written by recordFuncGuideDialogShowTime with today,
        // limiting the dialog to once per calendar day.
        return !WeekUtils.isToday("yyyyMMdd", SpUtils.get(KEY_LAST_TIME_SHOW_FUNC_GUIDE_DIALOG, ""));
    }

    public static boolean isLiveWallpaperGuide() {
        return SpUtils.get(KEY_LIVE_WALLPAPER_GUIDE, false);
    }

    public static boolean isVideoChangeMusicOff() {
        return 1 != getVideoChangeMusic();
    }

    public static boolean shouldShowSystemAlbumGuide() {
        // Stops once the count exceeds 2; if incrementSystemAlbumGuide runs after each show, the
        // guide appears at most three times, no more than once a day.
        if (SpUtils.get(KEY_SYSTEM_ALBUM_GUIDE_NUMBER, 0) > 2) {
            return false;
        }
        String j = SpUtils.get(KEY_SYSTEM_ALBUM_GUIDE_TIME, (String) null);
        return j == null || !WeekUtils.isToday("yyyyMMdd", j);
    }

    public static void incrementSystemAlbumGuide() {
        // Bumps the count and stamps today's date together, since shouldShowSystemAlbumGuide reads
        // both.
        SpUtils.put(KEY_SYSTEM_ALBUM_GUIDE_NUMBER, SpUtils.get(KEY_SYSTEM_ALBUM_GUIDE_NUMBER, 0) + 1);
        SpUtils.put(KEY_SYSTEM_ALBUM_GUIDE_TIME, WeekUtils.formatNow("yyyyMMdd"));
    }

    public static boolean shouldShowSystemAlbumGuideBySortout() {
        // Same rule as shouldShowSystemAlbumGuide, but with its own count and date keys, so the
        // two guides are limited independently.
        if (SpUtils.get(KEY_SYSTEM_ALBUM_GUIDE_NUMBER_BY_SORTOUT, 0) > 2) {
            return false;
        }
        String j = SpUtils.get(KEY_SYSTEM_ALBUM_GUIDE_TIME_BY_SORTOUT, (String) null);
        return j == null || !WeekUtils.isToday("yyyyMMdd", j);
    }

    public static void incrementSystemAlbumGuideBySortout() {
        SpUtils.put(KEY_SYSTEM_ALBUM_GUIDE_NUMBER_BY_SORTOUT, SpUtils.get(KEY_SYSTEM_ALBUM_GUIDE_NUMBER_BY_SORTOUT, 0) + 1);
        SpUtils.put(KEY_SYSTEM_ALBUM_GUIDE_TIME_BY_SORTOUT, WeekUtils.formatNow("yyyyMMdd"));
    }

    public static void setLiveWallpaperGuide(boolean z) {
        SpUtils.put(KEY_LIVE_WALLPAPER_GUIDE, z);
    }

    public static int getBuyTemplateNumber() {
        return SpUtils.get(KEY_BUY_TEMPLATE_NUMBER, 0);
    }

    public static void setBuyTemplateNumber(int i) {
        SpUtils.put(KEY_BUY_TEMPLATE_NUMBER, i);
    }

    public static void setFuncTimesStartShowAd(int i) {
        SpUtils.put(KEY_FUNC_TIMES_START_SHOW_AD, i);
    }

    public static void incrementBuyTemplateNumber() {
        // VIP purchases are not counted, so the count read by shouldShowSecondBuyTemplate only
        // grows for non-VIP users.
        if (MemberInfoStore.isVip()) {
            return;
        }
        SpUtils.put(KEY_BUY_TEMPLATE_NUMBER, getBuyTemplateNumber() + 1);
    }

    public static void setPaymentSwitch(int i) {
        SpUtils.put(KEY_PAYMENT_SWITCH, i);
    }

    public static boolean isOpenDebugDoor() {
        return SpUtils.get(KEY_IS_OPEN_DEBUG_DOOR, false);
    }

    public static void setDebugDoor(boolean z) {
        SpUtils.put(KEY_IS_OPEN_DEBUG_DOOR, z);
    }

    public static boolean isOpenKeepAlive() {
        return SpUtils.get(KEY_IS_OPEN_KEEP_ALIVE, false);
    }

    public static void setOpenKeepAlive(boolean z) {
        SpUtils.put(KEY_IS_OPEN_KEEP_ALIVE, z);
    }

    public static void setMainPageOpTime(String str, long j) {
        // Each operation gets its own key, e.g. str "x" is stored under "MAIN_PAGE_OP_x".
        SpUtils.put(KEY_MAIN_PAGE_OP_PREFIX + str, j);
    }

    public static long getMainPageOpTime(String str) {
        return SpUtils.get(KEY_MAIN_PAGE_OP_PREFIX + str, 0L);
    }

    public static void setBackgroundTime(long j) {
        SpUtils.put(KEY_BACKGROUND_TIME, j);
    }

    public static long getBackgroundTime() {
        return SpUtils.get(KEY_BACKGROUND_TIME, 0L);
    }

    public static synchronized int getBid() {
        synchronized (AppSettings.class) {
            if (cachedBid >= 0) {
                return cachedBid;
            }
            // The cache is empty, so fall back to the persisted bid; storage returns -1 when none
            // was ever saved.
            cachedBid = SpUtils.get(KEY_BID, -1);
            if (cachedBid >= 0) {
                return cachedBid;
            }
            // First call on this install: a random bid is stored so later calls and launches
            // return the same value.
            int bid = RandomUtils.nextInt(0, 99);
            cachedBid = bid;
            SpUtils.put(KEY_BID, bid);
            return cachedBid;
        }
    }

    public static synchronized long getUserActiveTime() {
        synchronized (AppSettings.class) {
            if (cachedUserActiveTime > 0) {
                return cachedUserActiveTime;
            }
            // Storage returns -1 when no time was recorded, which fails the positive check below.
            cachedUserActiveTime = SpUtils.get(KEY_USER_ACTIVE_TIME, -1L);
            if (cachedUserActiveTime > 0) {
                return cachedUserActiveTime;
            }
            // The new timestamp is persisted and returned but not cached; the next call loads it
            // from storage and caches it then.
            long currentTimeMillis = System.currentTimeMillis();
            SpUtils.put(KEY_USER_ACTIVE_TIME, currentTimeMillis);
            return currentTimeMillis;
        }
    }

    public static void setMainTabKey(String str) {
        SpUtils.put(KEY_MAIN_TAB, str);
    }

    public static String getMainTabKey() {
        return SpUtils.get(KEY_MAIN_TAB, "");
    }

    public static int getKpPermissionRequestTimes() {
        // Defaults to 1 when nothing is stored.
        return SpUtils.get(KEY_KP_PERMISSION_REQUEST_TIMES, 1);
    }

    public static void setKpPermissionRequestTimes(int i) {
        // Values below 1 are stored as 1, e.g. 0 or -2 become 1.
        SpUtils.put(KEY_KP_PERMISSION_REQUEST_TIMES, i < 1 ? 1 : i);
    }
}
