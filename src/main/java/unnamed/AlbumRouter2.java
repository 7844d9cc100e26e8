/*
 * Static helpers that open album and media-preview screens through ARouter. Each helper builds a
 * fixed route path, attaches its arguments as named extras and navigates. Two video helpers
 * delegate to openVideoPlayer with a fixed share flag and an int value.
 */
package unnamed;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 路由分离 AlbumRouter。
 */
public final class AlbumRouter2 {

    /** 路由至相册整理页面。 */
    public static void openAlbumSortOut() {
        // navigation() is called without a Context here, unlike the other helpers.
        ARouter.getInstance().build("/album/activity/album/sortout").navigation();
    }


    /** 路由至视频预览页面（通用）分享。 */
    public static void openVideoPlayerShared(Context context, String name, String url) {
        // Shares by passing true as the share flag and 200 as the prev_burying_point_from value.
        openVideoPlayer(context, name, url, true, 200);
    }

    /** 路由至作品预览。 */
    public static void openWorksPreview(Context context, Long PagerId) {
        // PagerId is unboxed into withLong's long parameter, so it must not be null.
        ARouter.getInstance()
                .build("/media_prev/album_works_prev_activity")
                .withLong("prev_db_start_id", PagerId)
                .navigation(context);
    }

    /** 路由至自建相册预览。 */
    public static void openCustomAlbumPreview(
            Context context, Long id, String name, Long PagerId, boolean IsLoadData) {
        // IsLoadData is sent under the "prev_edit" key.
        ARouter.getInstance()
                .build("/media_prev/media_prev_customer_album_activity")
                .withLong("prev_album_id", id)
                .withString("prev_album_name", name)
                .withLong("prev_db_start_id", PagerId)
                .withBoolean("prev_edit", IsLoadData)
                .navigation(context);
    }

    /** 路由至系统相册预览。 */
    public static void openSystemAlbumPreview(Context context, String typeName, Long PagerId) {
        ARouter.getInstance()
                .build("/media_prev/system_album_prev_activity")
                .withString("prev_album_type", typeName)
                .withLong("prev_item_id", PagerId)
                .navigation(context);
    }

    /** 路由至图片预览。 */
    public static void openAlbumPreview(Context context, Long pagerId, String preActivity) {
        // preActivity is sent under the "prev_album_type" key, and "prev_edit" is always true for
        // this route.
        ARouter.getInstance()
                .build("/media_prev/album_prev_activity")
                .withLong("prev_item_id", pagerId)
                .withString("prev_album_type", preActivity)
                .withBoolean("prev_edit", true)
                .navigation(context);
    }

    /** 路由至回收站图像预览。 */
    public static void openDeletePreview(Context context, Long itemID, boolean IsLoadData) {
        // IsLoadData is passed under the "prev_edit" extra here as well.
        ARouter.getInstance()
                .build("/media_prev/album_delete_prev_activity")
                .withLong("prev_item_id", itemID)
                .withBoolean("prev_edit", IsLoadData)
                .navigation(context);
    }

    /** 路由至视频预览页面（参数方式一）。 */
    public static void openVideoPlayer(
            Context context, String name, String url, boolean IsSharedMode, int BURYING_POINT) {
        // The extras are "prev_video_title", "prev_video_share", "prev_video_url" and
        // "prev_burying_point_from".
        ARouter.getInstance()
                .build("/media_prev/media_prev_player_activity")
                .withString("prev_video_title", name)
                .withBoolean("prev_video_share", IsSharedMode)
                .withString("prev_video_url", url)
                .withInt("prev_burying_point_from", BURYING_POINT)
                .navigation(context);
    }

    /** 根据路径加载精简相册。 */
    public static void openSinglePathAlbum(Context context, String path) {
        // The path is sent under the "all_category_open_mode_path" extra.
        ARouter.getInstance()
                .build("/media_prev/media_prev_single_path_album_activity")
                .withString("all_category_open_mode_path", path)
                .navigation(context);
    }

    /** 路由至视频预览页面（默认参数）。 */
    public static void openVideoPlayerDefault(Context context, String name, String url) {
        // Non-shared playback with 0 as the prev_burying_point_from value.
        AlbumRouter2.openVideoPlayer(context, name, url, false, 0);
    }
}
