package unnamed;

import androidx.core.content.ContextCompat;

import com.agile.frame.app.BaseApplication;

/**
 * Colours from the app's resources.
 */
public final class ColorCompat {
    public static int getColor(int resId) {
        return ContextCompat.getColor(BaseApplication.getContext(), resId);
    }
}
