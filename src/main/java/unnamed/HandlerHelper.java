/*
 * A single shared Handler on the main looper: postDelayed runs a Runnable on the main thread
 * later, and removeCallbacks drops pending posts of that same Runnable instance.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * One main-thread handler for the app.
 */
public final class HandlerHelper {

    private static final HandlerHelper INSTANCE = new HandlerHelper();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static HandlerHelper getInstance() {
        return INSTANCE;
    }

    public void postDelayed(Runnable r, long delayMillis) {
        handler.postDelayed(r, delayMillis);
    }

    public void removeCallbacks(Runnable r) {
        handler.removeCallbacks(r);
    }
}
