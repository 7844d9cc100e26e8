/*
 * Launches the app from its manifest through AppHost and checks what the welcome screen's config
 * request leaves behind. Each test reads host.started for the first and last activity. Two tests
 * serve a LocalServer, either the default one or the one at the ports named in the settings files.
 * The third points the API at a port where nothing listens.
 */
package com.pelvivel.clean.bigfile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.cyroza.engine.trash.AVLTurbojetEngine;
import com.pelvivel.base.network.http.ApiManage;
import com.pelvivel.beauty.home.ui.activity.HomeActivity;
import com.pelvivel.beauty.launcher.ui.WelcomeActivity;
import com.pelvivel.focus.payui.MemberCenterTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import events.EventsTestSupport;
import unnamed.AdPositionManager;
import unnamed.AppConfig;
import unnamed.AppSettings;
import unnamed.ServerTime;
import unnamed.ToolStatisticReporter;

/** The app from its manifest: welcome asks for the launch config, then home, served or not. */
@RunWith(RobolectricTestRunner.class)
public class LaunchConfigTest {
    @Test
    public void configIsAppliedThenHome() throws Exception {
        LocalServer server = new LocalServer().start();
        AppHost host = new AppHost();
        // Taken before launch, so the server time the app stores must be no earlier than this.
        long before = System.currentTimeMillis();
        host.launch(1000);
        server.shutdown();
        assertTrue(host.started.get(0) instanceof WelcomeActivity);
        assertTrue(host.started.get(host.started.size() - 1) instanceof HomeActivity);
        // The first request the server recorded is the config request.
        assertEquals("/config/commonConfigNew", server.server.takeRequest().getPath());
        // These values come from the served config, so they hold only if it was applied.
        assertEquals(30, AppConfig.getHotStartInterval());
        assertEquals(1, AppConfig.getYunyingWeiSwitch());
        // A served config clears the first-load flag; with the server down it stays set.
        assertFalse(AppSettings.isFirstLoad());
        assertTrue(ServerTime.INSTANCE.getServerTime() >= before);
        assertTrue(AdPositionManager.containsConfig(AdPositionManager.QUIT));
    }

    /** The app's start against the servers at the addresses its settings name, as the start command runs it. */
    @Test
    @LazyApplication(LazyApplication.LazyLoad.ON)
    public void startReachesTheServersItsSettingsName() throws Exception {
        // The servers are started first, and the application is lazily created, so the app comes
        // up only after the ports listen.
        AppHost host = new AppHost().startServers();
        try {
            EventsTestSupport.freshApp();
            HomeActivity home = (HomeActivity) host.launch(1000);
            assertTrue(host.server.server.takeRequest().getPath().startsWith("/rules?ver="));
            assertEquals("1.1.0", AVLTurbojetEngine.getRuleVersion());

            // Pressing back on home shows the quit ad, and that ad's show track must reach the ad
            // server.
            home.onBackPressed();
            assertNotNull(host.adServer.awaitTrack("/track/show?pos=quit"));

            MemberCenterTest.clickText(home.getWindow().getDecorView(), "工具");
            shadowOf(Looper.getMainLooper()).idle();
            MemberCenterTest.clickText(home.getWindow().getDecorView(), "BMI计算器");
            // Waits up to 250 × 20 ms, 5 seconds, for the first statistic upload.
            for (int i = 0; i < 250 && host.receiver.bodies("/statistic").isEmpty(); i++) Thread.sleep(20);
            assertTrue(String.join("", host.receiver.bodies("/statistic")).contains(ToolStatisticReporter.ElementContent.bmiCalculator));
        } finally {
            host.shutdownServers();
        }
    }

    @Test
    public void serverDownStillGoesHome() throws Exception {
        // Port 1 on the loopback address has no server here, so the config request fails; the
        // launch must still end on HomeActivity, and the first-load flag must stay set.
        ApiManage.setCameraURL("http://127.0.0.1:1/");
        AppHost host = new AppHost();
        host.launch(1000);
        assertTrue(host.started.get(host.started.size() - 1) instanceof HomeActivity);
        assertTrue(AppSettings.isFirstLoad());
    }
}
