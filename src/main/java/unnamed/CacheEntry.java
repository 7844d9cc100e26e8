package unnamed;

/**
 * Wraps plain objects as bean values and unwraps them again; one lock and one class registry
 * are shared by everything built on it.
 */
public class CacheEntry<T> implements ArrayConfig {
    private static final CacheEntry DEFAULT = new CacheEntry();

    private final Object lock = new Object();
    private final ModelRegistry registry = new ModelRegistry();

    public CacheEntry() {
    }

    public CacheEntry(WrapperVersion version) {
    }

    /**
     * A wrapper made for the given settings; writeProtected tells it's shared and not to be changed.
     */
    public CacheEntry(BaseReference settings, boolean writeProtected) {
    }

    public static CacheEntry getInstance() {
        return DEFAULT;
    }

    /**
     * Values that already are template values (and null) pass through; others become bean values.
     */
    @Override
    public ArgumentSource convert(Object obj) throws ConversionException {
        if (obj == null || obj instanceof ArgumentSource) {
            return (ArgumentSource) obj;
        }
        return new BooleanConditionBase(obj, this);
    }

    /**
     * A bean value gives back the object it wraps; other values are returned as they are.
     */
    public Object convert(ArgumentSource model) throws ConversionException {
        return model instanceof BooleanConditionBase ? ((BooleanConditionBase) model).object : model;
    }

    public Object getLock() {
        return lock;
    }

    public ModelRegistry getRegistry() {
        return registry;
    }
}
