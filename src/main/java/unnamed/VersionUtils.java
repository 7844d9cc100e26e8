/*
 * Runtime API-level checks comparing Build.VERSION.SDK_INT against the Ice Cream Sandwich and
 * KitKat version codes.
 */
package unnamed;

import android.os.Build;

public class VersionUtils {
    public static boolean isApi14OrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH;
    }
    public static boolean isKitKatOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
    }
}
