/*
 * Small guard helpers: one rethrows an abort that belongs to another collector, and the other
 * rejects an index counter that has wrapped negative.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class CheckUtils {

    public static final void rethrowIfNotOwner(@NotNull AbortException exception, @NotNull ValueCollector<?> owner) {
        if (exception.getOwner() != owner) {
            throw exception;
        }
    }

    @InternalApi
    public static final int checkIndexOverflow(int index) {

        if (index < 0) {
            throw new ArithmeticException("Index overflow has happened");
        } else {
            return index;
        }
    }
}
