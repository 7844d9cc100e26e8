/*
 * Forwards each item the cache scanner finds to a TrashScanner.ScanTask. The item's size goes out
 * as a progress message through the task's ScanCallbackHandler, which delivers it on the main
 * looper.
 */
package com.cyroza.engine.trash.scan;

import com.cyroza.engine.trash.AVLTrashItemInfo;
import com.cyroza.engine.trash.scan.cache.ScanItemListener;

public final class ScanTaskItemListener implements ScanItemListener {

    public final TrashScanner.ScanTask task;

    public ScanTaskItemListener(TrashScanner.ScanTask task) {
        this.task = task;
    }

    @Override
    public final void onItemFound(AVLTrashItemInfo item) {
        TrashScanner.ScanTask.getListener(this.task).notifyProgress(item.getSize());
    }
}
