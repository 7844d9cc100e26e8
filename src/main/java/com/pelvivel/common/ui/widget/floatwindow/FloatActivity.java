/*
 * Gets the overlay-window permission for a PermissionCallback. When the permission is already
 * held, request answers at once. Otherwise it parks the callback in a static field and starts this
 * activity, which opens the system overlay setting for this package. When the user comes back, the
 * activity checks the permission again, answers the parked callback with success or fail, clears
 * it, and finishes.
 */
package com.pelvivel.common.ui.widget.floatwindow;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

/**
 * Asks for the overlay-window permission: answers at once when it is held, otherwise opens the
 * system setting from a see-through activity and answers when the user comes back.
 */
public class FloatActivity extends Activity {
    /**
     * Holds one waiting callback, set by request and taken out in onActivityResult; a later
     * request replaces it.
     */
    private static PermissionCallback pending;

    public static void request(Context context, PermissionCallback callback) {
        if (canDrawOverlays(context)) {
            callback.onSuccess();
            return;
        }
        pending = callback;
        // FLAG_ACTIVITY_NEW_TASK lets the activity start from a context that is not an activity,
        // such as a service or the application.
        context.startActivity(new Intent(context, FloatActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    private static boolean canDrawOverlays(Context context) {
        // Below API 23 there is no runtime overlay permission and Settings.canDrawOverlays does
        // not exist, so the permission is treated as held.
        return Build.VERSION.SDK_INT < 23 || Settings.canDrawOverlays(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + getPackageName())), 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        PermissionCallback callback = pending;
        // Clearing before answering means each parked callback is answered at most once.
        pending = null;
        if (callback != null) {
            // The settings screen's result code is ignored; the permission itself is read again to
            // decide the answer.
            if (canDrawOverlays(this)) {
                callback.onSuccess();
            } else {
                callback.onFail();
            }
        }
        finish();
    }
}
