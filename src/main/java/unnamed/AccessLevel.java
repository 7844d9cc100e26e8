/*
 * Four access levels; ordinal order runs PUBLIC first, PRIVATE last.
 */
package unnamed;

@SinceVersion(version = "1.1")
public enum AccessLevel {
    PUBLIC,
    PROTECTED,
    INTERNAL,
    PRIVATE;
}
