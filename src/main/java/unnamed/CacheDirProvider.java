package unnamed;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public class CacheDirProvider {
    /** Whether the file lies in the camera folder (DCIM/Camera). */
    public static boolean isCameraPath(String path) {
        String camera = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath() + "/Camera/";
        return path != null && path.startsWith(camera);
    }

    /** The named folder under the app's cache folder. */
    public static File getDir(Context context, String name) {
        return new File(context.getCacheDir(), name);
    }
}
