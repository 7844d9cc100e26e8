package unnamed;

public final class TimeUtils {
    /** Wall clock in milliseconds, the unit of the stored event time stamps. */
    public static long now() {
        return System.currentTimeMillis();
    }
}
