/*
 * Checks the futures of a one-worker ThreadPool over an unbounded queue. A throwing Callable and a
 * throwing Runnable with a result must each make get throw ExecutionException wrapping their
 * IllegalStateException. A task blocked on a latch must make a short get time out rather than
 * return.
 */
package com.cyroza.engine.trash;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.cyroza.engine.trash.threadpool.ThreadPool;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/** The scan pool's futures: a failed task reports its exception, a task still running a timeout. */
@RunWith(RobolectricTestRunner.class)
public class ThreadPoolTest {

    @Test
    public void failedTasksAndTimeoutsAreReportedNotReturnedAsNull() throws Exception {
        ThreadPool pool = new ThreadPool(1, new LinkedBlockingQueue<>(), "test");
        Future<Object> call = pool.submit(() -> {
            throw new IllegalStateException("call");
        });
        Future<String> run = pool.submit(() -> {
            throw new IllegalStateException("run");
        }, "done");
        // fail is reached only if get returns normally, which would include returning null.
        for (Future<?> future : new Future<?>[]{call, run}) {
            try {
                future.get(5, TimeUnit.SECONDS);
                fail();
            } catch (ExecutionException e) {
                assertTrue(e.getCause() instanceof IllegalStateException);
            }
        }

        CountDownLatch release = new CountDownLatch(1);
        Future<?> blocked = pool.submit(() -> {
            release.await();
            return null;
        });
        try {
            // With one worker, this task runs after the two failed ones and waits on the latch, so
            // a 50 ms get must time out.
            blocked.get(50, TimeUnit.MILLISECONDS);
            fail();
        } catch (TimeoutException expected) {
        }
        // Releasing the latch before shutdown lets the only worker thread finish its task.
        release.countDown();
        pool.shutdown();
    }
}
