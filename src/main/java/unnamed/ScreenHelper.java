/*
 * Keeps the display from turning off while the given activity's window is shown, by adding
 * FLAG_KEEP_SCREEN_ON to that window.
 */
package unnamed;

import android.app.Activity;
import android.view.WindowManager;

/**
 * 屏幕常亮
 */
public final class ScreenHelper {
    public static void keepScreenOn(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
}
