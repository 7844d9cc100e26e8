package unnamed;

import android.content.Context;

import com.agile.frame.app.BaseApplication;

/**
 * The application context for helpers that take none.
 */
public final class ContextHolder {
    public static Context getContext() {
        return BaseApplication.getContext();
    }
}
