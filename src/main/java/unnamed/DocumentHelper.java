package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import androidx.documentfile.provider.DocumentFile;

/**
 * Reaches /Android/data on Android 11+ through the folder grant the app-clean screen asks for (its
 * tree URI is saved under "key_path"). Paths are relative to the external storage root.
 */
public final class DocumentHelper {
    public static final DocumentHelper INSTANCE = new DocumentHelper();
    /** The folder the grant is asked for; the tree URI's root. */
    public static final String GRANTED_ROOT = "/Android/data";
    public static final String KEY_TREE_URI = "key_path";

    /** An absolute path as a path relative to the external storage root ("" for the root itself). */
    public String toDocumentPath(String absolutePath) {
        String root = Environment.getExternalStorageDirectory().getAbsolutePath();
        return absolutePath.startsWith(root) ? absolutePath.substring(root.length()) : absolutePath;
    }

    /** The document at rootPath + path, walked down from the granted tree; null without a grant or when missing. */
    public DocumentFile findDocumentFile(Context context, String path, String rootPath) {
        String treeUri = SpUtils.getString(KEY_TREE_URI, null);
        String fullPath = rootPath + path;
        if (TextUtils.isEmpty(treeUri) || !fullPath.startsWith(GRANTED_ROOT)) {
            return null;
        }
        DocumentFile document = DocumentFile.fromTreeUri(context, Uri.parse(treeUri));
        for (String name : fullPath.substring(GRANTED_ROOT.length()).split("/")) {
            if (document == null) {
                return null;
            }
            if (!name.isEmpty()) {
                document = document.findFile(name);
            }
        }
        return document;
    }
}
