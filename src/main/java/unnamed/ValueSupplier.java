package unnamed;

import java.util.function.Supplier;

/**
 * Adds a getValue method beside Supplier.get; implementations define both.
 */
public interface ValueSupplier<T> extends Supplier<T> {
    T getValue();
}
