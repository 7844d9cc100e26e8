/*
 * Pairs a BeanMember with a fixed argument array so the call can be made later: invokeOn calls the
 * member on a given object, and invoke uses it to create a new instance, both passing the same
 * CacheEntry along. The args array is kept by reference.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

public class Invocation extends BaseInvocation {
    public final BeanMember target;
    public final Object[] args;

    public Invocation(BeanMember member, Object[] args) {
        target = member;
        this.args = args;
    }

    public Object[] getArgs() {
        return args;
    }

    public BeanMember getTarget() {
        return target;
    }

    public ArgumentSource invokeOn(CacheEntry cacheCore, Object node) throws ConversionException, InvocationTargetException, IllegalAccessException {
        return target.invoke(cacheCore, node, args);
    }

    public Object invoke(CacheEntry cacheCore) throws IllegalArgumentException, InstantiationException, IllegalAccessException, InvocationTargetException, ConversionException {
        return target.newInstance(cacheCore,args);
    }
}
