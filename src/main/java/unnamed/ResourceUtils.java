/*
 * Resolves colour and drawable ids against the app context, so themed values follow the
 * application theme, not an activity's.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/**
 * Resources of the application context.
 */
public final class ResourceUtils {

    public static int getColor(int resId) {
        return ContextCompat.getColor(AppContextUtils.getContext(), resId);
    }

    public static Drawable getDrawable(int resId) {
        return ContextCompat.getDrawable(AppContextUtils.getContext(), resId);
    }
}
