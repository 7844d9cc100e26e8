/*
 * Holds the string route paths used to navigate between screens and fragments, grouped by feature
 * module. Top-level constants give each module's prefix, and the nested groups form full paths by
 * appending a page name to a prefix at compile time. Changing a prefix therefore moves every route
 * built from it, but not the routes written out as literals. The class is abstract and holds only
 * constants.
 */
package unnamed;

/**
 * 路由跳转路径
 *
 */
public abstract class RoutePaths {
    public static final String HOME_ACTIVITY_PATH = "/home/home_activity";
    public static final String WEB_ACTIVITY_PATH = "/web/web_activity";
    public static final String H5_SCENES_ACTIVITY_PATH = "/web/h5_scenes_activity";
    /**
     * Sits under the /app/ group, unlike the home and web activity paths above.
     */
    public static final String WELCOME_ACTIVITY_PATH = "/app/WelcomeActivity";

    /**
     * 主页模块
     */
    public static final String HOME_PATH = "/home/";
    /**
     * 相册
     */
    public static final String PHOTO_LIB_PATH = "/photo_lib/";
    /**
     * 清理
     */
    public static final String CLEAN_PATH = "/clean/";
    /**
     * A prefix of its own rather than a child of CLEAN_PATH, so its routes start with
     * "/clean_finish/".
     */
    public static final String CLEAN_FINISH_PATH = "/clean_finish/";
    /**
     * 工具小集合页面
     */
    public static final String TOOLS_PATH = "/tools/";
    /**
     * 管家页面
     */
    public static final String MANAGER_PATH = "/manager/";
    /**
     * 预览页面
     */
    public static final String MEDIA_PREV_PATH = "/media_prev/";
    /**
     * 视频清理
     */
    public static final String VIDEO_CLEAN_PATH = "/video_clean/";

    /**
     * 快速清理
     */
    public static final String FAST_CLEAN_PATH = "/fast_clean/";

    /**
     * 应用清理
     */
    public static final String APP_CLEAN_PATH = "/app_clean/";

    /**
     * 亲戚关系计算
     */
    public static final String TOOLS_RELATIVE_PATH = "/tools_relative/";

    /**
     * 计算器
     */
    public static final String TOOLS_CALCULATE_PATH = "/tools_calculate/";

    /**
     * 相片工具
     */
    public static final String TOOLS_PHOTO_PATH = "/tools_photo/";

    /**
     * 其他工具
     */
    public static final String TOOLS_OTHER_PATH = "/tools_other/";

    /**
     * These nested abstract classes are inner classes, yet they may declare static final String
     * fields because the values are compile-time constants; they are read as
     * RoutePaths.ToolsPaths.NAME and cannot be instantiated.
     */
    public abstract class ToolsPaths {
        /**
         * Resolves to "/tools/search"; the prefix ends with a slash, so none is added here.
         */
        public static final String TOOLS_SEARCH_PATH = TOOLS_PATH + "search";

        public static final String TOOLS_HOME_FRAGMENT_PATH = TOOLS_PATH + "tools_home_fragment";

    }

    public abstract class CleanPaths {

        public static final String BIG_FILE_PATH = CLEAN_PATH + "big_file_activity";

    }

    public abstract class CleanFinishPaths {
        public static final String FINISH_ACTIVITY_PATH = CLEAN_FINISH_PATH + "finish_activity";
    }


    public abstract class ManagerPaths {

        public static final String MANAGER_HOME_FRAGMENT_PATH = MANAGER_PATH + "manager_home_fragment";

        /**
         * Built on the fragment path, not on MANAGER_PATH, which gives
         * "/manager/manager_home_fragment/manager_sensitive_permission_activity"; the added part
         * therefore starts with a slash.
         */
        public static final String MANAGER_SENSITIVE_PERMISSION_PATH = MANAGER_HOME_FRAGMENT_PATH + "/manager_sensitive_permission_activity";

    }

    /**
     * Interface fields are implicitly public static final, so these groups behave like the
     * abstract-class groups above.
     */
    public interface VideoCleanPaths {

        /**
         * Resolves to "/video_clean/home".
         */
        String VIDEO_CLEAN_HOME_PATH = VIDEO_CLEAN_PATH + "home";

    }

    public interface FastCleanPaths {

        String FAST_CLEAN_HOME_PATH = FAST_CLEAN_PATH + "home";
    }

    public interface AppCleanPaths {

        String APP_CLEAN_HOME_PATH = APP_CLEAN_PATH + "home";
    }

    public abstract class ToolsRelativePaths {

        public static final String RELATIVE_CALCULATE_PATH = TOOLS_RELATIVE_PATH + "relative_calculate_activity";


    }

    public abstract class ToolsCalculatePaths {

        public static final String DATE_TIME_DIFF_PATH = TOOLS_CALCULATE_PATH + "date_time_diff_calculate";

        public static final String RATE_CAL_PATH = TOOLS_CALCULATE_PATH + "tools_rate_cal_activity";

        public static final String CONVERT_PINYIN_PATH = TOOLS_CALCULATE_PATH + "convert_pinyin";

        public static final String CONVERT_MONEY_PATH = TOOLS_CALCULATE_PATH + "convert_money";

        public static final String BMI_CALCULATE_PATH = TOOLS_CALCULATE_PATH + "bmi_calculate";


    }

    public abstract class ToolsPhotoPaths {

        public static final String NINE_CROP_PATH = TOOLS_PHOTO_PATH + "tools_nine_crop_picture_activity";

        public static final String PICTURE_SPLICE_PATH = TOOLS_PHOTO_PATH + "tools_picture_splice_activity";

        public static final String QR_CODE_PATH = TOOLS_PHOTO_PATH + "tools_qr_code_activity";


    }

