package unnamed;

import android.content.Context;

import com.agile.frame.app.BaseApplication;

/**
 * dp to pixels, with or without a context (the app's own then); the work is DensityUtils'.
 */
public final class DensityUtil {
    public static int dp2px(float dpValue) {
        return DensityUtils.dp2px(BaseApplication.getContext(), dpValue);
    }

    public static int dp2px(Context context, float dpValue) {
        return DensityUtils.dp2px(context, dpValue);
    }
}
