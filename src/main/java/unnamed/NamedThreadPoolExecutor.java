/*
 * Builds a thread pool whose factory wraps another factory, so every thread the wrapped factory
 * makes is renamed with the marker before the pool starts it. The two constructors differ only in
 * what the caller supplies: the first takes the thread factory and keeps the default rejection
 * handler, and the second takes the rejection handler and wraps Executors.defaultThreadFactory.
 */
package unnamed;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * ThreadPoolExecutor whose threads are renamed with a marker (Booster-style). With optimize, idle
 * core threads time out too.
 */
public class NamedThreadPoolExecutor extends ThreadPoolExecutor {

    public NamedThreadPoolExecutor(int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit unit,
                                   BlockingQueue<Runnable> workQueue, ThreadFactory threadFactory,
                                   String marker, boolean optimize) {
        super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue, namedFactory(threadFactory, marker));
        // allowCoreThreadTimeOut(true) throws IllegalArgumentException when keepAliveTime is not
        // positive, so with a zero keep-alive core threads stay alive even when optimize is set.
        allowCoreThreadTimeOut(optimize && keepAliveTime > 0);
    }

    public NamedThreadPoolExecutor(int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit unit,
                                   BlockingQueue<Runnable> workQueue, RejectedExecutionHandler handler,
                                   String marker, boolean optimize) {
        super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue,
                namedFactory(Executors.defaultThreadFactory(), marker), handler);
        allowCoreThreadTimeOut(optimize && keepAliveTime > 0);
    }

    private static ThreadFactory namedFactory(final ThreadFactory factory, final String marker) {
        return new ThreadFactory() {
            @Override
            public Thread newThread(Runnable r) {
                // The wrapped factory creates the thread first and it is renamed afterwards; a
                // name already starting with NamedThread.MARK is kept unchanged.
                return NamedThread.setThreadName(factory.newThread(r), marker);
            }
        };
    }
}
