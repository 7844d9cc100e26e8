/*
 * Generic interface with no members and one type parameter, R.
 */
package unnamed;

public interface Marker<R> {
}
