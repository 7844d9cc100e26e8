package unnamed;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Asks for the storage permission for a scene and reports the answer to a callback.
 */
public final class PermissionRequesterController {

    private static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    public interface Callback {
        void onGranted();

        void onDeny();

        void onToSetting();

        final class DefaultImpls {
            public static void onToSetting(Callback callback) {
            }
        }
    }

    /**
     * Runs onGranted at once when the storage permission is held, else asks the system for it.
     */
    public void requestPermission(Activity activity, Callback callback, String scene, boolean force) {
        for (String p : STORAGE) {
            if (ContextCompat.checkSelfPermission(activity, p) != PackageManager.PERMISSION_GRANTED) {
                LogUtils.log("PermissionRequester", "request storage for " + scene);
                ActivityCompat.requestPermissions(activity, STORAGE, 0);
                return;
            }
        }
        callback.onGranted();
    }

    /** Kotlin default-argument bridge: bit 3 of mask leaves force at false. */
    public static void requestPermission$default(PermissionRequesterController c, Activity activity, Callback callback, String scene, boolean force, int mask, Object marker) {
        if ((mask & 8) != 0) {
            force = false;
        }
        c.requestPermission(activity, callback, scene, force);
    }
}
