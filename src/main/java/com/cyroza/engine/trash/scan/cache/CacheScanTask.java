/*
 * Runs the cache scan and reports two groups. run() first scans every installed package's external
 * cache through CacheScanner, with each found item reporting its size as progress via
 * CacheTaskCallback. It then merges cells from TrashManager.queryTrash(1) into the same
 * CacheScanResult and sends the per-app cache list with code 1 and the residual list with code 4.
 * stop() forwards to the scanner, whose flag is polled only in its package loop.
 */
package com.cyroza.engine.trash.scan.cache;

import android.content.Context;

import com.cyroza.engine.trash.exception.TrashStopException;
import com.cyroza.engine.trash.info.CacheTrashInfo;
import com.cyroza.engine.trash.info.ListTrashGroup;
import com.cyroza.engine.trash.info.ResidualTrashItem;
import com.cyroza.engine.trash.jni.TrashCell;
import com.cyroza.engine.trash.jni.TrashManager;
import com.cyroza.engine.trash.scan.ScanHandler;
import com.cyroza.engine.trash.scan.ScanWorker;
import com.cyroza.engine.trash.util.Logger;

import java.util.List;

public final class CacheScanTask extends ScanWorker {
    public final CacheScanner scanner;

    public CacheScanTask(Context context,
                         List<String> includeList,
                         List<String> excludeList,
                         ScanHandler handler) {
        super(context, includeList, excludeList, handler);
        // ExclusionFilter matches includeList against package names and excludeList against
        // directory paths.
        CacheScanner.PathFilter filter = new ExclusionFilter(includeList, excludeList);
        this.scanner = new CacheScanner(context, filter);
        this.scanner.clearStop();
    }

    // 供回调上报扫描进度
    public static void addScannedSize(CacheScanTask task, long size) {
        task.notifyProgress(size);
    }

    @Override
    public final void stop() { this.scanner.requestStop(); }

    @Override
    public final void run() {
        try {
            CacheScanResult result = this.scanner.scanAll(new CacheTaskCallback(this));

            List<TrashCell> cells = TrashManager.getInstance().queryTrash(1);
            if (cells != null) {
                for (TrashCell cell : cells) {
                    // Progress counts only the cells the result accepted, i.e. cells with a
                    // package name whose container took them.
                    if (result.addCell(cell)) {
                        notifyProgress(cell.getSize());
                    }
                }
            }

            List<CacheTrashInfo> packageCacheList = result.getPackageItems();
            notifyResult(1, new ListTrashGroup("缓存垃圾", packageCacheList));

            List<ResidualTrashItem> residualItems = result.getResidualItems();
            notifyResult(4, new ListTrashGroup("卸载残留", residualItems));
        } catch (TrashStopException e) {
            Logger.debugFormat("CTS", "scan stop: %s", e.getMessage());
            // A stop during the package scan skips the cell merge and both groups; only code -1 is
            // sent.
            notifyResult(-1, null);
        }
    }
}
