/*
 * Tells whether an activity is still usable and lists the live activities from utilcode's activity
 * stack.
 */
package unnamed;

import android.app.Activity;

import java.util.List;

/**
 * 页面工具：存活判断与当前页面列表（取自 utilcode 的页面栈）
 */
public final class ActivityUtils {
    public static boolean isAlive(Activity activity) {
        // False for null, a finishing activity or a destroyed one; only an activity still running
        // counts as alive.
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    public static List<Activity> getActivityList() {
        return com.blankj.utilcode.util.ActivityUtils.getActivityList();
    }
}
