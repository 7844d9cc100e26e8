/*
 * Wraps an Enumeration source in a new EnumerationIterator. The casts throw ClassCastException if
 * src or config has another runtime type.
 */
package unnamed;

import java.util.Enumeration;

public final class EnumerationIteratorFactory implements IteratorFactory {
    @SuppressWarnings("unchecked")
    @Override
    public ArgumentSource create(Object src, ArrayConfig config) {
        return new EnumerationIterator((Enumeration<? extends Object>) src, (CacheEntry<Object>) config);
    }
}
