package unnamed;

import kotlin.jvm.internal.PropertyReference;

import kotlin.SinceKotlin;

public class PropertyGetterReference extends PropertyReference {
    public PropertyGetterReference(ItemSource receiver, String property, String methodName) {
        // Flags are 1 unless the receiver is a MutableDeclaration. The owner comes from casting
        // the receiver to DeclarationContainer.
        super(ReflectiveBase.NO_RECEIVER, ((DeclarationContainer)receiver).getOwner(), property, methodName, !(receiver instanceof MutableDeclaration) ? 1 : 0);
    }

    @Override
    public Object get(Object receiver) {
        // Reading the value calls the getter with the receiver.
        return getGetter().call(receiver);
    }

    @SinceKotlin(
        version = "1.4"
    )
    public PropertyGetterReference(Object arg, Class owner, String name, String signature, int flags) {
        super(arg, owner, name, signature, flags);
    }

    @SinceKotlin(
        version = "1.4"
    )
    public PropertyGetterReference(Class owner, String name, String signature, int flags) {
        super(ReflectiveBase.NO_RECEIVER, owner, name, signature, flags);
    }
}
