package events;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import org.robolectric.RuntimeEnvironment;

import com.cyroza.modules.lib_eventtrack.core.db.EventTrackDatabase;
import com.data.plus.statistic.db.database.XNDBEventDatabase;
import com.data.plus.statistic.event.EventManager;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.log.upload.TaskExecutor;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/** The local receiver and the host's part of the tracking tests. */
final class EventsTestSupport {
    /** Answers every request with the current code and keeps what it received. */
    static final class Receiver extends Dispatcher {
        final List<RecordedRequest> received = Collections.synchronizedList(new ArrayList<>());
        volatile int code = 200;

        @Override
        public MockResponse dispatch(RecordedRequest request) {
            received.add(request);
            return new MockResponse().setResponseCode(code);
        }

        List<String> bodies(String pathPrefix) {
            List<String> out = new ArrayList<>();
            synchronized (received) {
                for (RecordedRequest r : received) {
                    if (r.getPath().startsWith(pathPrefix)) {
                        out.add(r.getBody().clone().readUtf8());
                    }
                }
            }
            return out;
        }
    }

    /** Singletons outlive one test's application; the next test opens its own databases. */
    static Application freshApp() throws Exception {
        Field db = EventTrackDatabase.class.getDeclaredField("instance");
        db.setAccessible(true);
        db.set(null, null);
        XNDBEventDatabase.instance = null;
        Application app = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities nc = ShadowNetworkCapabilities.newInstance();
        shadowOf(nc).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), nc);
        return app;
    }

    /** Waits until the tracker and the statistics upload thread have done their queued work. */
    static void drain() throws Exception {
        TaskExecutor.executor.submit(() -> { }).get();
        EventManager.getInstance().getHandler().waitIdle();
    }

    /** How many of the bodies carry the text. */
    static int count(List<String> bodies, String text) {
        int n = 0;
        for (String body : bodies) {
            if (body.contains(text)) {
                n++;
            }
        }
        return n;
    }
}
