package unnamed;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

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
     * Runs onGranted at once when the storage permission is held, else asks the system for it and
     * runs onGranted or onDeny with the user's answer.
     */
    public void requestPermission(Activity activity, Callback callback, String scene, boolean force) {
        for (String p : STORAGE) {
            if (ContextCompat.checkSelfPermission(activity, p) != PackageManager.PERMISSION_GRANTED) {
                LogUtils.log("PermissionRequester", "request storage for " + scene);
                List<ActivityResultLauncher<String[]>> launcher = new ArrayList<>();
                launcher.add(((ComponentActivity) activity).getActivityResultRegistry().register("storage_" + scene,
                        new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                            launcher.get(0).unregister();
                            if (!result.isEmpty() && !result.containsValue(false)) {
                                callback.onGranted();
                            } else {
                                callback.onDeny();
                            }
                        }));
                launcher.get(0).launch(STORAGE);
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
