package unnamed;

/**
 * A template-engine version (e.g. 2.3.22) that a wrapper configuration asks for; intValue packs
 * it as major * 1000000 + minor * 1000 + micro.
 */
public final class Referent {
    public final int major;
    public final int minor;
    public final int micro;

    public Referent(int major, int minor, int micro) {
        this.major = major;
        this.minor = minor;
        this.micro = micro;
    }

    public int intValue() {
        return major * 1000000 + minor * 1000 + micro;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof Referent && ((Referent) obj).intValue() == intValue();
    }

    @Override
    public int hashCode() {
        return intValue();
    }

    @Override
    public String toString() {
        return major + "." + minor + "." + micro;
    }
}
