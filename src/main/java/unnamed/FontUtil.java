/*
 * FontType maps each font to its asset path, and setFont loads that asset into a Typeface and sets
 * it on the view.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

/**
 * Sets one of the app's bundled fonts (assets/fonts) on a TextView.
 */
public class FontUtil {
    public enum FontType {
        DIN_BOLD("fonts/DIN-Bold.ttf"),
        CN_MEDIUM_JIKE("fonts/CN-Medium-Jike.ttf"),
        AVENIR_MEDIUM("fonts/Avenir-Medium.ttf"),
        BATTERY_POWER("fonts/Battery-Power.ttf");

        public final String path;

        FontType(String path) {
            this.path = path;
        }
    }

    public static void setFont(Context context, TextView textView, FontType type) {
        // Each call creates a new Typeface from the asset, and a path with no matching asset makes
        // createFromAsset throw.
        textView.setTypeface(Typeface.createFromAsset(context.getAssets(), type.path));
    }
}
