package unnamed;

import kotlin.SinceKotlin;

public class PropertyRef extends PropertyBase {

    public PropertyRef(ItemSource owner, String name, String signature) {
        // Flags are 1 unless owner is a MutableProperty, then 0. owner must also be a
        // NamedProperty, or the cast throws.
        super(ReflectiveBase.NO_RECEIVER, ((NamedProperty) owner).getName(), name, signature, !(owner instanceof MutableProperty) ? 1 : 0);
    }

    @Override
    public Object get() {
        // Reads through the getter, passing no arguments.
        return this.getGetter().call();
    }

    @SinceKotlin(
            version = "1.4"
    )
    public PropertyRef(Class ownerClass, String name, String signature, int flags) {
        super(ReflectiveBase.NO_RECEIVER, ownerClass, name, signature, flags);
    }

    @SinceKotlin(
            version = "1.4"
    )
    public PropertyRef(Object receiver, Class ownerClass, String name, String signature, int flags) {
        super(receiver, ownerClass, name, signature, flags);
    }
}
