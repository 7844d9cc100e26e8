/*
 * Shows a platform toast of the message for the given duration, normally Toast.LENGTH_SHORT or
 * Toast.LENGTH_LONG.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

/**
 * 系统 Toast
 */
public final class SystemToast {
    public static void show(Context context, String msg, int duration) {
        Toast.makeText(context, msg, duration).show();
    }
}
