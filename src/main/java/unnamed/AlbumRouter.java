/*
 * Opens album screens through ARouter: each static method builds one route path, attaches any
 * extras, and navigates at once, with no state kept between calls. The two common-all methods
 * share one route and both send an empty location_category. One adds album_to_create set to true,
 * and the other adds album_db_id instead.
 */
package unnamed;

import com.alibaba.android.arouter.launcher.ARouter;

public class AlbumRouter extends BaseRouter {

    public static void openScreenshotCategory() {
        ARouter.getInstance().build("/album/activity/album/category/screenshot").navigation();
    }

    public static void openCommonAll() {
        ARouter.getInstance().build("/album/activity/album/common/all").withString("location_category", "")
                .withBoolean("album_to_create", true)
                .navigation();
    }

    public static void openAllAlbums() {
        ARouter.getInstance().build("/album/activity/album/all").navigation();
    }

    public static void openLocationCategory() {
        ARouter.getInstance().build("/album/activity/album/category/location").navigation();
    }

    public static void openVideoAlbum() {
        ARouter.getInstance().build("/album/activity/album/video").navigation();
    }

    public static void openDeleteCategory() {
        ARouter.getInstance().build("/album/activity/album/category/delete").navigation();
    }

    /**
     * withLong takes a primitive long, so a null id is unboxed and throws NullPointerException
     * before navigation starts.
     */
    public static void openCustomerPrev(Long id) {
        ARouter.getInstance().build("/album/activity/album/customer/prev").withLong("album_db_id", id).navigation();
    }

    /**
     * Same route as openCommonAll, but the album_db_id extra replaces the create flag; a null id
     * fails on unboxing as in openCustomerPrev.
     */
    public static void openCommonAllWithId(Long id) {
        ARouter.getInstance().build("/album/activity/album/common/all").withString("location_category", "")
                .withLong("album_db_id", id)
                .navigation();
    }

    /**
     * locationKey goes under location_category, the key the common-all methods fill with an empty
     * string.
     */
    public static void openLocation(String locationKey) {
        ARouter.getInstance().build("/album/activity/album/location").withString("location_category", locationKey).navigation();
    }

}
