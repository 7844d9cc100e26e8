package unnamed;

import kotlin.jvm.internal.PrimitiveSpreadBuilder;

/**
 * Collects primitive values into one array of type T, as Kotlin's spread builders do.
 */
public abstract class ArrayBuilder<T> extends PrimitiveSpreadBuilder<T> {
    public ArrayBuilder(int size) {
        super(size);
    }

    /**
     * How many values the result array must hold.
     */
    protected final int totalSize() {
        return size();
    }
}
