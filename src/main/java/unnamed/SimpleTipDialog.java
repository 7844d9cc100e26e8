/*
 * A dialog on the given context with its default theme; it adds nothing to the platform Dialog.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;

/**
 * A plain tip dialog.
 */
public class SimpleTipDialog extends Dialog {
    public SimpleTipDialog(Context context) {
        super(context);
    }
}
