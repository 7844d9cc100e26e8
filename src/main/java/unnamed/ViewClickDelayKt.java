package unnamed;

import android.os.SystemClock;
import android.view.View;

/** Click helpers for views. */
public final class ViewClickDelayKt {
    private static long lastClickTime;

    /** True when called again within delay ms of the last accepted click. */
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
