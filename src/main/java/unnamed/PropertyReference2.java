package unnamed;

import kotlin.jvm.internal.MutablePropertyReference1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KCallable;
import kotlin.reflect.KMutableProperty1;
import kotlin.reflect.KProperty1;

public abstract class PropertyReference2 extends MutablePropertyReference1 implements KMutableProperty1 {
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
     * to KMutableProperty1.
     */
    @Override
    public KCallable computeReflected() { return Reflection.mutableProperty1(this); }

    /**
     * Calling the reference as a function forwards to get with the same receiver.
     */
    @Override
    public Object invoke(Object receiver) { return get(receiver); }


    /**
     * Delegates to the reflected property. A getReflected result that is not a KMutableProperty1
     * throws ClassCastException.
     */
    @Override
    @SinceVersion(version = "1.1")
    public Object getDelegate(Object receiver) { return ((KMutableProperty1) getReflected()).getDelegate(receiver); }


    @Override
    public KProperty1.Getter getGetter() { return ((KMutableProperty1) getReflected()).getGetter(); }


    @Override
    public KMutableProperty1.Setter getSetter() { return ((KMutableProperty1) getReflected()).getSetter(); }


}
