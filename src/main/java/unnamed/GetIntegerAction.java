/*
 * Privileged action that reads an integer system property, yielding the boxed default when the
 * property is absent or does not parse as an integer.
 */
package unnamed;

import java.security.PrivilegedAction;

public final class GetIntegerAction implements PrivilegedAction {
    public final String propertyName;
    public final int defaultValue;

    public GetIntegerAction(String propertyName, int defaultValue) {
        this.propertyName = propertyName;
        this.defaultValue = defaultValue;
    }

    @Override
    public Object run() {
        return Integer.getInteger(propertyName, defaultValue);
    }
}
