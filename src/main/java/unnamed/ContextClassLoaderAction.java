/*
 * A PrivilegedAction that returns the calling thread's context class loader; run does not consult
 * the stored owner.
 */
package unnamed;

import java.security.PrivilegedAction;

public class ContextClassLoaderAction implements PrivilegedAction {

    public final ClassLoaderClient owner;

    public ContextClassLoaderAction(ClassLoaderClient owner) {
        this.owner = owner;
    }


    @Override
    public Object run() {
        return Thread.currentThread().getContextClassLoader();
    }

}
