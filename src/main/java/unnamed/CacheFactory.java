package unnamed;

/**
 * Makes the wrapper for a set of settings.
 */
public interface CacheFactory {
    CacheEntry create(BaseReference reference);
}
