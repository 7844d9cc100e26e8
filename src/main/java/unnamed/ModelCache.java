/*
 * Builds and caches one ArgumentSource per class name, created on demand by a subclass's
 * createModel. get hands each name to loadModel, which checks the cache and then, under the
 * CacheEntry lock, either waits while another thread loads that name or marks the name as loading
 * itself. Class loading and model creation run outside the lock, and the result is cached only if
 * the registry is unchanged. The cache and loadingClasses are shared state guarded by that lock.
 */
package unnamed;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public abstract class ModelCache implements Scope2 {
    public final boolean cacheEnabled;
    public final Map cache = CacheUtils.newMap();
    public final CacheEntry introspectionRegistry;
    /**
     * Names currently being loaded; a name is added before loading and removed, with notifyAll, on
     * success or failure.
     */
    public final Set loadingClasses;

    public ModelCache(CacheEntry entry) {
        HashSet hashSet = new HashSet();
        this.loadingClasses = hashSet;
        this.cacheEnabled = CacheUtils.isCacheEnabled(this.cache);
        this.introspectionRegistry = entry;
    }

    private ArgumentSource loadModel(String className) throws ConversionException, ClassNotFoundException {
        // Fast path: the cache is read without the lock, and only when caching is enabled.
        if (this.cacheEnabled) {
            ArgumentSource model = (ArgumentSource) this.cache.get(className);
            if (model != null) {
                return model;
            }
        }
        Object lock = this.introspectionRegistry.getLock();
        ModelRegistry registry;
        int registryStamp;
        synchronized (lock) {
            // Checked again under the lock, because another thread may have stored the model after
            // the fast path.
            ArgumentSource argumentSource = (ArgumentSource) this.cache.get(className);
            if (argumentSource != null) {
                return argumentSource;
            }
            // Wait while another thread is loading the same class
            while (argumentSource == null && this.loadingClasses.contains(className)) {
                try {
                    lock.wait();
                    argumentSource = (ArgumentSource) this.cache.get(className);
                } catch (InterruptedException ex) {
                    throw new RuntimeException(new StringBuffer().append("Class inrospection data lookup aborded: ").append(ex).toString());
                }
            }
            if (argumentSource != null) {
                return argumentSource;
            }
            this.loadingClasses.add(className);
            registry = this.introspectionRegistry.getRegistry();
            // The registry and its stamp are captured first, so a replacement or stamp change
            // during the unlocked work blocks caching.
            registryStamp = registry.getStamp();
        }
        ArgumentSource model2;
        try {
            Class clazz = ClassLoaders.loadClass(className);
            registry.register(clazz);
            model2 = createModel(clazz);
            // A null model is returned but never cached, so the next call builds it again.
            if (model2 != null) {
                synchronized (lock) {
                    // Only cache if the registry was not replaced or cleared meanwhile
                    if (registry == this.introspectionRegistry.getRegistry() && registryStamp == registry.getStamp()) {
                        this.cache.put(className, model2);
                    }
                }
            }
        } catch (Throwable th) {
            synchronized (lock) {
                this.loadingClasses.remove(className);
                // Waiters are woken on failure too; a woken waiter that finds nothing cached and
                // the name no longer loading goes on to load the class itself.
                lock.notifyAll();
            }
            throw th;
        }
        synchronized (lock) {
            this.loadingClasses.remove(className);
            lock.notifyAll();
            return model2;
        }
    }

    public CacheEntry getIntrospectionRegistry() {
        return this.introspectionRegistry;
    }

    @Override // unnamed.Scope2
    public boolean isEmpty() {
        // Always false, since any name may produce a model on demand.
        return false;
    }

    @Override // unnamed.Scope2
    public ArgumentSource get(String key) throws ConversionException {
        try {
            return loadModel(key);
        } catch (Exception e) {
            // ConversionException passes through unchanged; anything else, such as
            // ClassNotFoundException or the interrupt RuntimeException, is wrapped in one.
            if (e instanceof ConversionException) {
                throw ((ConversionException) e);
            }
            throw new ConversionException(e);
        }
    }

    public void removeFromCache(Class clazz) {
        Object lock = this.introspectionRegistry.getLock();
        synchronized (lock) {
            this.cache.remove(clazz.getName());
        }
    }

    public void clearCache() {
        Object lock = this.introspectionRegistry.getLock();
        synchronized (lock) {
            this.cache.clear();
        }
    }

    public abstract ArgumentSource createModel(Class cls) throws ConversionException;
}
