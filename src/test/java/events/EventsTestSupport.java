package events;

import android.app.Application;

import org.robolectric.RuntimeEnvironment;

import com.cyroza.modules.lib_eventtrack.core.db.EventTrackDatabase;
import com.data.plus.statistic.db.database.XNDBEventDatabase;
import com.data.plus.statistic.event.EventManager;
import com.pelvivel.clean.bigfile.AppHost;

import java.lang.reflect.Field;

import app.log.upload.TaskExecutor;

/** The host's part of the tracking tests. */
public final class EventsTestSupport {
    /** Singletons outlive one test's application; the next test opens its own databases. */
    public static Application freshApp() throws Exception {
        Field db = EventTrackDatabase.class.getDeclaredField("instance");
        db.setAccessible(true);
        db.set(null, null);
        XNDBEventDatabase.instance = null;
        Application app = RuntimeEnvironment.getApplication();
        AppHost.validatedNetwork(app);
        return app;
    }

    /** Waits until the tracker and the statistics upload thread have done their queued work. */
    static void drain() throws Exception {
        TaskExecutor.executor.submit(() -> { }).get();
        EventManager.getInstance().getHandler().waitIdle();
    }

    /** How many of the bodies carry the text. */
    static int count(java.util.List<String> bodies, String text) {
        int n = 0;
        for (String body : bodies) {
            if (body.contains(text)) {
                n++;
            }
        }
        return n;
    }
}
