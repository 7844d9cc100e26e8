package unnamed;

/**
 * What a full buffer does with a new element: wait, drop the oldest, or drop the newest.
 */
public enum OverflowStrategy {
    SUSPEND,
    DROP_OLDEST,
    DROP_LATEST
}
