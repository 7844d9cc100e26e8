package unnamed;

/**
 * Throwable helpers.
 */
public final class ThrowableUtils {
    /**
     * Records other as suppressed by target, unless both are the same throwable.
     */
    public static void addSuppressed(Throwable target, Throwable other) {
        if (target != other) {
            target.addSuppressed(other);
        }
    }
}
