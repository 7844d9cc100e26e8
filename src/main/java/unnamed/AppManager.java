package unnamed;

import android.app.Activity;

import com.blankj.utilcode.util.ActivityUtils;

/**
 * Knows the activities that are alive (the top one first).
 */
public class AppManager {
    public Activity getTopActivity() {
        return ActivityUtils.getTopActivity();
    }
}
