/*
 * Changes the status bar of an activity's window so that content draws beneath it or the bar takes
 * a colour, and reports the bar's height for padding. Each call acts on the window at once.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.WindowManager;

/**
 * Lays a screen under a see-through status bar, or colours the bar.
 */
public final class StatusBarUtils {
    public static void setTransparentStatusBar(Activity activity) {
        // The translucent flag draws its own scrim over the bar and stops setStatusBarColor from
        // taking effect, so it is cleared before the colour is set.
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // Layout-fullscreen lets content draw under the bar; layout-stable keeps the insets the
        // same when bars show or hide.
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    public static void setTransparent(Activity activity) {
        // This flag makes the window draw the bar's background itself, which a colour set by
        // setStatusBarColor needs in order to show; no colour is set here.
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    public static void setStatusBarColor(Activity activity, int color) {
        activity.getWindow().setStatusBarColor(color);
    }

    public static void setColor(Activity activity, int color) {
        activity.getWindow().setStatusBarColor(color);
    }

    public static int getStatusBarHeight(Context context) {
        // The platform's own dimension is looked up by name; an id of 0 means it was not found,
        // and the height is then 0.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
