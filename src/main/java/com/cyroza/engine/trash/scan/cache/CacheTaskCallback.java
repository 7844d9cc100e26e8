/*
 * Passes each found item's size to CacheScanTask as scan progress, linking scanner callbacks to
 * the task.
 */
package com.cyroza.engine.trash.scan.cache;

import com.cyroza.engine.trash.AVLTrashItemInfo;

public final class CacheTaskCallback implements ScanItemListener {

    public final CacheScanTask task;

    public CacheTaskCallback(CacheScanTask scanTask) {
        this.task = scanTask;
    }

    @Override
    public final void onItemFound(AVLTrashItemInfo item) {
        CacheScanTask.addScannedSize(this.task, item.getSize());
    }
}
