package unnamed;

/**
 * Hears the outcome of an operation it is attached to.
 */
public interface Observer<T> {
}
