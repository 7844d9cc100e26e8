package com.cyroza.engine.trash;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.provider.MediaStore;

import com.cyroza.engine.trash.core.TrashEngine;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import unnamed.KeepAccountProvider;

/**
 * Lays out files on a storage root that stays the same for the whole run (as a device's does: the
 * engine keeps its session open for a while) and drives the main looper while the engine works.
 */
final class EngineTestSupport {

    static final File ROOT = new File("target/test-sdcard").getAbsoluteFile();

    static Application setUp() {
        deleteTree(ROOT);
        ROOT.mkdirs();
        ShadowEnvironment.setExternalStorageDirectory(ROOT.toPath());
        // An empty media index (the app's own empty provider): APKs are found on disk, and their
        // rows deleted from here.
        Robolectric.setupContentProvider(KeepAccountProvider.class, MediaStore.AUTHORITY);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return app;
    }

    /** White lists live in the engine for the process; the next test's app starts the engine anew. */
    static void tearDown() {
        AVLTurbojetEngine.setWhitePath(Collections.<String>emptyList());
        AVLTurbojetEngine.setWhitePackageName(Collections.<String>emptyList());
        TrashEngine.getInstance().controller = null;
    }

    static File file(String path, int size) throws IOException {
        return file(ROOT, path, size);
    }

    static File file(File base, String path, int size) throws IOException {
        File f = new File(base, path);
        f.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(new byte[size]);
        }
        return f;
    }

    static void install(Application app, String pkg, String label) {
        PackageInfo pi = new PackageInfo();
        pi.packageName = pkg;
        pi.versionName = "1.0";
        pi.applicationInfo = new ApplicationInfo();
        pi.applicationInfo.packageName = pkg;
        pi.applicationInfo.nonLocalizedLabel = label;
        shadowOf(app.getPackageManager()).installPackage(pi);
    }

    /** the external cache folder CacheScanner expects for another package */
    static File cacheDirOf(Application app, String pkg) {
        return new File(app.getExternalCacheDir().getAbsolutePath().replace(app.getPackageName(), pkg));
    }

    static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean()) {
            shadowOf(Looper.getMainLooper()).idle();
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    static void deleteTree(File f) {
        File[] children = f.listFiles();
        if (children != null) {
            for (File c : children) {
                deleteTree(c);
            }
        }
        f.delete();
    }

    /** Records what a scan reports on the main thread. */
    static final class Listener<T> implements AVLTrashScanListener<T> {
        boolean started;
        final List<Long> progress = new ArrayList<>();
        int code = Integer.MIN_VALUE;
        T result;

        @Override
        public void onScanStart() {
            started = true;
        }

        @Override
        public void onProcess(long size) {
            progress.add(size);
        }

        @Override
        public void onScanFinish(int resultCode, T result) {
            this.code = resultCode;
            this.result = result;
        }

        T await() {
            waitFor(() -> result != null);
            return result;
        }
    }

    static AVLTrashSet scan() {
        Listener<AVLTrashSet> l = new Listener<>();
        if (AVLTurbojetEngine.scanTrash(l) != 0) {
            fail("scan not started");
        }
        return l.await();
    }
}
