/*
 * Scans the installed packages for granted permissions that appear on a fixed sensitive list and
 * turns each matching app into a display group of those permissions. loadGroupApps rebuilds both
 * the groups it returns and the shared permissionApps list in one pass, so getPermissionApps
 * reflects only the latest scan and is empty before the first one. openPermissionSettings takes
 * the user from a listed app to the system page where its permissions are managed.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import com.pelvivel.goldmanager.mgr.R;
import com.pelvivel.goldmanager.mgr.bean.ChildPermission;
import com.pelvivel.goldmanager.mgr.bean.GroupApp;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Installed apps holding sensitive permissions (granted), and the way to their permission settings.
 */
public final class PermissionAppRepository {
    public static final PermissionAppRepository INSTANCE = new PermissionAppRepository();

    /** Sensitive permission -> {name, what it allows}. */
    private static final Map<String, String[]> SENSITIVE = new LinkedHashMap<>();

    static {
        // Only the exact permission strings listed here count; e.g. an app granted only
        // ACCESS_COARSE_LOCATION or WRITE_EXTERNAL_STORAGE is not listed.
        SENSITIVE.put("android.permission.CAMERA", new String[]{"相机", "可拍照和录制视频"});
        SENSITIVE.put("android.permission.RECORD_AUDIO", new String[]{"麦克风", "可录制声音"});
        SENSITIVE.put("android.permission.ACCESS_FINE_LOCATION", new String[]{"位置信息", "可获取您的精确位置"});
        SENSITIVE.put("android.permission.READ_CONTACTS", new String[]{"通讯录", "可读取您的联系人"});
        SENSITIVE.put("android.permission.READ_SMS", new String[]{"短信", "可读取您的短信"});
        SENSITIVE.put("android.permission.READ_CALL_LOG", new String[]{"通话记录", "可读取您的通话记录"});
        SENSITIVE.put("android.permission.READ_EXTERNAL_STORAGE", new String[]{"存储", "可读取您的照片和文件"});
    }

    /**
     * Filled together with the groups: each pair holds the app's label, package name and icon,
     * along with the number of sensitive permissions it was granted.
     */
    private final List<Pair2<PackageUtils.AppInfo, Integer>> permissionApps = new ArrayList<>();

    /** The apps found by the last {@link #loadGroupApps()}, each with its number of sensitive permissions. */
    public final List<Pair2<PackageUtils.AppInfo, Integer>> getPermissionApps() {
        return permissionApps;
    }

    /** Scans the installed apps; one group per app that was granted a sensitive permission. */
    public final List<GroupApp> loadGroupApps() {
        Context context = AppContextUtils.getContext();
        PackageManager pm = context.getPackageManager();
        List<GroupApp> groups = new ArrayList<>();
        // Cleared first so repeated scans do not pile up entries; callers holding the list from
        // getPermissionApps see it change, because it is the same list.
        permissionApps.clear();
        // GET_PERMISSIONS is needed for requestedPermissions to be filled in; on newer Android
        // versions only packages visible to this app are returned.
        for (PackageInfo info : pm.getInstalledPackages(PackageManager.GET_PERMISSIONS)) {
            // Apps that request no permissions, or that have no application info for a label and
            // icon, are skipped.
            if (info.requestedPermissions == null || info.applicationInfo == null) {
                continue;
            }
            List<ChildPermission> held = new ArrayList<>();
            for (int i = 0; i < info.requestedPermissions.length; i++) {
                // requestedPermissionsFlags matches requestedPermissions index for index; when it
                // is null, no permission counts as granted.
                boolean granted = info.requestedPermissionsFlags != null
                        && (info.requestedPermissionsFlags[i] & PackageInfo.REQUESTED_PERMISSION_GRANTED) != 0;
                String[] permission = SENSITIVE.get(info.requestedPermissions[i]);
                if (granted && permission != null) {
                    held.add(new ChildPermission(permission[0], permission[1]));
                }
            }
            // E.g. an app granted CAMERA and READ_SMS gives a group of two entries and a count of
            // 2; an app with no sensitive permission granted adds nothing to either list.
            if (!held.isEmpty()) {
                String name = String.valueOf(pm.getApplicationLabel(info.applicationInfo));
                permissionApps.add(new Pair2<>(new PackageUtils.AppInfo(name, info.packageName,
                        pm.getApplicationIcon(info.applicationInfo)), held.size()));
                groups.add(new GroupApp(name, held));
            }
        }
        return groups;
    }

    /** The icon shown beside a sensitive permission. */
    public final int getIconResId(String name) {
        // Every permission gets the same lock icon; the name is not used.
        return R.drawable.icon_permission_lock;
    }

    /** Opens the system's app details page, where the app's permissions are managed. */
    public final void openPermissionSettings(String packageName) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null));
        // Starting an activity from a context that is not an activity requires
        // FLAG_ACTIVITY_NEW_TASK; the context here comes from AppContextUtils.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AppContextUtils.getContext().startActivity(intent);
    }
}
