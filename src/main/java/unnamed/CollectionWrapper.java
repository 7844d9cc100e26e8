/*
 * Pairs a collection with the CacheEntry wrapper that made it; both fields are final and are set
 * once in the constructor.
 */
package unnamed;

import java.util.Collection;

/**
 * A collection as a template value.
 */
public class CollectionWrapper implements ArgumentSource {
    public final Collection collection;
    public final CacheEntry wrapper;

    public CollectionWrapper(Collection collection, CacheEntry wrapper) {
        this.collection = collection;
        this.wrapper = wrapper;
    }
}
