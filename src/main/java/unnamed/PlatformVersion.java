package unnamed;

import kotlin.KotlinVersion;

/**
 * Version checks against the Kotlin runtime on the class path.
 */
public final class PlatformVersion {
    public static boolean isAtLeast(int major, int minor, int patch) {
        return KotlinVersion.CURRENT.isAtLeast(major, minor, patch);
    }
}
