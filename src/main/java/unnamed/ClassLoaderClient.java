package unnamed;

/**
 * The owner on whose behalf a ContextClassLoaderAction runs.
 */
public interface ClassLoaderClient {
}
