package unnamed;

/**
 * The settings a wrapper is built from: the version whose wrapping rules it follows. Equal
 * settings share one wrapper.
 */
public abstract class BaseReference {
    private final Referent version;

    public BaseReference(Referent version) {
        this(version, false);
    }

    /**
     * versionResolved tells that the version was already brought down by ReferentHelper.
     */
    public BaseReference(Referent version, boolean versionResolved) {
        this.version = versionResolved ? version : ReferentHelper.resolve(version);
    }

    public Referent getVersion() {
        return version;
    }

    @Override
    public boolean equals(Object obj) {
        return obj != null && obj.getClass() == getClass() && version.equals(((BaseReference) obj).version);
    }

    @Override
    public int hashCode() {
        return version.hashCode();
    }
}
