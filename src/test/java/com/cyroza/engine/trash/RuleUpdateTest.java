/*
 * Checks the engine's rule download against a MockWebServer. Each test builds a rule table with a
 * fresh version and points the engine's rule address settings at the server. It runs updates
 * through a listener that records the start and the completion code. The dispatcher serves the
 * table at /rules, answers 304 when the ver query already matches, and gives 404 for any other
 * path. One test loads the table, scans with it, then checks the engine sends its version back.
 * The other checks that the fallback address is used. Tear-down stops the server and clears both
 * address settings.
 */
package com.cyroza.engine.trash;

import static com.cyroza.engine.trash.EngineTestSupport.file;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cyroza.engine.trash.context.GlobalSettings;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
@Config(application = EngineTestApp.class)
public class RuleUpdateTest {

    /** a new table for each test, so the engine always has an older one */
    private final String version = "2." + System.nanoTime();
    /**
     * Only the version line and the ChatApp/logs app line are checked below: a scan must report
     * the app name Chat and that folder.
     */
    private final String rules = "version=" + version + "\n"
            + "app|com.tencent.mm|微信|tencent/MicroMsg/xlog|日志文件\n"
            + "app|com.example.chat|Chat|ChatApp/logs|日志文件\n"
            + "file|.log|日志文件\n"
            + "file|.tmp|临时文件\n"
            + "dir|.thumbnails|缩略图缓存\n";

    /** Serves the rule table at /rules, or 304 when the asking engine already has its version. */
    private final MockWebServer server = new MockWebServer();

    /**
     * Long.MIN_VALUE marks no completion yet. Both fields are volatile so the polling test thread
     * sees writes the listener makes from whatever thread the engine calls it on.
     */
    private volatile long completed = Long.MIN_VALUE;
    private volatile boolean started;

    private final AVLUpdateListener listener = new AVLUpdateListener() {
        @Override
        public void onStart() {
            started = true;
        }

        @Override
        public void onProgress(int progress) {
        }

        @Override
        public void onCompleted(long code) {
            completed = code;
        }
    };

    @Before
    public void setUp() throws Exception {
        EngineTestSupport.setUp();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Any path but /rules, such as /gone, gets a 404, which is how the tests make an
                // address fail.
                if (!"/rules".equals(request.getRequestUrl().encodedPath())) {
                    return new MockResponse().setResponseCode(404);
                }
                // A matching ver query gives 304, the not-modified case the second update in the
                // first test expects.
                if (version.equals(request.getRequestUrl().queryParameter("ver"))) {
                    return new MockResponse().setResponseCode(304);
                }
                return new MockResponse().setBody(rules);
            }
        });
        server.start();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
        GlobalSettings.setRuleUrl(null);
        GlobalSettings.setRuleFallbackUrl(null);
        EngineTestSupport.tearDown();
    }

    /**
     * Resets the marker and retries the start until the engine accepts it with 0. It then waits
     * for onCompleted and returns that code: 0 for a load, 1 for not modified and -1 when every
     * address failed.
     */
    private long update() {
        completed = Long.MIN_VALUE;
        // the app's start runs an update from the rule_url setting (nothing listens there): wait it out
        EngineTestSupport.waitFor(() -> AVLTurbojetEngine.updateRule(listener) == 0);
        EngineTestSupport.waitFor(() -> completed != Long.MIN_VALUE);
        return completed;
    }

    @Test
    public void ruleFileFromTheServerIsLoadedAndUsed() throws Exception {
        File chatLog = file("ChatApp/logs/1.txt", 100);
        assertEquals("http://127.0.0.1:8910/rules", GlobalSettings.getRuleUrl());
        GlobalSettings.setRuleUrl(server.url("/rules").toString());

        assertEquals(0, update());
        assertTrue(started);
        assertEquals(version, AVLTurbojetEngine.getRuleVersion());
        AVLTrashSet set = EngineTestSupport.scan();
        AVLUninstallTrashInfo chat = set.getUninstallTrash().getSubList().get(0);
        assertEquals("Chat", chat.getAppName());
        assertEquals(chatLog.getParent(), chat.getSubList().get(0).getPath());

        // the engine sends its version; the server has nothing newer
        assertEquals(1, update());
        // The first recorded request is the update that loaded the table. The second is the one
        // answered 304, and it must carry the loaded version.
        server.takeRequest();
        assertEquals(version, server.takeRequest().getRequestUrl().queryParameter("ver"));
    }

    @Test
    public void fallbackAddressIsTriedWhenTheFirstFails() {
        GlobalSettings.setRuleUrl(server.url("/gone").toString());
        GlobalSettings.setRuleFallbackUrl(server.url("/rules").toString());
        assertEquals(0, update());
        assertEquals(version, AVLTurbojetEngine.getRuleVersion());

        // With both addresses on /gone neither can succeed, so completion reports -1.
        GlobalSettings.setRuleFallbackUrl(server.url("/gone").toString());
        assertEquals(-1, update());
    }
}
