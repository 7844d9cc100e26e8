package unnamed;

/**
 * The page whose attributes a PageContextResolver looks up.
 */
public interface Bindings {
}
