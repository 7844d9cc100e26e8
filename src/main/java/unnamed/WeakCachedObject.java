/*
 * A BaseReference whose createReference goes through CacheHelper.getOrCreate with a class-wide
 * WeakHashMap and ReferenceQueue, using ReferenceFactory to build entries. All instances share
 * that cache, and clearCache empties it while holding the map's lock.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;
import java.util.Map;
import java.util.WeakHashMap;

public class WeakCachedObject extends BaseReference {

  /**
   * Keys are held weakly, so an entry disappears once its key is otherwise unreachable.
   */
  public static final WeakHashMap cache = new WeakHashMap<>();
  public static final ReferenceQueue referenceQueue = new ReferenceQueue<>();

  public static Map getCache() {
    return cache;
  }

  public static void clearCache() {
    // The lock only orders this clear against other code that synchronizes on the same map.
    synchronized(cache) {
      cache.clear();
    }
  }

  public CacheEntry createReference() {
    return CacheHelper.getOrCreate(this, cache, referenceQueue, ReferenceFactory.getInstance());
  }

  public WeakCachedObject(Referent referent) {
    super(referent);
  }

  public static class ReferenceFactory implements CacheFactory {

    public static final ReferenceFactory instance = new ReferenceFactory();

    public static ReferenceFactory getInstance() {
      return instance;
    }

    @Override
    public CacheEntry create(BaseReference reference) {
      return new CacheEntry(reference, true);
    }
  }
}
