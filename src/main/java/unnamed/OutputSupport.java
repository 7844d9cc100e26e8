package unnamed;

/**
 * Output helpers of the template engine.
 */
public final class OutputSupport {
    /**
     * Watches a writer that a directive hands to its body.
     */
    public interface Monitor {
    }
}
