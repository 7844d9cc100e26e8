/*
 * Empty marker interface whose annotations mark it as a stable API.
 */
package unnamed;

@ApiMarker
@SinceVersion(version = "1.3")
@StableApi
public interface Versioned { }
