package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/** Executors whose thread names carry the marker of the class that made them. */
public class ThreadPoolUtils {

    /** One worker, tasks run in order; the idle worker ends after a while. */
    public static ExecutorService newExecutor(String marker) {
        return new NamedThreadPoolExecutor(1, 1, 30L, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(),
                java.util.concurrent.Executors.defaultThreadFactory(), marker, true);
    }
}
