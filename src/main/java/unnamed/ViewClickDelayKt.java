package unnamed;

import android.os.SystemClock;
import android.view.View;

/**
 * 防连点与显示隐藏
 */
public final class ViewClickDelayKt {
    private static long lastClickTime;

    /** true when the previous click was less than delay ms ago; the click time is recorded otherwise. */
    public static boolean isDoubleClick(long delay) {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime != 0 && now - lastClickTime < delay) {
            return true;
        }
        lastClickTime = now;
        return false;
    }

    public static void setVisibility(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
