/*
 * Exercises the trash engine's public calls under Robolectric, with EngineTestApp as the
 * application. Before each test the same files are laid out under the shared root: an installed
 * app's cache file, a log in a folder the rules tie to a package that is not installed, a loose
 * .log, a .thumbnails folder, an .apk, and a document that is never trash. Tests scan through a
 * listener or the support's scan helper, change ticks and clean. They then check sizes, which
 * files remain and what stays in the set. They also cover per-app scans, stopping, white lists and
 * the return codes of init and scan.
 */
package com.cyroza.engine.trash;

import static com.cyroza.engine.trash.EngineTestSupport.ROOT;
import static com.cyroza.engine.trash.EngineTestSupport.cacheDirOf;
import static com.cyroza.engine.trash.EngineTestSupport.file;
import static com.cyroza.engine.trash.EngineTestSupport.install;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.cyroza.engine.trash.EngineTestSupport.Listener;
import com.cyroza.engine.trash.jni.TrashManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = EngineTestApp.class)
public class TurbojetEngineTest {

    private Application app;
    private File gameCache;
    private File wxLog;
    private File looseLog;
    private File thumbs;
    private File apk;
    private File keep;

    @Before
    public void setUp() throws Exception {
        app = EngineTestSupport.setUp();
        install(app, "com.example.game", "Game");
        // The sizes make totals checkable: leftovers 300, loose files 200 + 400 = 600, apk 500,
        // and at least 1000 of cache.
        gameCache = file(cacheDirOf(app, "com.example.game"), "img.cache", 1000);
        wxLog = file("tencent/MicroMsg/xlog/a.xlog", 300);
        looseLog = file("Download/x.log", 200);
        // The folder is kept rather than the file, since a .thumbnails folder is reported as one
        // item.
        thumbs = file("DCIM/.thumbnails/t1.jpg", 400).getParentFile();
        apk = file("Download/old.apk", 500);
        keep = file("Documents/keep.txt", 700);
    }

    @After
    public void tearDown() {
        EngineTestSupport.tearDown();
    }

    /**
     * Flattens a group into item paths. App entries add each of their items, and any other entry
     * is cast to an item itself.
     */
    private static List<String> paths(AVLTrashGroupInfo<?> group) {
        List<String> paths = new ArrayList<>();
        for (AVLBasicTrashInfo info : group.getSubList()) {
            if (info instanceof AVLAppTrashInfo) {
                for (AVLTrashItemInfo item : ((AVLAppTrashInfo) info).getSubList()) {
                    paths.add(item.getPath());
                }
            } else {
                paths.add(((AVLTrashItemInfo) info).getPath());
            }
        }
        return paths;
    }

    @Test
    public void scanTrashFindsEachKindWithProgress() {
        Listener<AVLTrashSet> l = new Listener<>();
        assertEquals(0, AVLTurbojetEngine.scanTrash(l));
        AVLTrashSet set = l.await();

        assertTrue(l.started);
        assertEquals(0, l.code);
        // Cache trash is reported as the cache folder, not the file inside it.
        assertEquals(Arrays.asList(gameCache.getParent()), paths(set.getCacheTrash()));
        assertEquals("Game", ((AVLAppTrashInfo) set.getCacheTrash().getSubList().get(0)).getAppName());
        AVLUninstallTrashInfo wx = set.getUninstallTrash().getSubList().get(0);
        assertEquals("微信", wx.getAppName());
        assertEquals(Arrays.asList(wxLog.getParent()), paths(set.getUninstallTrash()));
        assertEquals(300, wx.getSize());
        assertEquals(new java.util.HashSet<>(Arrays.asList(looseLog.getPath(), thumbs.getPath())),
                new java.util.HashSet<>(paths(set.getTrashFile())));
        assertEquals(600, set.getTrashFile().getSize());
        assertEquals(Arrays.asList(apk.getPath()), paths(set.getApkTrash()));
        // progress is the running total, and it ends at the set's total
        long total = set.getCacheTrash().getSize() + 300 + 600 + 500;
        assertEquals(total, set.getTotalSize());
        assertEquals(total, (long) l.progress.get(l.progress.size() - 1));
        assertTrue(set.getCacheTrash().getSize() >= 1000);
    }

