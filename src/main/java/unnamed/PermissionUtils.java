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
