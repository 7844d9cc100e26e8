/*
 * Checks that ObservableNestedScrollView reports a start for each scroll change and a single stop
 * once scrolling ends.
 */
package com.pelvivel.common.ui;

import static org.junit.Assert.*;

import android.os.Looper;

import com.pelvivel.common.ui.widget.ObservableNestedScrollView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ObservableNestedScrollViewTest {
    @Test
    public void reportsScrollingAndThenOneStop() {
        ObservableNestedScrollView view = new ObservableNestedScrollView(RuntimeEnvironment.getApplication());
        List<String> events = new ArrayList<>();
        view.setOnScrollListener(new ObservableNestedScrollView.OnScrollChangedListener() {
            @Override public void onScrollStarted() { events.add("start"); }
            @Override public void onScrollStopped() { events.add("stop"); }
        });
        // onScrollChanged is called directly, so no real scroll or layout is needed; each of the
        // two calls adds a start.
        view.onScrollChanged(0, 10, 0, 0);
        view.onScrollChanged(0, 20, 0, 10);
        // Moving the clock on by one second lets the delayed stop check run, and two changes yield
        // only one stop.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(List.of("start", "start", "stop"), events);
        assertEquals(1, events.stream().filter("stop"::equals).count());
    }
}
