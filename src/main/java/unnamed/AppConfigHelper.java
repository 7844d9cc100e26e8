package unnamed;

import android.content.Context;

/**
 * App config set-up: the channel before authorisation, the rest after it.
 */
public final class AppConfigHelper {
    public static void preInitConfig(Context context, String channel, String extra) {
        LogUtils.d("AppConfigHelper", "!--->preInitConfig channel:" + channel);
    }

    public static void initConfig(Context context) {
        LogUtils.d("AppConfigHelper", "!--->initConfig");
    }
}
