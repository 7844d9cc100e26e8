package unnamed;

/**
 * Whether assertions run: they follow the JVM's -ea switch for this class.
 */
public final class AssertionFlags {
    public static final boolean ENABLED = AssertionFlags.class.desiredAssertionStatus();
}
