/*
 * Path helpers: an existence check that answers false for a null or empty path, and a plain File
 * factory.
 */
package unnamed;

import java.io.File;

public class FileUtils {
    public static final FileUtils INSTANCE = new FileUtils();

    public static boolean isFileExists(String path) {
        return path != null && !path.isEmpty() && new File(path).exists();
    }

    public static File getFile(String path) {
        return new File(path);
    }
}
