package unnamed;

import android.content.Context;

import com.agile.frame.app.BaseApplication;

/**
 * The application context, for code that has none at hand.
 */
public final class AppContextUtils {

    public static Context getContext() {
        return BaseApplication.getContext();
    }
}
