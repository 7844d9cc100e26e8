/*
 * Holds one cached thread pool for the whole process, created when the class loads and handed out
 * unchanged by get. The pool creates threads on demand and reuses idle ones.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The shared background executor of ThreadDispatcher.runOnIoThread.
 */
public final class ExecutorHolder {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    public static ExecutorService get() {
        return EXECUTOR;
    }
}
