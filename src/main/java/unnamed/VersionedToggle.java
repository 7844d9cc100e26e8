/*
 * A BaseReference with two mutable flags, enabled (initially true) and versionSupported; both take
 * part in equals and hashCode.
 */
package unnamed;

public abstract class VersionedToggle extends BaseReference {
    public boolean enabled = true;
    public boolean versionSupported;

    public VersionedToggle(Referent parent) {
        super(ReferentHelper.resolve(parent), true);
        // Set here from getVersion() compared with VersionConstants.MIN_VERSION, so a version
        // equal to the minimum gives true.
        this.versionSupported = getVersion().intValue() >= VersionConstants.MIN_VERSION;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public boolean isVersionSupported() {
        return this.versionSupported;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setVersionSupported(boolean versionSupported) {
        this.versionSupported = versionSupported;
    }

    @Override // unnamed.BaseReference
    public boolean equals(Object obj) {
        // The casts assume super.equals has already returned false for other types; otherwise a
        // ClassCastException is thrown.
        return super.equals(obj) && this.versionSupported == ((VersionedToggle) obj).isVersionSupported() && this.enabled == ((VersionedToggle) obj).enabled;
    }

    @Override // unnamed.BaseReference
    public int hashCode() {
        // 1231 and 1237 are the Boolean.hashCode values for true and false, so the hash changes
        // whenever a flag is set.
        int hashCode = ((super.hashCode() * 31) + (this.versionSupported ? 1231 : 1237)) * 31;
        return hashCode + (!this.enabled ? 1237 : 1231);
    }
}
