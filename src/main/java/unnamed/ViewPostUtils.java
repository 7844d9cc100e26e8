/*
 * Runs a task on a view at about the next frame.
 */
package unnamed;

import android.annotation.TargetApi;
import android.os.Build;
import android.view.View;

/**
 * @功能：View的post工具类
 */
public class ViewPostUtils {
    /**
     * 一帧的延迟（毫秒）
     */
    public static final int FRAME_DELAY_MS = 16;

    public static void postOnNextFrame(View view, Runnable runnable) {
        // API 16 and later use postOnAnimation, which runs at the next animation frame; older
        // versions approximate one frame with a 16 ms delay.
        if (Build.VERSION.SDK_INT >= 16) {
            postOnAnimationCompat(view, runnable);
        } else {
            view.postDelayed(runnable, FRAME_DELAY_MS);
        }
    }

    /**
     * TargetApi only silences lint, so callers must check the API level themselves, as
     * postOnNextFrame does.
     */
    @TargetApi(16)
    public static void postOnAnimationCompat(View view, Runnable runnable) {
        view.postOnAnimation(runnable);
    }
}
