/*
 * Gives the app's live activities through a single shared instance that reads utilcode's activity
 * list.
 */
package unnamed;

import android.app.Activity;

import com.blankj.utilcode.util.ActivityUtils;

import java.util.List;

/**
 * The app's live activities, newest first.
 */
public final class ActivityStack {
    private static final ActivityStack INSTANCE = new ActivityStack();

    public static ActivityStack getInstance() {
        return INSTANCE;
    }

    /**
     * Each call fetches the list from utilcode rather than keeping its own copy.
     */
    public List<Activity> getActivityList() {
        return ActivityUtils.getActivityList();
    }
}
