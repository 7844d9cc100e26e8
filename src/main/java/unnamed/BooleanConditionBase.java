package unnamed;

import java.lang.reflect.Method;

/**
 * A plain object as a template value, with the wrapper that made it; names read the object's
 * getters (key "size" calls getSize()).
 */
public class BooleanConditionBase implements Scope2 {
    public final Object object;
    public final CacheEntry wrapper;

    public BooleanConditionBase(Object object, CacheEntry wrapper) {
        this(object, wrapper, true);
    }

    public BooleanConditionBase(Object object, CacheEntry wrapper, boolean introspectNow) {
        this.object = object;
        this.wrapper = wrapper;
    }

    /**
     * Answers null when the object has no such getter.
     */
    @Override
    public ArgumentSource get(String key) throws ConversionException {
        try {
            Method getter = object.getClass().getMethod("get" + Character.toUpperCase(key.charAt(0)) + key.substring(1));
            return wrapper.convert(getter.invoke(object));
        } catch (NoSuchMethodException e) {
            return null;
        } catch (ReflectiveOperationException e) {
            throw new ConversionException(e);
        }
    }

    @Override
    public boolean isEmpty() {
        return object == null;
    }
}
