/*
 * Puts plain text on the system clipboard through one shared instance; the private constructor
 * keeps it the only one.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/**
 * 剪贴板
 */
public final class ClipboardHelper {
    public static final ClipboardHelper INSTANCE = new ClipboardHelper();

    private ClipboardHelper() {
    }

    public final void copyText(Context context, String text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Replaces whatever clip the clipboard held before; "text" is only the clip's label, and
        // the copied content is the text argument.
        cm.setPrimaryClip(ClipData.newPlainText("text", text));
    }
}
