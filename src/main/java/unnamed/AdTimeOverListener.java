/*
 * Declares a single callback with no arguments and no result, which implementers run when they are
 * notified.
 */
package unnamed;

public interface AdTimeOverListener {
    void onAdTimeOver();
}
