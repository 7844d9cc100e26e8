package unnamed;

/**
 * A source of monotonic time readings in nanoseconds.
 */
public abstract class ClockSource {
    public abstract long readTime();

    /**
     * Nanoseconds passed since the given earlier reading.
     */
    public long elapsedSince(long reading) {
        return readTime() - reading;
    }
}
