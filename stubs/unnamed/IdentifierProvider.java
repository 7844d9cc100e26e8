// Stands in for the Mimo ad SDK's identifier helper (for ClientInfoBuilder): MIUI build channel and
// region, the personalized-ads setting and the MSA UDID; OAID, VAID and AAID come from SdkOAID.
package unnamed;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

public final class IdentifierProvider {
    /** MIUI build channel: "S" stable (incremental "V..."), "D" developer ("x.y.z"), else "". */
    public static String getBc() {
        String incremental = Build.VERSION.INCREMENTAL;
        if (incremental == null) {
            return "";
        }
        return incremental.startsWith("V") ? "S" : incremental.matches("\\d+\\.\\d+\\.\\d+.*") ? "D" : "";
    }

    /** A MIUI international (global) build. */
    public static boolean isInter() {
        return DeviceInfoProvider.getModDevice().endsWith("_global");
    }

    /** False when the user limited ad tracking in the system settings. */
    public static boolean isPersonalizedAdEnabled(Context context) {
        return Settings.Secure.getInt(context.getContentResolver(), "limit_ad_tracking", 0) == 0;
    }

    /** The MSA SDK's UDID: no provider SDK is in the app (see SdkOAID), so "". */
    public static String getUdId(Context context) {
        return "";
    }
}
