/*
 * Wraps a Kotlin no-argument property reference, identified by owner class, name and signature;
 * get reads the value through the reference's getter.
 */
package unnamed;

import kotlin.jvm.internal.CallableReference;
import kotlin.jvm.internal.ClassBasedDeclarationContainer;
import kotlin.jvm.internal.PropertyReference0;
import kotlin.reflect.KClass;
import kotlin.reflect.KDeclarationContainer;

import kotlin.SinceKotlin;

public class PropertyRef extends PropertyReference0 {

    public PropertyRef(KDeclarationContainer owner, String name, String signature) {
        // The owner must be class-based or the cast throws; flags is 1 when the owner is not a
        // KClass and 0 when it is, and no receiver is bound.
        super(CallableReference.NO_RECEIVER, ((ClassBasedDeclarationContainer) owner).getJClass(), name, signature, !(owner instanceof KClass) ? 1 : 0);
    }

    @Override
    public Object get() {
        // Calls the getter with no arguments, also when a receiver was bound by the last
        // constructor.
        return this.getGetter().call();
    }

    @SinceKotlin(
            version = "1.4"
    )
    public PropertyRef(Class ownerClass, String name, String signature, int flags) {
        super(CallableReference.NO_RECEIVER, ownerClass, name, signature, flags);
    }

    @SinceKotlin(
            version = "1.4"
    )
    public PropertyRef(Object receiver, Class ownerClass, String name, String signature, int flags) {
        super(receiver, ownerClass, name, signature, flags);
    }
}
