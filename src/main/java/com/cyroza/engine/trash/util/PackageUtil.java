/*
 * Wraps PackageManager lookups and APK detection behind one shared ThrottledLock, so these calls
 * from different threads run one at a time. A lookup that fails with NameNotFoundException returns
 * null, and getInstalledPackages falls back to an empty list on a RuntimeException. ThrottledLock
 * counts acquisitions, and after the first fifty it forces a garbage collection when acquisitions
 * come too fast.
 */
package com.cyroza.engine.trash.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.locks.ReentrantLock;

public final class PackageUtil {

    /**
     * Compared by isApkFile against a file's first four bytes.
     */
    public static final byte[] ZIP_HEADER = {80, 75, 3, 4};

    public static final ThrottledLock lock = new ThrottledLock();

    public static final int BUFFER_SIZE = Build.VERSION.SDK_INT >= 28 ? (128 * 1024 * 1024) : 64;


    public static ApplicationInfo getApplicationInfo(Context ctxt, String packageName) {
        return getAppInfo(ctxt.getPackageManager(), packageName, PackageManager.GET_META_DATA);
    }

    /**
     * A missing package is logged at debug level and gives null; the finally block releases the
     * lock on every path.
     */
    public static ApplicationInfo getAppInfo(PackageManager pm, String packageName, int flags) {
        lock.lock();

        try {
            return pm.getApplicationInfo(packageName, flags);
        } catch (PackageManager.NameNotFoundException e) {
            Logger.debugException("PackageUtil", e);
        } finally {
            lock.unlock();
        }
        return null;
    }

    public static PackageInfo getPackageInfo(PackageManager pm, String packName) {
        lock.lock();
        try {
            return pm.getPackageInfo(packName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        } finally {
            lock.unlock();
        }
    }

    /**
     * Has no catch, so any exception from loadLabel propagates after the lock is released.
     */
    public static String getAppLabel(PackageManager pm, ApplicationInfo appInfo) {
        lock.lock();
        try {
            return appInfo.loadLabel(pm).toString();
        } finally {
            lock.unlock();
        }
    }

    /**
     * The empty list is only a fallback; on success it is replaced by whatever
     * getInstalledPackages returns.
     */
    public static List<PackageInfo> getInstalledPackages(PackageManager pm) {
        List<PackageInfo> pkgInfoList = new ArrayList<>();
        lock.lock();


        try {
            pkgInfoList = pm.getInstalledPackages(0);
        } catch (RuntimeException e) {
            Logger.debugWithException("PackageUtil", "getInstalledPkgInfoList", e);
        } finally {
            lock.unlock();
        }


        return pkgInfoList;
    }

    public static boolean isApkFile(String filePath) {
        if (TextUtils.isEmpty(filePath))
            return false;

        // Lowercasing with Locale.US keeps the check independent of the device locale, so a name
        // ending in ".APK" matches.
        final String lowerPath = filePath.toLowerCase(Locale.US);

        if (lowerPath.endsWith(".apk"))
            return true;

        // A file that is four bytes or shorter, or missing (length 0), is not an APK. A longer one
        // is accepted when its first four bytes equal ZIP_HEADER, so any such archive passes
        // whatever its extension.
        File file = new File(filePath);

        //an apk file starts with the zip header
        if (file.length() > 4) {

            byte[] bytes;

            try {
                bytes = IoUtil.readFirstBytes(file);
            } catch (IOException e) {
                return false;
            }

            return Arrays.equals(ZIP_HEADER, bytes);
        }

        return false;
    }

    /**
     * A path that isNotApk fails returns null without locking; otherwise the result of
     * getPackageArchiveInfo is returned as is.
     */
    public static PackageInfo getArchivePackageInfo(PackageManager pm, String path) {
        if (isApkFile(path)) {
            lock.lock();
            try {
                return pm.getPackageArchiveInfo(path, 0);
            } finally {
                lock.unlock();
            }
        }
        return null;
    }


    /**
     * Reentrant lock that keeps a time window of recent acquisitions. The bookkeeping runs after
     * super.lock, so only the thread holding the lock touches the list and counters. The first
     * fifty locks only raise lockCount. After that, each lock appends its time and polls the
     * oldest, which lies fifty acquisitions back. Example: 51 locks within 5 s force System.gc and
     * finalization, at most once every 2 s. A window longer than 100 s clears the list and resets
     * the count.
     */
    public static final class ThrottledLock extends ReentrantLock {

        public final LinkedList<Long> recentLocks = new LinkedList<>();
        public int lockCount;
        public long lastGcTime;

        @Override
        public final void lock() {
            super.lock();

            final long nowTime = System.currentTimeMillis();
            recentLocks.add(nowTime);
            if (lockCount >= 50) {
                Long firstTime = recentLocks.poll();
                if (firstTime != null) {
                    final long timePast = nowTime - firstTime;
                    if (timePast < 5000) {
                        if ((nowTime - lastGcTime) > 2000) {
                            // Runs while this thread holds the lock, so other callers wait for the
                            // collection to finish.
                            System.gc();
                            System.runFinalization();
                            lastGcTime = nowTime;
                        }
                    } else if (timePast > 100000) {
                        recentLocks.clear();
                        lockCount = 0;
                    }
                }
            } else {
                lockCount++;
            }
        }
    }
}
