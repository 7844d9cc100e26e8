package unnamed;

import java.io.File;

public class FileSizeUtils {
    /** Size of the file in bytes, 0 when it does not exist. */
    public static long getFileSize(String path) {
        return new File(path).length();
    }
}
