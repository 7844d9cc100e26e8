package unnamed;

/**
 * Abstract source of the current time.
 */
public abstract class Clock {
    /**
     * Returns the current time.
     */
    public abstract long now();
}
