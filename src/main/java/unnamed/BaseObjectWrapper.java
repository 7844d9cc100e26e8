package unnamed;

/**
 * The default wrapping rules: template values pass through, other objects go to handleUnknownType,
 * which makes bean values; wrapAsApi gives an object's own members.
 */
public class BaseObjectWrapper extends CacheEntry {
    public BaseObjectWrapper() {
    }

    public BaseObjectWrapper(WrapperVersion version) {
        super(version);
    }

    @Override
    public ArgumentSource convert(Object obj) throws ConversionException {
        if (obj == null || obj instanceof ArgumentSource) {
            return (ArgumentSource) obj;
        }
        return handleUnknownType(obj);
    }

    public ArgumentSource handleUnknownType(Object object) throws ConversionException {
        return new BooleanConditionBase(object, this);
    }

    public Scope2 wrapAsApi(Object modelObject) throws ConversionException {
        return new BooleanConditionBase(modelObject, this);
    }
}
