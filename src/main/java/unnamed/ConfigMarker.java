/*
 * Marker interface with no members, extending ConfigElement for configuration typing.
 */
package unnamed;

@ApiMarker
@SinceVersion(version = "1.3")
@LibraryApi
public interface ConfigMarker extends ConfigElement {
}
