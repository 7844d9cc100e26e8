package unnamed;

import android.webkit.MimeTypeMap;

public class FileTypeChecker {
    /** Whether the file's extension names an image or a video. */
    public static boolean isMediaFile(String path) {
        String ext = MimeTypeMap.getFileExtensionFromUrl(path.replace(' ', '_')).toLowerCase();
        String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
        return mime != null && (mime.startsWith("image/") || mime.startsWith("video/"));
    }
}
