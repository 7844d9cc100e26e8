package unnamed;

import android.app.ActivityManager;
import android.content.Context;

/**
 * The device's memory figures.
 */
public final class MemoryUtils {

    /** Returns {total RAM, available RAM} in bytes. */
    public static long[] getMemoryInfo(Context context) {
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryInfo(info);
        return new long[]{info.totalMem, info.availMem};
    }
}
