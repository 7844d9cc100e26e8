package unnamed;

/**
 * Whether internal consistency checks run (the JVM's -ea switch).
 */
public final class AssertionsEnabled {
    private AssertionsEnabled() {
    }

    public static boolean isEnabled() {
        return AssertionFlags.ENABLED;
    }
}
