/*
 * Exercises the AppCleanManager singleton against files written under a fake external storage
 * root. scan() registers a recording Listener, starts the scan and polls the main looper until
 * onAppScanResult fills in the result. Each test gets a freshly emptied root from setUp, and
 * tearDown unregisters the listener so it stays out of later scans. ROOT, ACCOUNT, file and
 * deleteTree are package-visible and static so AppCleanHomeActivityTest can build the same layout.
 */
package com.pelvivel.goldmanager.appclean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.pelvivel.goldmanager.appclean.entity.ScanResultApp;
import com.pelvivel.goldmanager.appclean.entity.ScanResultGroup;
import com.pelvivel.goldmanager.appclean.entity.ScanResultModule;

import org.jetbrains.annotations.NotNull;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import unnamed.AppCleanConfigs;
import unnamed.AppCleanManager;
import unnamed.IAppScanListener;

/**
 * The app-clean scan service on app folders laid out under external storage.
 */
@RunWith(RobolectricTestRunner.class)
public class AppCleanManagerTest {
    /**
     * A 32-character hex folder name used as the account directory inside the WeChat layout.
     */
    static final String ACCOUNT = "0123456789abcdef0123456789abcdef";
    /**
     * Kept under the build's target folder and made absolute, so the path does not depend on the
     * working directory when handed to ShadowEnvironment.
     */
    static final File ROOT = new File("target/test-sdcard-appclean").getAbsoluteFile();

    /**
     * Records each callback into a field. Tests read result, modules, progress and stopped after
     * idling the main looper.
     */
    static class Listener implements IAppScanListener {
        final String pkg;
        ScanResultApp result;
        List<ScanResultModule> modules;
        final List<String> progress = new ArrayList<>();
        boolean stopped;

        Listener(String pkg) { this.pkg = pkg; }

        @NotNull @Override public String getPackageName() { return pkg; }
        @Override public void onAppScanResult(@NotNull ScanResultApp appResult, long totalLength, int totalSize) { result = appResult; }
        @Override public void onScanProgress(String path, long length) { progress.add(path); }
        @Override public void onGetModules(@NotNull List<ScanResultModule> modules) { this.modules = modules; }
        @Override public void onStop() { stopped = true; }
    }

    Listener listener;

    /**
     * Writes size zero bytes to path under ROOT, creating the missing parent folders first.
     */
    static File file(String path, int size) throws IOException {
        File f = new File(ROOT, path);
        f.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(new byte[size]);
        }
        return f;
    }

    /**
     * Deletes depth-first: listFiles returns null for a plain file or a missing path, so recursion
     * stops there. A failed delete is ignored.
     */
    static void deleteTree(File f) {
        File[] children = f.listFiles();
        if (children != null) for (File c : children) deleteTree(c);
        f.delete();
    }

    @Before
    public void setUp() {
        // The root is emptied and recreated before every test, so files from one test never count
        // in another's totals.
        deleteTree(ROOT);
        ROOT.mkdirs();
        ShadowEnvironment.setExternalStorageDirectory(ROOT.toPath());
    }

    @After
    public void tearDown() {
        // The listener is removed from the shared singleton even when a test fails, so it does not
        // receive callbacks from the next test's scan.
        if (listener != null) AppCleanManager.INSTANCE.removeScanListener(listener);
    }

    /**
     * Returns after at most 10 seconds even if no result came, leaving result null so the caller's
     * assertions fail.
     */
    Listener scan(String pkg) throws InterruptedException {
        listener = new Listener(pkg);
        AppCleanManager.INSTANCE.addScanListener(listener);
        AppCleanManager.INSTANCE.startScan(pkg);
        long end = System.currentTimeMillis() + 10000;
        while (listener.result == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return listener;
    }

    /**
     * Looks the group up by module name and group name, and returns null when either is absent.
     */
    static ScanResultGroup group(ScanResultApp app, String module, String group) {
        for (ScanResultModule m : app.getModules()) {
            if (m.getModuleName().equals(module)) {
                for (ScanResultGroup g : m.getGroups()) if (g.getGroupName().equals(group)) return g;
            }
        }
        return null;
    }

    @Test
    public void wechatScanFindsFilesByRuleAndCleanDeletesTickedGroups() throws Exception {
        File tmp = file("Tencent/MicroMsg/.tmp/a.tmp", 100);
        File crash = file("Tencent/MicroMsg/crash/sub/b.log", 50);
        File avatar = file("Tencent/MicroMsg/" + ACCOUNT + "/avatar/c.jpg", 30);
        File kept = file("Tencent/MicroMsg/" + ACCOUNT + "/image2/d.jpg", 70);

        Listener l = scan(AppCleanConfigs.wechatConfig.getPkg());

        ScanResultApp app = l.result;
        // 100 + 50 + 30 = 180 bytes in 3 files; d.jpg's 70 bytes under image2 are not matched by
        // any rule.
        assertEquals(180, app.getTotalFileLength());
        assertEquals(3, app.getTotalFileCount());
        assertEquals(app.getModules(), l.modules);
        // One progress callback arrived per counted file, three in all.
        assertEquals(3, l.progress.size());
        ScanResultGroup cache = group(app, "垃圾缓存", "缓存");
        assertEquals(3, cache.getTotalFileCount());
        assertEquals(180, cache.getScanResultModule().getTotalFileLength());

        // Ticking the cache group and cleaning it deletes its files only.
        for (String path : cache.clearScanResult()) assertTrue(new File(path).delete());
        assertFalse(tmp.exists() || crash.exists() || avatar.exists());
        assertTrue(kept.exists());
        assertEquals(0, app.getTotalFileLength());
    }

    @Test
    public void stopEndsAScan() throws Exception {
        // 200 files give the scan enough work that the stop call below lands before it completes.
        for (int i = 0; i < 200; i++) file("Tencent/MicroMsg/.tmp/f" + i, 10);
        listener = new Listener(AppCleanConfigs.wechatConfig.getPkg());
        AppCleanManager.INSTANCE.addScanListener(listener);
        AppCleanManager.INSTANCE.startScan(listener.pkg);
        AppCleanManager.INSTANCE.stopScan(listener.pkg);
        // The stop is reported through the main looper, so the test waits 300 ms and then idles it
        // before checking.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(listener.stopped);
        assertNull(listener.result);
        // After the stop, scanStatusMap holds 2 for this package.
        assertEquals(Integer.valueOf(2), AppCleanManager.scanStatusMap.get(listener.pkg));

        // A stopped app can be scanned again.
        AppCleanManager.INSTANCE.removeScanListener(listener);
        // A fresh listener and scan after the stop must count all 200 × 10 = 2000 bytes.
        assertEquals(2000, scan(listener.pkg).result.getTotalFileLength());
    }

    @Test
    public void appWithNothingToCleanGivesEmptyResult() throws Exception {
        // No Kuaishou folders exist under the root, yet the result still lists its modules with
        // zero totals.
        Listener l = scan(AppCleanConfigs.kuaishouConfig.getPkg());
        assertEquals(0, l.result.getTotalFileLength());
        assertEquals(0, l.result.getTotalFileCount());
        assertFalse(l.result.getModules().isEmpty());
    }
}
