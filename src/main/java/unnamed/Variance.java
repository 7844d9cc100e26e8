package unnamed;

/**
 * Variance of a type parameter or projection.
 */
public enum Variance {
    INVARIANT,
    IN,
    OUT
}
