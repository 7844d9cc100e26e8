package unnamed;

import java.io.File;

public class FileSizeUtils {
    /** Size of the file in bytes, 0 when it does not exist. */
    public static long getFileSize(String path) {
        return new File(path).length();
    }

    /** Deletes the file; true when it is gone. */
    public static boolean delete(String path) {
        File file = new File(path);
        return file.delete() || !file.exists();
    }
}
