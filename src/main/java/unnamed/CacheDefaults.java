package unnamed;

/**
 * Defaults for wrappers made without a version.
 */
public final class CacheDefaults {
    public static final WrapperVersion DEFAULT = new WrapperVersion(2, 3, 0);

    private CacheDefaults() {
    }
}
