package unnamed;

/**
 * The event loop of one thread.
 */
public class Scope {
    public final Thread thread;

    public Scope(Thread thread) {
        this.thread = thread;
    }
}
