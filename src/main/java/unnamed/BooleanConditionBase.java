package unnamed;

/**
 * A plain object as a template value, with the wrapper that made it.
 */
public class BooleanConditionBase implements ArgumentSource {
    public final Object object;
    public final CacheEntry wrapper;

    public BooleanConditionBase(Object object, CacheEntry wrapper) {
        this(object, wrapper, true);
    }

    public BooleanConditionBase(Object object, CacheEntry wrapper, boolean introspectNow) {
        this.object = object;
        this.wrapper = wrapper;
    }
}
