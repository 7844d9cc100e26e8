package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * Maps for caches that may be read without a lock.
 */
public final class CacheUtils {
    private CacheUtils() {
    }

    public static Map newMap() {
        return new ConcurrentHashMap();
    }

    /**
     * Only a concurrent map may be read outside the lock.
     */
    public static boolean isCacheEnabled(Map map) {
        return map instanceof ConcurrentMap;
    }
}
