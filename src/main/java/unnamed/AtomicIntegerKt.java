/*
 * Property-style read and write helpers that forward directly to AtomicInteger get and set.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

import org.jetbrains.annotations.NotNull;

public final class AtomicIntegerKt {
    public static final int getIntValue(@NotNull AtomicInteger atomicInteger) {
        return atomicInteger.get();
    }

    public static final void setIntValue(@NotNull AtomicInteger atomicInteger, int i) {
        atomicInteger.set(i);
    }
}
