/*
 * Marks the base collection as a Set and adds no members of its own.
 */
package unnamed;

import java.util.Set;

public class BoundSet extends BaseCollection implements Set {
  public BoundSet(ExprSequence registry, CacheEntry cacheEntry) {
    super(registry, cacheEntry);
  }
}
