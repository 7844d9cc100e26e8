/*
 * A per-thread holder for a lazily created CacheEntry pool, kept in a static ThreadLocal.
 * getCurrent returns the thread's registered holder, or a fresh one that is not registered when
 * none is set, so repeated calls then get different holders. swapCurrent installs a new empty
 * holder and returns the previous one, which may be null.
 */
package unnamed;

public class ThreadLocalHolder {

    public CacheEntry pool;

    public static final ThreadLocal threadLocal
            = new ThreadLocal();

    public static void setCurrent(ThreadLocalHolder holder) {
        threadLocal.set(holder);
    }

    public static ThreadLocalHolder getCurrent() {
        Object holder = threadLocal.get();
        if (holder == null) {
            return new ThreadLocalHolder();
        } else {
            return (ThreadLocalHolder) holder;
        }

    }

    /**
     * The returned previous holder is null if the thread had none, and callers can pass it to
     * setCurrent later to restore it.
     */
    public static ThreadLocalHolder swapCurrent() {
        Object holder = threadLocal.get();
        threadLocal.set(new ThreadLocalHolder());
        return (ThreadLocalHolder) holder;
    }

    public CacheEntry getPool() {
        if (pool == null) {
            // The pool is created on first access with CacheDefaults.DEFAULT and then reused by
            // this holder.
            pool = new CacheEntry(CacheDefaults.DEFAULT);
        }

        return pool;
    }

}
