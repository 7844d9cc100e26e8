/*
 * Builds and shows two non-cancelable permission dialogs: a retry dialog after a denied request,
 * and one for permissions set to never ask again. Each short overload fills in a default title and
 * delegates to the full version. The full version inflates the layout, binds the texts and wires
 * the yes and no buttons to the given PermissionCallback.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.pelvivel.permission.R;

/**
 * 弹窗工具类
 *
 */
public class PermissionDialogHelper {

    /**
     * 展示授权失败重试弹窗
     */
    public static PermissionDialog showPermissionFailDialog(Context context, String content, boolean useCommonClose, PermissionCallback permissionCallback) {
        // Uses "权限申请" as the title; the empty cancel label leaves the no button's layout text in
        // place.
        return showPermissionFailDialog(context, "权限申请", content, "", useCommonClose, permissionCallback);
    }

    /**
     * 展示授权失败重试弹窗
     */
    public static PermissionDialog showPermissionFailDialog(Context context, String title, String message, String cancelText, boolean useCommonClose, PermissionCallback permissionCallback) {
        LogUtils.d("DialogHelper", "!--->show Permission Fail Dialog----");
        PermissionDialog dialog;
        dialog = new PermissionDialog(context, R.layout.dialog_permission_failed, useCommonClose);
        // Only an Activity context supplies its window to the dialog.
        if (context instanceof Activity) {
            dialog.setWindow(((Activity) context).getWindow());
        }
        // Back presses and outside taps do not cancel the dialog.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setTextValue(R.id.dialog_title, title);
        dialog.setText(R.id.dialog_content, message);
        if (!TextUtils.isEmpty(cancelText)) {
            dialog.setTextValue(R.id.no, cancelText);
        }
        // With no callback, neither button gets a listener here. Otherwise yes calls onRetry with
        // an empty string and no calls onCancel.
        if (permissionCallback != null) {
            dialog.setClickListener(R.id.yes, view -> permissionCallback.onRetry(""));
            dialog.setClickListener(R.id.no, view -> permissionCallback.onCancel());

        }
        dialog.show();
        return dialog;

    }

    /**
     * 展示禁止再提示的权限授权失败重试弹窗
     */
    public static PermissionDialog showNeverAskDialog(Context context, String content, PermissionCallback permissionCallback) {
        // The title comes from the app_can_not_stable_run_hint string resource.
        return showNeverAskDialog(context, context.getResources().getString(R.string.app_can_not_stable_run_hint), content, permissionCallback);
    }

    /**
     * 展示禁止再提示的权限授权失败重试弹窗
     */
    public static PermissionDialog showNeverAskDialog(Context context, String title, String message, PermissionCallback permissionCallback) {
        PermissionDialog dialog;
        dialog = new PermissionDialog(context, R.layout.dialog_permission_never, false);
        if (context instanceof Activity) {
            dialog.setWindow(((Activity) context).getWindow());
        }
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setText(R.id.dialog_title, title);
        dialog.setText(R.id.dialog_content, message);
        if (permissionCallback != null) {
            // Here yes leads to onSettings instead of onRetry, while no still calls onCancel.
            dialog.setClickListener(R.id.yes, view -> permissionCallback.onSettings(""));
            dialog.setClickListener(R.id.no, view -> permissionCallback.onCancel());
        }
        dialog.show();
        return dialog;

    }
}
