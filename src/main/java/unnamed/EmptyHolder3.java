/*
 * Declares an empty public final class holding no fields or methods.
 */
package unnamed;

public final class EmptyHolder3 {
}
