package unnamed;

import java.io.File;

/**
 * Builds the message of a file failure: "file -> other: reason".
 */
public final class FileErrorMessages {
    public static String constructMessage(File file, File other, String reason) {
        StringBuilder sb = new StringBuilder(file.toString());
        if (other != null) {
            sb.append(" -> ").append(other);
        }
        if (reason != null) {
            sb.append(": ").append(reason);
        }
        return sb.toString();
    }
}
