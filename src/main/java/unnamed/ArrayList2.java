package unnamed;

import kotlin.jvm.internal.PrimitiveSpreadBuilder;

/**
 * Collects primitive values into one array of type T (char[], float[]...), as Kotlin's spread
 * builders do.
 */
public abstract class ArrayList2<T> extends PrimitiveSpreadBuilder<T> {
    public ArrayList2(int size) {
        super(size);
    }

    /**
     * How many values the result array must hold.
     */
    protected final int capacity() {
        return size();
    }

    /**
     * Counts the first count values of the buffer as added.
     */
    protected final void ensureSize(int count) {
        setPosition(count);
    }

    /**
     * Copies the added values into result and returns it.
     */
    protected final T copyInto(T values, T result) {
        return toArray(values, result);
    }
}
