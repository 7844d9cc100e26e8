/*
 * Writes a properties file setting a 20 ms heartbeat interval and loads it. The test then starts
 * task 2 through TaskManager and checks that a second start returns null. A task 3 given the
 * heartbeat as parent must not run until a request (2, 2) stops the heartbeat. After the thread
 * ends, key 2 is gone from the task map.
 */
package events;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.obdator.yxb.task.SimpleTask;
import com.obdator.yxb.task.Task;
import com.obdator.yxb.task.TaskManager;
import com.obdator.yxb.worker.TaskRequest;

import java.io.File;
import java.io.FileWriter;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import unnamed.ConfigLoader;

/** The heartbeat runs once per type until a stop request; a wait task runs after its parent ends. */
@RunWith(RobolectricTestRunner.class)
public class TaskLauncherTest {

    @Test
    public void heartbeatStopsOnRequestAndWaitTaskFollowsIt() throws Exception {
        File conf = File.createTempFile("task", ".properties");
        try (FileWriter w = new FileWriter(conf)) {
            w.write("hb_interval_ms=20\n");
        }
        ConfigLoader.load(conf.getPath());
        TaskManager manager = TaskManager.getInstance();

        // Request (2, 1) starts the heartbeat, which is registered under key 2.
        SimpleTask hb = (SimpleTask) manager.startTask(null, new TaskRequest(2, 1, null));
        assertTrue(manager.tasks.containsKey(2));
        // A second start while one runs starts nothing new.
        assertNull(manager.startTask(null, new TaskRequest(2, 1, null)));

        CountDownLatch ran = new CountDownLatch(1);
        // The wait task gets hb as its parent and a latch countdown as its callback. It must not
        // have run while the heartbeat still beats.
        manager.startTask(hb, new TaskRequest(3, 0, ran::countDown));
        Thread.sleep(100);
        // 100 ms at a 20 ms interval allows several beats, so more than one is required.
        assertTrue(hb.beats > 1);
        assertFalse(ran.await(0, TimeUnit.MILLISECONDS));

        // Request (2, 2) returns the running task and stops it. The wait task then runs, and once
        // the thread has joined, the key is gone.
        Task stopped = manager.startTask(null, new TaskRequest(2, 2, null));
        assertSame(hb, stopped);
        assertTrue(ran.await(5, TimeUnit.SECONDS));
        hb.join(5000);
        assertFalse(manager.tasks.containsKey(2));
    }
}
