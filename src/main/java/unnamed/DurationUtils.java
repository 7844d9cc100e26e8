package unnamed;

import java.util.concurrent.TimeUnit;

/**
 * Durations held as a double count of nanoseconds.
 */
public final class DurationUtils {
    private DurationUtils() {
    }

    /**
     * The duration in the given unit, e.g. 1.5e9 ns is 1.5 in SECONDS.
     */
    public static double toDouble(double duration, TimeUnit unit) {
        return duration / unit.toNanos(1);
    }

    /**
     * In the largest unit that keeps the value at 1 or more, e.g. "1.5s", "250ms", "0s".
     */
    public static String format(double duration) {
        if (duration == 0.0) {
            return "0s";
        }
        double abs = Math.abs(duration);
        String[] names = {"d", "h", "m", "s", "ms", "us"};
        TimeUnit[] units = {TimeUnit.DAYS, TimeUnit.HOURS, TimeUnit.MINUTES, TimeUnit.SECONDS, TimeUnit.MILLISECONDS, TimeUnit.MICROSECONDS};
        for (int i = 0; i < units.length; i++) {
            if (abs >= units[i].toNanos(1)) {
                return toDouble(duration, units[i]) + names[i];
            }
        }
        return duration + "ns";
    }
}
