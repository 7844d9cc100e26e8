/*
 * Registers a HomeKeyWatcher on the application and drives it two ways. Through an activity's
 * lifecycle, starting gives show and stopping gives background. A close-system-dialogs broadcast
 * whose reason is homekey must also give background.
 */
package unnamed;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;

import com.pelvivel.base.app.BaseMainApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomeKeyWatcherTest {
    @Test
    public void reportsBackgroundAfterTheLastActivityStopsAndOnTheHomeKey() {
        assertNotNull("the app registers a watcher at start", BaseMainApp.homeKeyWatcher);
        List<String> events = new ArrayList<>();
        new HomeKeyWatcher(RuntimeEnvironment.getApplication(), true, null, new HomeKeyListener() {
            @Override public void onBackground() { events.add("background"); }
            @Override public void onShow() { events.add("show"); }
            @Override public void onHide() { events.add("hide"); }
        });
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        // Only show may appear after setup; after stop only the last event is checked, and after
        // the broadcast only that background appears somewhere.
        assertEquals(List.of("show"), events);
        controller.pause().stop();
        assertEquals("background", events.get(events.size() - 1));
        events.clear();
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "homekey"));
        // The broadcast reaches receivers through the main looper, so the looper is drained before
        // checking.
        ShadowLooper.idleMainLooper();
        assertTrue(events.contains("background"));
    }
}
