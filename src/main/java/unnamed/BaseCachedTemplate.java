package unnamed;

/**
 * A template source that may be cached.
 */
public interface BaseCachedTemplate {
}
