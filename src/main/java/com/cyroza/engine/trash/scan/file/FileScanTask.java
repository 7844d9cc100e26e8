/*
 * Runs as a scan worker: it reads the type 2 cells from TrashManager, wraps each one as an item,
 * reports each cell's size as progress and finishes with one group. Stopping is cooperative: stop
 * only sets a flag, and the run checks it before the query, before each cell and before reporting.
 */
package com.cyroza.engine.trash.scan.file;

import android.content.Context;

import com.cyroza.engine.trash.exception.TrashStopException;
import com.cyroza.engine.trash.info.ListTrashGroup;
import com.cyroza.engine.trash.info.TrashItem;
import com.cyroza.engine.trash.jni.TrashCell;
import com.cyroza.engine.trash.jni.TrashManager;
import com.cyroza.engine.trash.scan.ScanHandler;
import com.cyroza.engine.trash.scan.ScanWorker;
import com.cyroza.engine.trash.util.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Collects the engine's loose trash files (type 2 cells) and reports them as code 2. A stop
 * reports -1 with null.
 */
public final class FileScanTask extends ScanWorker {

    /**
     * Atomic so a stop called from another thread is seen by the scanning thread at its next
     * check.
     */
    public final AtomicBoolean stopped = new AtomicBoolean(false);

    public FileScanTask(Context context,
                        List<String> includeList,
                        List<String> excludeList,
                        ScanHandler handler) {
        super(context, includeList, excludeList, handler);
    }

    @Override
    public final void stop() {
        this.stopped.compareAndSet(false, true);
    }

    @Override
    public final void run() {
        try {
            checkStopped();
            List<TrashItem> trashItems = new ArrayList<>();
            List<TrashCell> cells = TrashManager.getInstance().queryTrash(2);
            if (cells != null) {
                for (TrashCell cell : cells) {
                    checkStopped();
                    trashItems.add(new TrashItem(cell));
                    // Each cell's size goes out as progress before the group is reported.
                    notifyProgress(cell.getSize());
                }
            }
            checkStopped();
            notifyResult(2, new ListTrashGroup("垃圾文件", trashItems));
        } catch (TrashStopException e) {
            Logger.debugFormat("FTS", "scan stop: %s", e.getMessage());
            // A stop at any check point ends in this one failure report instead of the group.
            notifyResult(-1, null);
        }
    }

    private void checkStopped() throws TrashStopException {
        if (this.stopped.get()) {
            throw new TrashStopException("stop is called!");
        }
    }
}
