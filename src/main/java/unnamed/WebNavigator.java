package unnamed;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Opens the app's web page (WebActivity) with an address and a title.
 */
public final class WebNavigator {
    public static void openWeb(String url, String title) {
        ARouter.getInstance().build(RoutePaths.WEB_ACTIVITY_PATH).withString("title", title).withString("url", url).navigation();
    }
}
