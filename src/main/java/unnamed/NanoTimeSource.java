package unnamed;

/**
 * A time source that reads {@link System#nanoTime()}.
 */
public final class NanoTimeSource extends ClockSource {
    public static final NanoTimeSource INSTANCE = new NanoTimeSource();

    @Override
    public long readTime() {
        // Values have no fixed origin and are only meaningful as differences.
        return System.nanoTime();
    }
}
