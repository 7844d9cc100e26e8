/*
 * Creates a BooleanConditionBase from the given method object and config; any ArrayConfig that is
 * not a CacheEntry fails the cast.
 */
package unnamed;

/**
 * ProxyInvoker工厂
 *
 */
public final class ProxyInvokerFactory implements IteratorFactory {
    @Override
    public ArgumentSource create(final Object method, ArrayConfig arrayConfig) {
        CacheEntry cacheEntry = (CacheEntry)arrayConfig;
        return new BooleanConditionBase(method, cacheEntry);
    }
}
