package unnamed;

/**
 * The template-engine version whose wrapping rules a wrapper follows, e.g. 2.3.0.
 */
public final class WrapperVersion {
    public final int major;
    public final int minor;
    public final int micro;

    public WrapperVersion(int major, int minor, int micro) {
        this.major = major;
        this.minor = minor;
        this.micro = micro;
    }

    @Override
    public String toString() {
        return major + "." + minor + "." + micro;
    }
}
