/*
 * Runs FileDownloader against a MockWebServer that serves a body and then a 404, waiting on a
 * latch for each download's completion callback. The first download must report no error and leave
 * the served bytes in the destination file. The second must report an error.
 */
package unnamed;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FileDownloaderTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Blocks for at most ten seconds until the callback runs, then returns the Throwable it
     * passed, where null means success. The AtomicReference carries that value from whatever
     * thread runs the callback to the test thread.
     */
    private Throwable load(String url, File dest) throws Exception {
        CountDownLatch done = new CountDownLatch(1);
        AtomicReference<Throwable> error = new AtomicReference<>();
        new FileDownloader(url, dest).load(e -> { error.set(e); done.countDown(); });
        assertTrue(done.await(10, TimeUnit.SECONDS));
        return error.get();
    }

    @Test
    public void savesTheServedFileAndReportsAFailedDownload() throws Exception {
        MockWebServer server = new MockWebServer();
        // MockWebServer answers in enqueue order, so the first request gets the body and the
        // second gets the 404, whatever their paths.
        server.enqueue(new MockResponse().setBody("file body"));
        server.enqueue(new MockResponse().setResponseCode(404));
        server.start();
        try {
            File dest = new File(tmp.getRoot(), "got.txt");
            assertNull(load(server.url("/f.txt").toString(), dest));
            assertEquals("file body", new String(Files.readAllBytes(dest.toPath()), StandardCharsets.UTF_8));
            assertNotNull(load(server.url("/missing").toString(), new File(tmp.getRoot(), "no.txt")));
        } finally {
            server.shutdown();
        }
    }
}
