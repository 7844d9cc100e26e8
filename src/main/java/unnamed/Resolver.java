package unnamed;

/**
 * Turns template values back into plain Java objects.
 */
public interface Resolver {
}
