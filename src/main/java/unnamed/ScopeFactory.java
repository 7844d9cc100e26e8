package unnamed;

/**
 * Makes the event loop for the calling thread.
 */
public final class ScopeFactory {
    private ScopeFactory() {
    }

    public static Scope create() {
        return new Scope(Thread.currentThread());
    }
}
