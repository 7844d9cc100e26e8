package com.pelvivel.clean.bigfile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.pelvivel.base.network.http.ApiManage;
import com.pelvivel.beauty.home.ui.activity.HomeActivity;
import com.pelvivel.beauty.launcher.ui.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.AdPositionManager;
import unnamed.AppConfig;
import unnamed.AppSettings;
import unnamed.ServerTime;

/** The app from its manifest: welcome asks for the launch config, then home, served or not. */
@RunWith(RobolectricTestRunner.class)
public class LaunchConfigTest {
    @Test
    public void configIsAppliedThenHome() throws Exception {
        LocalServer server = new LocalServer().start();
        AppHost host = new AppHost();
        host.launch(1000);
        server.shutdown();
        assertTrue(host.started.get(0) instanceof WelcomeActivity);
        assertTrue(host.started.get(host.started.size() - 1) instanceof HomeActivity);
        assertEquals("/config/commonConfigNew", server.server.takeRequest().getPath());
        assertEquals(30, AppConfig.getHotStartInterval());
        assertEquals(1, AppConfig.getYunyingWeiSwitch());
        assertFalse(AppSettings.isFirstLoad());
        assertEquals(1765900800000L, ServerTime.INSTANCE.getServerTime());
        assertTrue(AdPositionManager.containsConfig("exit_popup"));
    }

    @Test
    public void serverDownStillGoesHome() throws Exception {
        ApiManage.setCameraURL("http://127.0.0.1:1/");
        AppHost host = new AppHost();
        host.launch(1000);
        assertTrue(host.started.get(host.started.size() - 1) instanceof HomeActivity);
        assertTrue(AppSettings.isFirstLoad());
    }
}
