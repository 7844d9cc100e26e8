/*
 * Gathers what an ad request sends. It builds a flat string map about the slot and the host app, a
 * one-element AppInfo list for this app, and a one-element AdDeviceInfo list for the device.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.util.DisplayMetrics;

import com.ralsarix.advert.info.AppInfo;
import com.ralsarix.advert.opensdk.AdSdk;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Query parameters and body parts of an ad request.
 */
public class RequestParamsHelper {

    public static Map<String, String> buildRequestParams(Context context, String posId, String adSpaceType, AdType adType) {
        Map<String, String> map = new HashMap<>();
        // The app id comes from the SDK's global config rather than from the caller.
        map.put("app_id", String.valueOf(AdSdk.adConfig().getAppId()));
        map.put("pos_id", posId);
        map.put("ad_space_type", adSpaceType);
        // String.valueOf uses adType's toString, and a null adType becomes the text "null".
        map.put("ad_type", String.valueOf(adType));
        map.put("pkg", context.getPackageName());
        map.put("os", "android");
        // ts is the wall-clock time in milliseconds when the map is built, so every call gives a
        // new value.
        map.put("ts", String.valueOf(System.currentTimeMillis()));
        return map;
    }

    public static List<AppInfo> getAppInfoList(Context context) {
        List<AppInfo> list = new ArrayList<>();
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // The label comes from the package manager, and the version name and code from this
            // app's own PackageInfo.
            list.add(new AppInfo(info.packageName, String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager())),
                    info.versionName, Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? info.getLongVersionCode() : info.versionCode));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    public static List<AdDeviceInfo> getDeviceInfoList(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        List<AdDeviceInfo> list = new ArrayList<>();
        // Width and height are the resources' current DisplayMetrics in pixels, so they follow the
        // current orientation.
        list.add(new AdDeviceInfo(Build.BRAND, Build.MODEL, Build.VERSION.RELEASE, dm.widthPixels, dm.heightPixels));
        return list;
    }
}