    @Test
    public void scanAppTrashGivesLeftoversOrCache() {
        Listener<AVLAppTrashInfo> wx = new Listener<>();
        // Both per-app scans are started before either result is awaited.
        assertEquals(0, AVLTurbojetEngine.scanAppTrash("com.tencent.mm", wx));
        Listener<AVLAppTrashInfo> game = new Listener<>();
        assertEquals(0, AVLTurbojetEngine.scanAppTrash("com.example.game", game));

        AVLAppTrashInfo wxInfo = wx.await();
        assertTrue(wxInfo instanceof AVLUninstallTrashInfo);
        assertEquals("微信", wxInfo.getAppName());
        assertEquals(wxLog.getParent(), wxInfo.getSubList().get(0).getPath());
        assertEquals(300, wxInfo.getSize());
        // The first progress value already equals the leftovers' 300 bytes.
        assertEquals(300L, (long) wx.progress.get(0));

        AVLAppTrashInfo gameInfo = game.await();
        assertTrue(gameInfo instanceof AVLCacheTrashInfo);
        assertEquals(gameCache.getParent(), gameInfo.getSubList().get(0).getPath());
    }

    @Test
    public void cleanRemovesExactlyTheTickedItems() {
        AVLTrashSet set = EngineTestSupport.scan();
        long before = set.getTotalSize();
        // Unticked here are the apk (500), the leftover app (300) and the loose log (200). The
        // thumbnail folder and the cache stay ticked.
        set.getApkTrash().getSubList().get(0).setNeedDelete(false);
        // unticking an app keeps everything it holds
        set.getUninstallTrash().getSubList().get(0).setNeedDelete(false);
        for (AVLTrashItemInfo item : set.getTrashFile().getSubList()) {
            item.setNeedDelete(!item.getPath().equals(looseLog.getPath()));
        }

        long cleaned = AVLTurbojetEngine.cleanTrash(set);

        // The return value is the total minus the 500 + 300 + 200 = 1000 unticked bytes. Those
        // same 1000 kept bytes are the set's new total.
        assertEquals(before - 500 - 200 - 300, cleaned);
        assertEquals(1000, set.getTotalSize());
        assertFalse(gameCache.getParentFile().exists());
        assertTrue(wxLog.exists());
        assertFalse(thumbs.exists());
        assertTrue(looseLog.exists());
        assertTrue(apk.exists());
        assertTrue(keep.exists());
        // the kept items stay in the set
        assertEquals(Arrays.asList(looseLog.getPath()), paths(set.getTrashFile()));
        assertEquals(1, set.getApkTrash().getSubList().size());
    }

    @Test
    public void listNodesCarryTheTicksToTheCleaner() {
        AVLTrashSet set = EngineTestSupport.scan();
        // Node changes write through to the set: unticking the app node is enough for the clean
        // below to keep its log, while the apk, ticked from the start, is removed.
        unnamed.TrashGroupNode<AVLUninstallTrashInfo> leftovers = new unnamed.TrashGroupNode<>(set.getUninstallTrash(), 4);
        unnamed.TrashGroupNode<AVLApkTrashInfo> apks = new unnamed.TrashGroupNode<>(set.getApkTrash(), 1);
        unnamed.AppTrashItem wx = (unnamed.AppTrashItem) leftovers.getChildNode().get(0);
        assertEquals("微信", wx.getAppName());
        // a damaged APK starts ticked
        assertEquals("已损坏", ((unnamed.ApkTrashNode) apks.getChildNode().get(0)).getStateText());
        // The checked total is the one ticked apk's 500 bytes.
        assertEquals(500, apks.getCheckedTotalSize());

        wx.setNeedDelete(false);
        AVLTurbojetEngine.cleanTrash(set);

        assertTrue(wxLog.exists());
        assertFalse(apk.exists());
    }

    @Test
    public void cleanAppTrashDeletesOneAppsLeftovers() {
        Listener<AVLAppTrashInfo> wx = new Listener<>();
        AVLTurbojetEngine.scanAppTrash("com.tencent.mm", wx);
        // Cleaning one app's scan result returns only its 300 bytes and leaves other trash in
        // place.
        assertEquals(300, AVLTurbojetEngine.cleanTrash(wx.await()));
        assertFalse(wxLog.exists());
        assertTrue(looseLog.exists());
    }

