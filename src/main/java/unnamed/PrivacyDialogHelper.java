/*
 * Shows an alert over whichever activity is on top. Its positive button routes through ARouter to
 * the permission settings page, and its negative button only closes it.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ActivityUtils;

/**
 * The privacy-setting dialog of the settings screen: it leads to the permission settings.
 */
public final class PrivacyDialogHelper {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final void showPrivacyDialog() {
            Activity activity = ActivityUtils.getTopActivity();
            // With no top activity there is nothing to attach the dialog to, so the call quietly
            // does nothing.
            if (activity == null) {
                return;
            }
            new AlertDialog.Builder(activity)
                    .setTitle("隐私设置")
                    .setMessage("查看并管理应用获取的系统权限")
                    .setPositiveButton("权限设置", (dialog, which) -> ARouter.getInstance()
                            .build(RoutePaths.UserCenterPaths.USERCENTER_SETTINGS_PERMISSION_PATH).navigation(activity))
                    .setNegativeButton("取消", null)
                    .show();
        }
    }
}
