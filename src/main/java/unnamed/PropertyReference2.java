package unnamed;

public abstract class PropertyReference2 extends PropertyReferenceBase implements MutableProperty {
    public PropertyReference2() {
        super();
    }

    @SinceVersion(version = "1.1")
    public PropertyReference2(Object receiver) {
        super(receiver);
    }

    @SinceVersion(version = "1.4")
    public PropertyReference2(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    /**
     * Resolves the reflected form through ReflectionFactory. The accessors below cast that result
     * to MutableProperty.
     */
    @Override
    public ReflectedCallable computeReflected() { return ReflectionFactory.mutableProperty(this); }

    /**
     * Calling the reference as a function forwards to get with the same receiver.
     */
    @Override
    public Object invoke(Object receiver) { return get(receiver); }


    /**
     * Delegates to the reflected property. A getReflected result that is not a MutableProperty
     * throws ClassCastException.
     */
    @Override
    @SinceVersion(version = "1.1")
    public Object get2(Object receiver) { return ((MutableProperty) getReflected()).get2(receiver); }


    @Override
    public Property.Getter getGetter() { return ((MutableProperty) getReflected()).getGetter(); }


    @Override
    public MutableProperty.Setter getSetter() { return ((MutableProperty) getReflected()).getSetter(); }


}
