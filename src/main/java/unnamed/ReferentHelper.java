package unnamed;

/**
 * Brings an asked-for version down to the last one that changed wrapping, so configurations that
 * behave alike compare equal.
 */
public final class ReferentHelper {
    private static final Referent BASE = new Referent(2, 3, 0);
    private static final Referent ADAPTERS = new Referent(2, 3, 22);

    private ReferentHelper() {
    }

    public static Referent resolve(Referent version) {
        return version.intValue() >= VersionConstants.MIN_VERSION ? ADAPTERS : BASE;
    }
}
