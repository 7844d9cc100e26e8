// Stands in for the Mimo ad SDK's device-info helper (for ClientInfoBuilder): the values the tree's
// DensityUtils, DeviceInfo and SdkUDID do not already give, read from Build, the system properties,
// the package manager and the default locale.
package unnamed;

import android.content.Context;
import android.os.Build;
import android.webkit.WebSettings;

import java.util.Locale;

public final class DeviceInfoProvider {
    public static String getMiuiVersion() {
        return Build.VERSION.INCREMENTAL;
    }

    public static String getMiuiVersionName() {
        return getProp("ro.miui.ui.version.name");
    }

    public static String getModDevice() {
        return getProp("ro.product.mod_device");
    }

    public static String getCustomizedRegion() {
        return getProp("ro.miui.customized.region");
    }

    public static String getCustomization() {
        return getProp("ro.miui.cust_variant");
    }

    /** The version code of an installed package. */
    public static int getAppVersion(Context context, String packageName) throws Exception {
        return context.getPackageManager().getPackageInfo(packageName, 0).versionCode;
    }

    public static String getLocale() {
        return Locale.getDefault().toString();
    }

    public static String getCountry() {
        return Locale.getDefault().getCountry();
    }

    /** The HTTP user agent of the runtime. */
    public static String getUserAgent() {
        return System.getProperty("http.agent");
    }

    /** The WebView's user agent. */
    public static String getUa() {
        return WebSettings.getDefaultUserAgent(AppContextUtils.getContext());
    }

    /** Whether the UC browser is installed. */
    public static boolean hasUc(Context context) {
        try {
            context.getPackageManager().getPackageInfo("com.UCMobile", 0);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /** A system property, "" when unset. */
    static String getProp(String key) {
        try {
            return (String) Class.forName("android.os.SystemProperties").getMethod("get", String.class, String.class).invoke(null, key, "");
        } catch (Exception e) {
            return "";
        }
    }
}
