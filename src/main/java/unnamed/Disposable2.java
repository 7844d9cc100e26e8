package unnamed;

/**
 * A handle whose dispose releases what it holds (cancels a future, removes a callback).
 */
public interface Disposable2 {
    void dispose();
}
