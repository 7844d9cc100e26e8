package com.pelvivel.common.ui.widget.floatwindow;

import android.content.Context;
import android.os.Build;

/**
 * Xiaomi ROMs keep overlay windows behind their own permission, even where other ROMs let a
 * TYPE_TOAST window through.
 */
public final class RomPermissionHelper {
    public static boolean needsSpecialRequest() {
        return "xiaomi".equalsIgnoreCase(Build.MANUFACTURER);
    }

    public static void requestPermission(Context context, PermissionCallback callback) {
        FloatActivity.request(context, callback);
    }
}
