package unnamed;

import java.io.File;

/**
 * A failure tied to a file: the file, an optional second file and an optional reason.
 */
public class BaseFile extends kotlin.io.FileSystemException {
    public BaseFile(File file, File other, String reason) {
        super(file, other, reason);
    }
}
