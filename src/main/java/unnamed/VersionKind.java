/*
 * Three kinds of version: language, compiler and API version.
 */
package unnamed;

@SinceVersion(
        version = "1.2"
)
public enum VersionKind {
    LANGUAGE_VERSION,
    COMPILER_VERSION,
    API_VERSION;

    private VersionKind() {
    }
}
