package unnamed;

import android.os.Environment;

public class CacheDirProvider {
    /** Whether the file lies in the camera folder (DCIM/Camera). */
    public static boolean isCameraPath(String path) {
        String camera = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath() + "/Camera/";
        return path != null && path.startsWith(camera);
    }
}
