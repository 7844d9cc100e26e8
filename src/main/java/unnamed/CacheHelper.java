package unnamed;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.Map;

/**
 * One wrapper per set of equal settings, held weakly: a wrapper nobody uses any more is made anew.
 */
public final class CacheHelper {
    private CacheHelper() {
    }

    public static CacheEntry getOrCreate(BaseReference settings, Map cache, ReferenceQueue queue, CacheFactory factory) {
        synchronized (cache) {
            // Drop the entries whose wrappers were collected.
            Reference<?> cleared;
            while ((cleared = queue.poll()) != null) {
                cache.values().remove(cleared);
            }
            Reference<CacheEntry> ref = (Reference<CacheEntry>) cache.get(settings);
            CacheEntry entry = ref != null ? ref.get() : null;
            if (entry == null) {
                entry = factory.create(settings);
                cache.put(settings, new WeakReference<>(entry, queue));
            }
            return entry;
        }
    }
}
