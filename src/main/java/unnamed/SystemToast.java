package unnamed;

import android.content.Context;
import android.widget.Toast;

/**
 * The system's own toast, for texts that must not use the app's custom toast views.
 */
public final class SystemToast {
    public static void show(Context context, String msg, int duration) {
        Toast.makeText(context, msg, duration).show();
    }
}
