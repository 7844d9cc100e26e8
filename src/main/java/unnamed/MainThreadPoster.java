/*
 * Posts runnables to a single main-looper Handler, either right away or after a delay in
 * milliseconds. The handler is created once, when the class loads.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Posts work to the main thread for ThreadDispatcher.runOnUiThread.
 */
public final class MainThreadPoster {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public static void post(Runnable runnable) {
        HANDLER.post(runnable);
    }

    public static void postDelayed(Runnable runnable, long delayMillis) {
        HANDLER.postDelayed(runnable, delayMillis);
    }
}
