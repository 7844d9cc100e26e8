package unnamed;

import java.security.PrivilegedAction;

public final class SystemPropertyAction implements PrivilegedAction {
    public final String propertyName;

    /**
     * @param propertyName the requested system property
     */
    public SystemPropertyAction(String propertyName) {
        this.propertyName = propertyName;
    }

    /**
     * Performs the system property access.
     *
     * @see java.security.PrivilegedAction#run()
     */
    @Override
    public Object run() {
        // Returns null when the property is unset. Under AccessController.doPrivileged, the read
        // uses this class's permissions.
        return System.getProperty(this.propertyName);
    }
}
