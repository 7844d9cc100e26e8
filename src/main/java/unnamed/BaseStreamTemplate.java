package unnamed;

/**
 * A template source read from a stream.
 */
public interface BaseStreamTemplate {
}
