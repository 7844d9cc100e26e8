/*
 * Abstract description of a callable member: its name, signature, parameter types and static,
 * accessible and varargs flags. invoke calls it on a target and newInstance constructs with it,
 * both taking a CacheEntry and an argument array.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

public abstract class BeanMember
extends MemberDescriptor {
    public abstract boolean isStatic();

    public abstract ArgumentSource invoke(CacheEntry cache, Object target, Object[] args) throws ConversionException, InvocationTargetException, IllegalAccessException;

    public abstract Object newInstance(CacheEntry cache, Object[] args) throws IllegalArgumentException, InstantiationException, IllegalAccessException, InvocationTargetException, ConversionException;

    public abstract String getName();

    public abstract String getSignature();

    public abstract Class[] getParameterTypes();

    public abstract boolean isAccessible();

    public abstract boolean isVarargs();
}
