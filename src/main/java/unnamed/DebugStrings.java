package unnamed;

/**
 * Short names for objects in toString output.
 */
public final class DebugStrings {
    private DebugStrings() {
    }

    public static String simpleClassName(Object obj) {
        return obj.getClass().getSimpleName();
    }

    /**
     * The identity hash in hex, e.g. "1a2b3c".
     */
    public static String hexAddress(Object obj) {
        return Integer.toHexString(System.identityHashCode(obj));
    }
}
