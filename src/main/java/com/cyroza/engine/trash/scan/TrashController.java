/*
 * Entry point for the trash engine. It starts and stops a full scan through a ScanSession, scans a
 * single app through TrashScanner, updates rules through RuleUpdater and cleans results through
 * TrashCleaner. Each scan or clean first checks a storage permission. Every call answers with a
 * code: 0 for success, -7 for a missing permission, -1 for a scan already running or an unmapped
 * failure, and other negatives mapped from the helpers. The include and exclude path lists set
 * here are copied into each scan when it starts.
 */
package com.cyroza.engine.trash.scan;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import com.cyroza.engine.trash.AVLAppTrashInfo;
import com.cyroza.engine.trash.AVLTrashScanListener;
import com.cyroza.engine.trash.AVLTrashSet;
import com.cyroza.engine.trash.AVLUpdateListener;
import com.cyroza.engine.trash.jni.TrashManager;
import com.cyroza.engine.trash.update.RuleUpdater;
import com.cyroza.engine.trash.util.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class TrashController {

    public ScanSession scanSession;
    public Context context;
    // include/exclude path lists are thread safe
    public final CopyOnWriteArrayList<String> includePaths;
    public final CopyOnWriteArrayList<String> excludePaths;
    public final RuleUpdater ruleUpdater;
    public final TrashScanner appScanner;

    public TrashController(Context context) {
        this.context = context;
        this.includePaths = new CopyOnWriteArrayList<String>();
        this.excludePaths = new CopyOnWriteArrayList<String>();
        RuleSourceImpl rs = new RuleSourceImpl(context);
        this.ruleUpdater = new RuleUpdater(rs);
        this.appScanner = new TrashScanner(context);
    }

    /**
     * Replaces the destination contents instead of appending and skips null and empty strings, so
     * ["a", "", null, "b"] leaves ["a", "b"].
     */
    public static void copyNonEmpty(List<String> dstList, List<String> srcList) {
        dstList.clear();
        for (String s : srcList) {
            if (!TextUtils.isEmpty(s)) {
                dstList.add(s);
            }
        }
    }

    private boolean hasPermission(String permission) {
        // From API 23 permissions are granted at run time, so the context check is used there.
        // Older versions ask the PackageManager about this package instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int permRet = this.context.checkSelfPermission(permission);
            return permRet == PackageManager.PERMISSION_GRANTED;
        }
        PackageManager pm = this.context.getPackageManager();
        int permRet = pm.checkPermission(permission, this.context.getPackageName());
        return permRet == PackageManager.PERMISSION_GRANTED;
    }

    private boolean isScanning() {
        return this.scanSession != null && this.scanSession.isRunning();
    }

    public final synchronized int startScan(AVLTrashScanListener<AVLTrashSet> callback) {
        if (this.isScanning()) {
            Logger.warn("TD", "trash scan is running");
            return -1;
        }
        final String permission = Manifest.permission.READ_EXTERNAL_STORAGE;
        if (!this.hasPermission(permission)) {
            Logger.warnFormat("TD", "permission %s denied", permission);
            return -7;
        }
        // create new scan session if not exist
        if (this.scanSession == null) {
            // The session is reused across scans; start() replaces its executor and workers each
            // time.
            this.scanSession = new ScanSession();
        }
        // safe snapshot path lists
        final List<String> includeList = new ArrayList<String>(this.includePaths);
        final List<String> excludeList = new ArrayList<String>(this.excludePaths);
        // run all workers
        this.scanSession.start(this.context, includeList, excludeList, callback);
        return 0;
    }

    public final synchronized int updateRules(AVLUpdateListener callback) {
        if (this.isScanning()) {
            Logger.warn("TD", "updateRule failed: trash scan is running");
            return -1;
        }

        int ret = -1;
        int code = this.ruleUpdater.update(new UpdateCallbackAdapter(callback));
        // Updater codes are mapped as follows: 0 stays 0, -1 becomes -4, and -2 (an update already
        // running) or any other code gives -1.
        switch (code) {
            case 0:
                ret = 0;
                break;
            case -1:
                ret = -4;
                break;
            case -2:
                Logger.warn("TD", "updateRule failed: updateRule is already running");
                break;
        }
        return ret;
    }

    /**
     * Unlike startScan, this does not check for a running full scan; app scans go through
     * TrashScanner's own queue.
     */
    public final synchronized int scanApps(String packageName, AVLTrashScanListener<AVLAppTrashInfo> callback) {
        final String permission = Manifest.permission.READ_EXTERNAL_STORAGE;
        if (!this.hasPermission(permission)) {
            Logger.warnFormat("TD", "permission %s denied", permission);
            return -7;
        }

        final List<String> includeList = new ArrayList<String>(this.includePaths);
        final List<String> excludeList = new ArrayList<String>(this.excludePaths);
        final int code = this.appScanner.startScan(packageName, callback, includeList, excludeList);
        int ret = -1;
        // 0 stays 0, and -1 from the scanner's backlog limit becomes -6; any other code gives -1.
        switch (code) {
            case 0:
                ret = 0;
                break;
            case -1:
                ret = -6;
                break;
        }
        return ret;
    }

    public final synchronized int setIncludePaths(List<String> whiteList) {
        copyNonEmpty(this.includePaths, whiteList);
        final TrashManager tm = TrashManager.getInstance();
        tm.setExcludeList(this.includePaths);
        return 0;
    }

    /**
     * Not synchronized and does not check for a running scan; only write permission is required.
     */
    public final long cleanAppTrash(AVLAppTrashInfo appTrashInfo) {
        final String permission = Manifest.permission.WRITE_EXTERNAL_STORAGE;
        if (!this.hasPermission(permission)) {
            Logger.warnFormat("TD", "permission %s denied", permission);
            return -7;
        }
        return TrashCleaner.cleanAppTrash(appTrashInfo);
    }

    public final long cleanTrash(AVLTrashSet trash) {
        final String permission = Manifest.permission.WRITE_EXTERNAL_STORAGE;
        if (!this.hasPermission(permission)) {
            Logger.warnFormat("TD", "permission %s denied", permission);
            return -7;
        }
        // Deletion is refused while a full scan still runs. This check comes after the permission
        // test, so when both fail the result is -7.
        if (this.isScanning()) {
            Logger.warn("TD", "trash scan is running");
            return -1;
        }
        return TrashCleaner.cleanTrash(this.context, trash);
    }

    public final synchronized void stopScan() {
        // Does nothing when no session exists or the session reports it is not running. cancel()
        // keeps the session, so a later startScan reuses it.
        if (this.scanSession == null || !this.scanSession.isRunning()) {
            return;
        }
        this.scanSession.cancel();
    }

    public final synchronized int setExcludePaths(List<String> blackList) {
        copyNonEmpty(this.excludePaths, blackList);
        TrashManager tm = TrashManager.getInstance();
        tm.setIncludeList(this.excludePaths);
        return 0;
    }

    public final synchronized void release() {
        // Only the rule updater is cancelled; a scan session is left as it is.
        this.ruleUpdater.cancel();
    }
}
