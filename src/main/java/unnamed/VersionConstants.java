package unnamed;

/**
 * Versions from which wrapping behaves differently.
 */
public final class VersionConstants {
    /**
     * 2.3.22: containers are wrapped as adapters.
     */
    public static final int MIN_VERSION = 2003022;

    private VersionConstants() {
    }
}
