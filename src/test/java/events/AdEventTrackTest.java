/*
 * Checks that StatisticUtils.sendEventTrack posts one JSON body to the /midas/event path of the
 * local server. The body must hold the event code, the ad position id and a thirteen-digit event
 * time.
 */
package events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.pelvivel.clean.bigfile.LocalServer;
import com.valrivel.assemadbase.model.MidasEvent;
import com.valrivel.assemadbase.model.MidasEventTrackEnum;
import com.valrivel.assemadbase.utils.StatisticUtils;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The ad base's event track reaches the configured event server with its code, time and facts. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, sdk = 34)
public class AdEventTrackTest {
    /**
     * The server is taken from the LocalServer field, which each test starts and tearDown shuts
     * down.
     */
    private final LocalServer local = new LocalServer();
    private final MockWebServer server = local.server;

    @After
    public void tearDown() throws Exception {
        local.shutdown();
    }

    @Test
    public void adShowIsPostedToTheEventServer() throws Exception {
        local.start();
        // StatisticUtils is initialised after the server has started and before any event is sent.
        StatisticUtils.init(RuntimeEnvironment.getApplication());

        StatisticUtils.sendEventTrack(MidasEventTrackEnum.AD_SHOW, new MidasEvent("pos_1", "csj"));

        RecordedRequest request = server.takeRequest(10, TimeUnit.SECONDS);
        assertNotNull(request);
        assertEquals("/midas/event", request.getPath());
        String body = request.getBody().readUtf8();
        assertTrue(body, body.contains("\"eventCode\":\"ad_show\""));
        assertTrue(body, body.contains("\"adPositionId\":\"pos_1\""));
        // Thirteen digits is the length of a current epoch time in milliseconds, written as a
        // quoted string.
        assertTrue(body, body.matches(".*\"eventTime\":\"\\d{13}\".*"));
    }
}
