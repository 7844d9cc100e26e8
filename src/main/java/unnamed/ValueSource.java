package unnamed;

/**
 * A source whose value may not be ready yet.
 */
public interface ValueSource {
    boolean isAvailable();
}
