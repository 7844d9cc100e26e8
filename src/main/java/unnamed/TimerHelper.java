/*
 * Keeps at most one java.util.Timer through the static Companion. start cancels any running timer,
 * then schedules a fixed-rate task whose listener gets the elapsed count; stop cancels the timer
 * and clears the field.
 */
package unnamed;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 定时器：延时 delay 毫秒后每 period 毫秒回调一次（后台线程），回调参数为已走过的毫秒数
 */
public final class TimerHelper {

    public interface TimerListener {
        void onTick(long duration);
    }

    public static final Companion Companion = new Companion();

    private static Timer sTimer;

    public static final class Companion {

        public final void start(long delay, final long period, final TimerListener listener) {
            // Without this, a second start would leave the first timer ticking with no reference
            // left to cancel it.
            stop();
            sTimer = new Timer();
            sTimer.scheduleAtFixedRate(new TimerTask() {
                private long duration;

                @Override
                public void run() {
                    // The first tick reports 0, then period, 2×period and so on (period 1000 gives
                    // 0, 1000, 2000); the initial delay is not counted.
                    listener.onTick(duration);
                    duration += period;
                }
            }, delay, period);
        }

        public final void stop() {
            if (sTimer != null) {
                sTimer.cancel();
                sTimer = null;
            }
        }
    }
}
