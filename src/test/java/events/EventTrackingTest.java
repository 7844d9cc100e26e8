/*
 * Exercises event tracking end to end. setUp resets the databases through
 * EventsTestSupport.freshApp and starts a Receiver on port 0. It then initialises StatisticsClient
 * with a channel and points the log-service endpoint, the log upload URL and the statistics SDK at
 * that receiver. Each test sets the cache size, fires tracker calls and waits with drain. It then
 * reads the bodies the receiver got and counts the rows left in the event database. The tests
 * cover immediate sending, batching by count and by age, and keeping rows while the receiver
 * answers 503.
 */
package events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.cyroza.modules.lib_eventtrack.AVLConfiguration;
import com.cyroza.modules.lib_eventtrack.core.db.EventTrackDatabase;
import com.data.plus.statistic.core.SdkConfig;
import com.data.plus.statistic.core.SdkCore;

import java.io.File;
import java.util.List;

import app.log.upload.TaskExecutor;

import okhttp3.mockwebserver.MockWebServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import unnamed.AppEventTracker;
import unnamed.SetupPageTracker;
import unnamed.StatisticsClient;
import unnamed.UserCenterEventNPUtil;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, sdk = 34)
public class EventTrackingTest {
    /**
     * The receiver records request bodies by path. Its code field sets the status it answers with,
     * as the 503 and 200 tests use.
     */
    private final Receiver receiver = new Receiver();
    private MockWebServer server;
    private Application app;
    private AVLConfiguration conf;

    @Before
    public void setUp() throws Exception {
        app = EventsTestSupport.freshApp();
        server = receiver.start(0).server;
        StatisticsClient.getInstance().init(app, "test_channel");
        // The asset's addresses point at this machine; the test's receiver has its own port.
        conf = StatisticsClient.getInstance().uploadManager.configuration;
        conf.aliyunEndpoint = server.url("/sls").toString();
        conf.logConfParams.setLogUrl(server.url("/logupload").toString());
        // The statistics SDK gets its own path, so its posts can be counted apart from the log
        // service and the log upload.
        SdkCore.getInstance().init(new SdkConfig(server.url("/statistic").toString()));
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * Counts rows for this package and version 1.6.6 on the tracker's own executor. get() blocks
     * until the query ends, so the count follows any work queued earlier.
     */
    private int storedRows() throws Exception {
        return TaskExecutor.executor.submit(() ->
                EventTrackDatabase.getInstance(app).getBasicInfoDao().count(app.getPackageName(), "1.6.6")).get();
    }

    @Test
    public void outOfAppSceneClickIsReportedWithItsTitle() throws Exception {
        // A cache size of 0 sends each event as soon as it is tracked.
        conf.eventCache = 0;
        // The bid setting is read through the app's context; this test's application is a plain one.
        java.lang.reflect.Field ctx = com.agile.frame.app.BaseApplication.class.getDeclaredField("sContext");
        ctx.setAccessible(true);
        ctx.set(null, app);
        AppEventTracker.click(AppEventTracker.EventKeys.cleanup, AppEventTracker.TitleKeys.cleanup,
                null, AppEventTracker.ClickTitleKeys.cleanupClick);
        EventsTestSupport.drain();

        List<String> stats = receiver.bodies("/statistic");
        // The click is counted once under its event key, and the title text appears in the posted
        // statistics.
        assertEquals(1, EventsTestSupport.count(stats, "yingyongwai_qingli"));
        assertTrue(String.join("\n", stats).contains(AppEventTracker.TitleKeys.cleanup));
    }

    @Test
    public void screenEventReachesReceiverOnceWithItsFields() throws Exception {
        conf.eventCache = 0;
        SetupPageTracker.INSTANCE.reportSetupClick();
        EventsTestSupport.drain();
        UserCenterEventNPUtil.INSTANCE.wxPayBtn();
        EventsTestSupport.drain();

        String sls = String.join("\n", receiver.bodies("/sls/logstores/events"));
        // Each tracker call is sent once, and the setup click carries its page name and the
        // channel given at init.
        assertEquals(1, EventsTestSupport.count(receiver.bodies("/sls"), "privacy_setup_click"));
        assertTrue(sls.contains("steup_page"));
        assertTrue(sls.contains("test_channel"));
        assertEquals(1, EventsTestSupport.count(receiver.bodies("/sls"), "ZhifuXuanze_click"));
        // No rows stay stored once the sends succeed.
        assertEquals(0, storedRows());
        // the statistics SDK and the log files got the same events
        assertEquals(1, EventsTestSupport.count(receiver.bodies("/statistic"), "privacy_setup_click"));
        // The log upload is a multipart form with an avlLogFile part whose lines carry an #INFO;
        // marker.
        String logs = String.join("\n", receiver.bodies("/logupload?channel=test_channel"));
        assertTrue(logs.contains("name=\"avlLogFile\""));
        assertTrue(logs.contains("#INFO;"));
    }

    @Test
    public void flushesByCountThenByAge() throws Exception {
        // With a cache of 3 and a one-hour age limit, the first two events stay in the database
        // and nothing is sent. The third reaches the count, so all three go out together and the
        // table empties.
        conf.eventCache = 3;
        conf.cacheTimeoutSeconds = 3600;
        SetupPageTracker.INSTANCE.reportSetupClick();
        SetupPageTracker.INSTANCE.reportSetupClick();
        EventsTestSupport.drain();
        assertEquals(0, receiver.bodies("/sls").size());
        assertEquals(2, storedRows());
        SetupPageTracker.INSTANCE.reportSetupClick();
        EventsTestSupport.drain();
        assertEquals(3, EventsTestSupport.count(receiver.bodies("/sls"), "privacy_setup_click"));
        assertEquals(0, storedRows());

        // A cache of 100 leaves only the age rule in play. One row waits; then the limit drops to
        // 0.05 s and the 100 ms sleep makes that row stale. The next event therefore flushes both
        // pay clicks.
        conf.eventCache = 100;
        UserCenterEventNPUtil.INSTANCE.alipayBtn();
        EventsTestSupport.drain();
        assertEquals(1, storedRows());
        conf.cacheTimeoutSeconds = 0.05f;
        Thread.sleep(100);
        UserCenterEventNPUtil.INSTANCE.closePayBtn();
        EventsTestSupport.drain();
        assertEquals(2, EventsTestSupport.count(receiver.bodies("/sls"), "ZhifuXuanze_click"));
        assertEquals(0, storedRows());
    }

    @Test
    public void receiverDownKeepsRowsAndSendsThemLater() throws Exception {
        conf.eventCache = 0;
        // While the receiver answers 503, the event row stays stored and a log file remains under
        // files/avl.
        receiver.code = 503;
        SetupPageTracker.INSTANCE.reportSetupClick();
        EventsTestSupport.drain();
        assertEquals(1, storedRows());
        File logDir = new File(app.getFilesDir(), "avl");
        assertTrue(logDir.list().length > 0);

        // Once the receiver answers 200 and the old bodies are cleared, the next event also sends
        // the kept setup click. It goes once to the log service and once to the statistics path,
        // and both the row and the log files are removed.
        receiver.code = 200;
        receiver.received.clear();
        UserCenterEventNPUtil.INSTANCE.wxPayBtn();
        EventsTestSupport.drain();
        assertEquals(1, EventsTestSupport.count(receiver.bodies("/sls"), "privacy_setup_click"));
        assertEquals(1, EventsTestSupport.count(receiver.bodies("/statistic"), "privacy_setup_click"));
        assertEquals(0, storedRows());
        assertEquals(0, logDir.list().length);
    }
}
