/*
 * Starts a LocalServer and calls the rate list service through the app component's repository
 * manager. It then searches the RequestInterceptor log tag for the request line, the 200 response
 * line and the body's currency field as logged.
 */
package unnamed;

import static org.junit.Assert.assertTrue;

import com.agile.frame.app.BaseApplication;
import com.pelvivel.clean.bigfile.LocalServer;

import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** A request made through the app's repository manager is logged with its response. */
@RunWith(RobolectricTestRunner.class)
public class RequestInterceptorTest {
    @Test
    public void logsTheRequestAndItsResponse() throws Exception {
        LocalServer server = new LocalServer().start();
        try {
            AppComponent app = ((BaseApplication) RuntimeEnvironment.getApplication()).getAppComponent();
            // blockingFirst waits for the response, so both log lines are written before the
            // server shuts down.
            app.repositoryManager().obtainRetrofitService(RateApiService.class).getRateList().blockingFirst();
        } finally {
            server.shutdown();
        }
        String log = ShadowLog.getLogsForTag("RequestInterceptor").stream().map(l -> l.msg).collect(Collectors.joining("\n"));
        // Each assertion passes the whole log as its message, so a failure shows what was actually
        // logged.
        assertTrue(log, log.contains("--> GET " + server.server.url("/rate/list")));
        assertTrue(log, log.contains("<-- 200 " + server.server.url("/rate/list")));
        assertTrue(log, log.contains("\"currencyCode\": \"USD\""));
    }
}
