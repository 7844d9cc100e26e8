package unnamed;

/**
 * Root of the marker interfaces; declares no members.
 */
public interface BaseMarker {
}