    @Test
    public void stopTrashScanEndsTheScan() {
        // hold the engine at its first query, stop, then let it go on
        TrashManager.getInstance().rwLock.writeLock().lock();
        Listener<AVLTrashSet> l = new Listener<>();
        try {
            // The first scan is accepted and waits at the lock. A second one started while it runs
            // is refused with -1.
            assertEquals(0, AVLTurbojetEngine.scanTrash(l));
            assertEquals(-1, AVLTurbojetEngine.scanTrash(new Listener<AVLTrashSet>()));
            AVLTurbojetEngine.stopTrashScan();
        } finally {
            TrashManager.getInstance().rwLock.writeLock().unlock();
        }
        l.await();
        // Code 2 marks a stopped scan, and the partial set it hands back holds no apk entries.
        assertEquals(2, l.code);
        assertEquals(0, l.result.getApkTrash().getSubList().size());
        // a stopped scan frees the engine for the next one
        assertEquals(1, EngineTestSupport.scan().getApkTrash().getSubList().size());
    }

    @Test
    public void stopTrashCleanOutsideACleanDoesNotCancelTheNext() {
        AVLTrashSet set = EngineTestSupport.scan();
        // A stop with no clean running must not carry over, so the next clean still returns the
        // whole scanned total.
        AVLTurbojetEngine.stopTrashClean();
        assertEquals(set.getTotalSize(), AVLTurbojetEngine.cleanTrash(set));
        assertFalse(apk.exists());
    }

    @Test
    public void whiteListsAreSkipped() {
        // The empty string in the path list is accepted with the real paths, and the call still
        // returns 0.
        assertEquals(0, AVLTurbojetEngine.setWhitePath(Arrays.asList(looseLog.getPath(), "", apk.getPath())));
        assertEquals(0, AVLTurbojetEngine.setWhitePackageName(Arrays.asList("com.tencent.mm", "com.example.game")));

        AVLTrashSet set = EngineTestSupport.scan();

        // With both packages and two paths white-listed, only the 400-byte thumbnail folder is
        // left.
        assertEquals(0, set.getCacheTrash().getSubList().size());
        assertEquals(0, set.getUninstallTrash().getSubList().size());
        assertEquals(Arrays.asList(thumbs.getPath()), paths(set.getTrashFile()));
        assertEquals(0, set.getApkTrash().getSubList().size());
        assertEquals(400, set.getTotalSize());
    }

    @Test
    public void initIsDoneByTheAppAndCallsCheckTheirState() {
        // the app started the engine; a second init is refused
        assertEquals(AVLTurbojetEngine.ReturnValue.ALREADY_INIT, AVLTurbojetEngine.init(app));
        AVLTurbojetConfig config = new AVLTurbojetConfig.Builder(app).setIdParams(new AVLIdParams() {
            @Override
            public List<String> getImeiList() {
                return Arrays.asList("imei");
            }

            @Override
            public String getOaid() {
                return "oaid";
            }
        }).build();
        assertEquals("oaid", config.getIdParams().getOaid());
        assertEquals(AVLTurbojetEngine.ReturnValue.ALREADY_INIT, AVLTurbojetEngine.init(config));
        assertEquals(AVLTurbojetEngine.ReturnValue.INVALID_PARAMS, AVLTurbojetEngine.scanTrash(null));

        // Denying storage read turns a scan into PERMISSION_DENIED.
        org.robolectric.Shadows.shadowOf(app).denyPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE);
        assertEquals(AVLTurbojetEngine.ReturnValue.PERMISSION_DENIED, AVLTurbojetEngine.scanTrash(new Listener<AVLTrashSet>()));

        // Clearing the engine's controller field makes scans report NOT_INIT, after which init
        // with the config succeeds again.
        com.cyroza.engine.trash.core.TrashEngine.getInstance().controller = null;
        assertEquals(AVLTurbojetEngine.ReturnValue.NOT_INIT, AVLTurbojetEngine.scanTrash(new Listener<AVLTrashSet>()));
        assertEquals(AVLTurbojetEngine.ReturnValue.SUCCESS, AVLTurbojetEngine.init(config));
    }
}
