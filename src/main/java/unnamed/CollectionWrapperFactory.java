/*
 * Wraps a collection and a cache entry into an argument source.
 */
package unnamed;

import java.util.Collection;

public final class CollectionWrapperFactory implements IteratorFactory {
    public CollectionWrapperFactory() {
    }

    @Override
    public ArgumentSource create(Object linkerFactory, ArrayConfig entry) {
        // Throws ClassCastException unless given a Collection and a CacheEntry.
        return new CollectionWrapper((Collection) linkerFactory, (CacheEntry) entry);
    }
}
