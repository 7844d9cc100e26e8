/*
 * Decides whether the wallpaper feature may be offered today, and checks whether this app's
 * wallpaper service is the active wallpaper. canUseWallpaperToday runs a chain of gates: a
 * setting, the device brand, the API level, storage permission, the wallpaper not already being
 * ours, and a stored day limit. When every gate passes, it stores today's date, a timestamp and an
 * incremented count, so each true result uses up one showing. isOwnWallpaperActive compares the
 * active wallpaper's package and service against this app's package and a service class name
 * obtained through ARouter.
 */
package unnamed;

import android.Manifest;
import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.common.wallpaper.service.WallpaperService;

public class WallpaperUtils {

    public static final String logTag = "XnWallpaperUtils";

    public static boolean canUseWallpaperToday(Context context) {
        if (!AppSettings.isLiveWallpaperGuide()) {
            return false;
        }

        if (!(DeviceBrand.isVivo() || DeviceBrand.isHuawei() || DeviceBrand.isXiaomi() || DeviceBrand.isOneplus())) {
            return false;
        }

        // 版本号
        int Build_Version = android.os.Build.VERSION.SDK_INT;
        // Devices below API level 23 are turned away before the runtime permission check.
        if (Build_Version < 23) {
            return false;
        }

        if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            return false;
        }

        // 当前如果已经是我们的壁纸, 那么就不需要显示
        if (isOwnWallpaperActive(context)) {
            LogUtils.i(logTag, "========>>>> 已经使用我们壁纸");
            return false;
        }

        int wallTotalDaysLimit = SpUtils.getInt("wall_total_days_limit", 0);// 总显示天数
        LogUtils.i(logTag, "========>>>> 服务端限制天数：" + wallTotalDaysLimit);
        // A limit of 0 or less disables the feature, and so does a missing key, which reads as 0.
        if (wallTotalDaysLimit <= 0) {
            return false;
        }

        int lastDays = SpUtils.getInt("wall_day_limit", 0); // 已经累计显示多少次
        LogUtils.i(logTag, "========>>>> 本次存储天数：" + lastDays);
        // Once the count reaches the limit, it restarts from 0 if the last recorded showing is at
        // least 259200000 ms (three days) old. For example, with limit 3, count 3 and the last
        // showing four days ago, the count resets to 0 and the checks continue. A stored time of 0
        // means no showing was recorded, so no reset happens.
        if (lastDays >= wallTotalDaysLimit) {
            long storeTime = SpUtils.getLong("wallpaper_current_timestamp", 0L);
            if (storeTime > 0 && System.currentTimeMillis() - storeTime >= 259200000L) {
                // 超过三天
                lastDays = 0;
                SpUtils.put("wall_day_limit", 0);
            }
        }
        if (lastDays >= wallTotalDaysLimit) {
            return false;
        }

        String currentDate = DateUtils.getCurrentDate();
        String lastDate = SpUtils.getString("wallpaper_current_date_time", "");
        // Matching the stored date string allows at most one true result per date.
        if (currentDate.equals(lastDate)) {
            LogUtils.i(logTag, "========>>>> 相同一天 ");
            return false;
        }

        // These writes happen only on the success path, so rejected calls leave the stored count,
        // date and time unchanged.
        SpUtils.put("wall_day_limit", lastDays + 1); // 累计显示天数+1
        SpUtils.put("wallpaper_current_date_time", currentDate); // 存储当前显示日期
        SpUtils.put("wallpaper_current_timestamp", System.currentTimeMillis()); // 存储当前显示时间

        return true;
    }

    /**
     * 是否是我们的壁纸（使用了我们的服务）
     */
    public static boolean isOwnWallpaperActive(Context context) {
        // getWallpaperInfo returns null when a static image rather than a live wallpaper is set,
        // which gives false.
        WallpaperManager wpManager = WallpaperManager.getInstance(context);
        WallpaperInfo wallpaperInfo = wpManager.getWallpaperInfo();
        if (null == wallpaperInfo) {
            return false;
        }

        String pgName = wallpaperInfo.getPackageName();
        if (TextUtils.isEmpty(pgName)) {
            return false;
        }
        String serviceName = wallpaperInfo.getServiceName();
        if (TextUtils.isEmpty(serviceName)) {
            return false;
        }
        // A match needs both this app's package name and the service class name reported by the
        // ARouter-provided WallpaperService. If that service cannot be obtained, the result is
        // false.
        if (pgName.equals(context.getPackageName())) {
            WallpaperService wallpaperService =
                    ARouter.getInstance()
                            .navigation(WallpaperService.class);
            if (wallpaperService != null) {
                String serviceClassName = wallpaperService.getServiceClassName();
                if (serviceName.equals(serviceClassName)) {
                    // 使用的我们的服务
                    return true;
                }
            }
        }
        return false;
    }
}
