/*
 * Shares one bounded thread pool for background work.
 */
package unnamed;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class BackgroundExecutor {

    /**
     * With zero core threads, tasks queue up and usually run on a single worker. Extra workers, up
     * to three, start only once the 2048-slot queue is full, and any task beyond that is silently
     * discarded; idle workers exit after sixty seconds.
     */
    public static final ThreadPoolExecutor executor = new NamedThreadPoolExecutor(0,
            3, 60L,
            TimeUnit.SECONDS,
            new LinkedBlockingQueue(2048),
            new ThreadPoolExecutor.DiscardPolicy(),
            "\u200bXI.kM.XI.XI.XI.K0", true);

}
