/*
 * Checks the hot-start splash. awayFor launches the app through AppHost while a LocalServer runs,
 * then takes the screen through pause and stop. It advances the main looper by the given seconds,
 * brings the screen back through restart, start and resume, and returns whatever start the
 * application recorded. One second past the configured interval that start is HotWelcomeActivity.
 * Once the ad SDK is set up against a LocalAdServer, its container gets an AdSplashView, and the
 * screen finishes after the configured splash time. One second short of the interval, nothing is
 * started.
 */
package com.pelvivel.beauty.launcher;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.test.platform.app.InstrumentationRegistry;

import com.pelvivel.beauty.home.R;
import com.pelvivel.beauty.launcher.ui.HotWelcomeActivity;
import com.pelvivel.clean.bigfile.AppHost;
import com.pelvivel.clean.bigfile.LocalServer;
import com.ralsarix.advert.LocalAdServer;
import com.ralsarix.advert.adview.view.AdSplashView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import unnamed.AppConfig;
import unnamed.AppSettings;

/** The app from its start goes to background and comes back: the hot-start splash only after the interval. */
@RunWith(RobolectricTestRunner.class)
public class HotStartTest {
    private final AppHost host = new AppHost();

    /** Starts the app, sends its screen to background for the given seconds and brings it back. */
    private Intent awayFor(long seconds) throws Exception {
        LocalServer server = new LocalServer().start();
        // The local server runs only while the launch runs and is shut down as soon as it returns.
        Activity screen = host.launch(1000);
        server.shutdown();
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        instrumentation.callActivityOnPause(screen);
        instrumentation.callActivityOnStop(screen);
        // Idling advances the main looper's clock by the away time, so time checks see the screen
        // as backgrounded for that long.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
        instrumentation.callActivityOnRestart(screen);
        instrumentation.callActivityOnStart(screen);
        instrumentation.callActivityOnResume(screen);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void backAfterTheIntervalShowsTheSplashAdThenReturns() throws Exception {
        LocalAdServer adServer = new LocalAdServer();
        try {
            Intent next = awayFor(AppConfig.getHotStartInterval() + 1);
            // The ad SDK is set up after the return and before the hot screen is built.
            adServer.initSdk(RuntimeEnvironment.getApplication());
            Activity hot = host.start(next);
            assertTrue(hot instanceof HotWelcomeActivity);
            ViewGroup container = hot.findViewById(R.id.hot_splash_container);
            // Checks up to 250 times with 20 ms sleeps, about 5 s, idling the main looper each
            // time until the container gets a child.
            for (int i = 0; i < 250 && container.getChildCount() == 0; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            assertTrue(container.getChildAt(0) instanceof AdSplashView);
            assertFalse(hot.isFinishing());
            // Advancing by the configured splash time is what makes the screen finish.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(AppSettings.getHotKpTime()));
            assertTrue(hot.isFinishing());
        } finally {
            adServer.stop();
        }
    }

    @Test
    public void backBeforeTheIntervalStartsNoSplash() throws Exception {
        assertNull(awayFor(AppConfig.getHotStartInterval() - 1));
    }
}
