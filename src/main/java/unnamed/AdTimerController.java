package unnamed;

/**
 * The one running ad countdown's tick receiver; cleared when the video ends or fails.
 */
public class AdTimerController {
    public interface Callback {
        void onTick(long secondsLeft);
    }

    private static Callback callback;

    public static void setCallback(Callback c) {
        callback = c;
    }

    public static Callback getCallback() {
        return callback;
    }
}
