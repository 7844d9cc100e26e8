/*
 * A one-argument Kotlin property reference whose get calls the property's getter reflectively on
 * the receiver it is given.
 */
package unnamed;

import kotlin.jvm.internal.CallableReference;
import kotlin.jvm.internal.ClassBasedDeclarationContainer;
import kotlin.jvm.internal.PropertyReference1;
import kotlin.reflect.KClass;
import kotlin.reflect.KDeclarationContainer;


import kotlin.SinceKotlin;

public class PropertyGetterReference extends PropertyReference1 {
    public PropertyGetterReference(KDeclarationContainer receiver, String property, String methodName) {
        // The receiver must be a ClassBasedDeclarationContainer or the cast throws. The last
        // argument is 1 when it is not a KClass and 0 when it is.
        super(CallableReference.NO_RECEIVER, ((ClassBasedDeclarationContainer)receiver).getJClass(), property, methodName, !(receiver instanceof KClass) ? 1 : 0);
    }

    @Override
    public Object get(Object receiver) {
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
        // No receiver is bound here, so each get call must supply one.
        super(CallableReference.NO_RECEIVER, owner, name, signature, flags);
    }
}
