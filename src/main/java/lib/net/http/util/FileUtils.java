/*
 * Writes a byte array to a file, creating missing parent folders first.
 */
package lib.net.http.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class FileUtils {
    public static void writeBytes(byte[] data, File file) throws IOException {
        // This overload replaces any existing file content rather than appending.
        writeBytes(data, file, false);
    }

    public static void writeBytes(byte[] data, File file, boolean append) throws IOException {
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            // The mkdirs result is not checked; if the folders still don't exist, the stream below
            // throws FileNotFoundException.
            parent.mkdirs();
        }
        try (FileOutputStream out = new FileOutputStream(file, append)) {
            out.write(data);
        }
    }
}