    public abstract class ToolsOtherPaths {

        public static final String TIME_SCREEN_PATH = TOOLS_OTHER_PATH + "tools_time_screen_activity";

        public static final String RANDOM_NUMBER_PATH = TOOLS_OTHER_PATH + "tools_random_number_activity";

        public static final String HOLD_BARRAGE_PATH = TOOLS_OTHER_PATH + "tools_hold_barrage_activity";

        public static final String PASSWORD_PATH = TOOLS_OTHER_PATH + "tools_password_activity";

        public static final String SELECT_COLOR_PATH = TOOLS_OTHER_PATH + "tools_select_color_activity";

    }

    public abstract class SavePhotoPaths {

        /**
         * Lives under PHOTO_LIB_PATH rather than a prefix of its own, giving
         * "/photo_lib/save_share_activity".
         */
        public static final String SAVE_SHARE_PATH = PHOTO_LIB_PATH + "save_share_activity";

    }

    /**
     * The only group declared as a static nested class, so unlike the abstract ones it can be
     * instantiated, though it holds only constants.
     */
    public static class MediaPrevPaths {

        public static final String SINGLE_PATH_ALBUM_PREV_PATH = MEDIA_PREV_PATH + "media_prev_single_path_album_activity";

        public static final String ALBUM_PREV_PATH = MEDIA_PREV_PATH + "album_prev_activity";


        public static final String MEDIA_PREV_PLAYER_PATH = MEDIA_PREV_PATH + "media_prev_player_activity";

        /**
         * 自定义相册
         */
        public static final String CUSTOMER_ALBUM_PREV_PATH = MEDIA_PREV_PATH + "media_prev_customer_album_activity";

        public static final String SYSTEM_ALBUM_PREV_PATH = MEDIA_PREV_PATH + "system_album_prev_activity";

        public static final String ALBUM_DELETE_PREV_PATH = MEDIA_PREV_PATH + "album_delete_prev_activity";
        public static final String ALBUM_WORKS_PREV_PATH = MEDIA_PREV_PATH + "album_works_prev_activity";

    }

    public interface AlbumPaths {
        /**
         * The album paths below are literals, not concatenations of ALBUM_PATH, so changing
         * ALBUM_PATH does not move them.
         */
        String ALBUM_PATH="/album/";
        /**
         * Fragment组件更多
         */
        String ALBUM_HOME_PATH="/album/fragment/album/home";
        String MANY_ALBUM_PATH="/album/fragment/album/many";
        String SINGLE_ALBUM_PATH="/album/fragment/album/single";
        String BOTTOM_ALBUM_PATH="/album/fragment/album/bottom";

        /**
         * Activity组件更多
         */
        String ALL_ALBUM_PATH="/album/activity/album/all";
        String HOME_TEST_PATH="/album/activity/album/home_test";
        String COMMON_ALL_PATH="/album/activity/album/common/all";
        String ALBUM_VIDEO_PATH="/album/activity/album/video";
        String SCREENSHOT_CATEGORY_PATH="/album/activity/album/category/screenshot";
        String CUSTOMER_PREV_PATH="/album/activity/album/customer/prev";
        String CATEGORY_LOCATION_PATH="/album/activity/album/category/location";
        String LOCATION_ALBUM_PATH="/album/activity/album/location";
        String CATEGORY_DELETE_PATH="/album/activity/album/category/delete";
        String SORTOUT_PATH = "/album/activity/album/sortout";
    }

    public interface WallpaperPaths {
        /**
         * 壁纸
         */
        String WALLPAPER_PATH ="/wallpaper";
        /**
         * Fragment组件更多
         */
        String WALLPAPER_IMAGE_PATH="/wallpaper/fragment/image";
        /**
         * Starts with "/systemwallpaper/", outside the "/wallpaper" prefix.
         */
        String SYSTEM_WALLPAPER_PATH="/systemwallpaper/wallpaper";

        /**
         * Activity组件更多
         */
        String WALLPAPER_DETAIL_PATH="/wallpaper/detail";
    }
    public interface UserCenterPaths {
        /**
         * 用户中心
         */
        String USERCENTER_ROOT_PATH = "/usercenter";
        /**
         * An alias: both constants hold "/usercenter".
         */
        String USERCENTER_PATH = USERCENTER_ROOT_PATH;

        /**
         * Usercenter中组件
         */
        String USERCENTER_SETTINGS_PATH = "/usercenter/settings";
        String USERCENTER_SETTINGS_PERMISSION_PATH = "/usercenter/settings_permission";
    }

    public interface MinePaths {
        /**
         * 我的
         */
        String MINE_PATH = "/mine/";
    }
    public interface PayCenterPaths {
        /**
         * The member and pay paths below are literals under this prefix, not concatenations of it.
         */
        String PAYCENTER_PATH = "/paycenter/";
        String MEMBER_CENTER_PATH = "/paycenter/member/center";
        String PAY_TEMPLATE_PATH = "/paycenter/template/pay";
        String PAY_VIDEO_PATH = "/paycenter/template/payVideo";
        String PAY_CHANGE_BG_PATH = "/paycenter/template/payChangeBg";
        String PAY_PROVIDER_PATH = "/paycenter/pay/provider";
    }

    public interface AlbumCleanPaths{
        String ALBUMCLEAN_PATH="/albumclean/";
        /**
         * Concatenation gives "/albumclean/service"; ALBUMCLEAN_PATH already ends with a slash.
         */
        String ALBUMCLEAN_SERVICE_PATH = ALBUMCLEAN_PATH + "service";
        String ALBUMCLEAN_HOME_PATH = ALBUMCLEAN_PATH + "home";

    }

}
