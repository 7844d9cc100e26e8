package unnamed;

/**
 * Work HomeKeyWatcher runs once, on the resume that brings its active count to 0.
 */
public interface PendingCallback {
    void run();
}
