package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/**
 * Whether the app holds the storage, phone and camera permissions.
 */
public final class PermissionUtils {
    public static final Companion Companion = new Companion();
    private static final String NEVER_ASK_KEY = "permission_never_ask_";

    /** PermissionRequester notes each permission the user refused with "don't ask again". */
    public static void setPermanentlyDenied(String permission) {
        SpUtils.put(NEVER_ASK_KEY + permission, true);
    }

    /** Refused for good and still not held: only the system settings can grant it now. */
    public static boolean isPermanentlyDenied(String permission) {
        return SpUtils.get(NEVER_ASK_KEY + permission, false)
                && ContextCompat.checkSelfPermission(AppContextUtils.getContext(), permission) != PackageManager.PERMISSION_GRANTED;
    }

    public static final class Companion {
        public final boolean checkStoragePermission(Context context) {
            return granted(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        public final boolean checkPhonePermission(Context context) {
            return granted(context, Manifest.permission.READ_PHONE_STATE);
        }

        public final boolean checkCameraPermission(Context context) {
            return granted(context, Manifest.permission.CAMERA);
        }

        private boolean granted(Context context, String permission) {
            return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
        }
    }
}
