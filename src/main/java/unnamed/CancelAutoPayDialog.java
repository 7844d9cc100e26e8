package unnamed;

import android.app.Activity;

import com.pelvivel.common.ui.dialog.CommonDialog;

/**
 * Asks before turning auto-renew off; the membership itself runs until its expiry date.
 */
public final class CancelAutoPayDialog {
    public static void show(Activity activity, CommonDialog.OnDialogListener listener, long expireTime) {
        CommonDialog.show(activity, "关闭自动续费",
                "关闭后会员将于 " + DateUtils.formatDate(expireTime) + " 到期，不再自动续费", "确认关闭", "再想想", listener);
    }
}
