/*
 * Runs on the Handler's thread and turns scan messages into listener calls: what 1 reports the
 * start, what 2 adds a size to the running total, and what 3 delivers one finished group or a
 * failure. Once all four groups have arrived, or a failure arg of -1 comes in, any group that is
 * missing or lacks a sub-list is replaced by an empty one. The total is then stored and
 * onScanFinish is called. Listener and releasable are cleared after use, so the finish is reported
 * and the release made at most once.
 */
package com.cyroza.engine.trash.info;

import android.os.Handler;
import android.os.Message;

import com.cyroza.engine.trash.AVLBasicTrashInfo;
import com.cyroza.engine.trash.AVLTrashScanListener;
import com.cyroza.engine.trash.AVLTrashSet;
import com.cyroza.engine.trash.scan.Releasable;

import java.util.Collections;

public final class ScanResultCallback implements Handler.Callback {

    /**
     * Bits 1, 2, 4 and 8 mark the groups received; a repeated group leaves the bits as they are
     * and replaces the stored group.
     */
    public int flags;
    public AVLTrashScanListener<AVLTrashSet> listener;
    public final TrashSetImpl trashSet;
    public final boolean ready;
    /**
     * Grows with every what-2 message: sizes 100 then 250 are reported as 100, then 350.
     */
    public long totalSize;

    public Releasable callback;

    public ScanResultCallback(final AVLTrashScanListener<AVLTrashSet> listener, final Releasable callback) {
        this.listener = listener;
        this.callback = callback;
        this.totalSize = 0;
        this.trashSet = new TrashSetImpl();
        this.ready = true;

    }

    public final boolean isReady() {
        return ready;
    }

    @Override
    public final boolean handleMessage(final Message msg) {
        switch (msg.what) {
            case 1:
                if (listener != null) {
                    listener.onScanStart();
                }
                break;
            case 2:
                // A message without the ts key adds 0.
                long itemSize = msg.getData().getLong("ts", 0);
                totalSize += itemSize;
                if (listener != null) {
                    listener.onProcess(totalSize);
                }
                break;
            case 3:

                int arg = msg.arg1;
                final Object trashFile = msg.obj;
                // -1 reports a failed scan; otherwise arg is the bit of the finished group
                if (arg != -1) {
                    switch (arg) {
                        case 1:
                            trashSet.setCacheTrash((ListTrashGroup) trashFile);
                            flags = flags | 1;
                            break;
                        case 2:
                            trashSet.setTrashFile((ListTrashGroup) trashFile);
                            flags = flags | 2;
                            break;
                        case 4:
                            trashSet.setUninstallTrash((ListTrashGroup) trashFile);
                            flags = flags | 4;
                            break;
                        case 8:
                            trashSet.setApkTrash((ListTrashGroup) trashFile);
                            flags = flags | 8;
                            break;
                        default:
                            // An unknown group bit is consumed without changing flags or
                            // finishing.
                            return true;
                    }
                }

                // After bits 1, 2 and 8 flags is 11, so the scan finishes only when bit 4 brings
                // it to 15.
                if (arg == -1 || flags == 15) {
                    if(trashSet.getApkTrash() == null || trashSet.getApkTrash().getSubList() == null) {
                        trashSet.setApkTrash(createGroup(""));
                    }

                    if(trashSet.getUninstallTrash() == null || trashSet.getUninstallTrash().getSubList() == null) {
                        trashSet.setUninstallTrash(createGroup(""));
                    }

                    if(trashSet.getCacheTrash() == null || trashSet.getCacheTrash().getSubList() == null) {
                        trashSet.setCacheTrash(createGroup(""));
                    }

                    if(trashSet.getTrashFile() == null || trashSet.getTrashFile().getSubList() == null) {
                        trashSet.setTrashFile(createGroup(""));
                    }

                    trashSet.setTotalSize(totalSize);
                    // 0 when all groups arrived, 2 when the scan ended with -1.
                    final int state = arg != -1 ? 0 : 2;
                    if (listener != null) {
                        listener.onScanFinish(state, trashSet);
                        listener = null;
                    }

                    if (callback != null) {
                        callback.release();
                        callback = null;
                    }
                }

                break;
            default:
                // Returning false passes other what codes on to the Handler's own handling.
                return false;
        }
        return true;
    }

    public static <T extends AVLBasicTrashInfo> ListTrashGroup<T> createGroup (final String name) {
        return new ListTrashGroup<T>(name, Collections.<T>emptyList());
    }
}
