/*
 * Converts dp values to pixels and reads display metrics from a context's resources. Both dp2px
 * overloads end in dpToPx, and the one-argument overload uses the application context.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import com.agile.frame.app.BaseApplication;

import org.jetbrains.annotations.NotNull;

public final class DensityUtils {
    public static final int dpToPx(@NotNull Context context, float dpValue) {
        Resources resources = context.getResources();
        // Adding 0.5 before the int cast rounds positive results to the nearest pixel, e.g. 10 dp
        // at density 2.75 gives 27.5 + 0.5 = 28 px.
        return (int) (dpValue * resources.getDisplayMetrics().density + 0.5f);
    }

    public static int dp2px(Context context, float dpValue) {
        return dpToPx(context, dpValue);
    }

    /** With the app's own context. */
    public static int dp2px(float dpValue) {
        return dpToPx(BaseApplication.getContext(), dpValue);
    }

    public static float getDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
