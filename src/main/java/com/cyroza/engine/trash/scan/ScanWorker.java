/*
 * Base for the three scan workers a ScanSession runs. Subclasses scan in run() and report through
 * the shared ScanHandler. notifyProgress posts what=2 with the size under "ts", and notifyResult
 * posts what=3 with the code in arg1 and the result group in obj. Both drop the message when the
 * handler is null, as after release(), or has been stopped. cancel() delegates to the subclass
 * stop().
 */
package com.cyroza.engine.trash.scan;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;

import com.cyroza.engine.trash.AVLBasicTrashInfo;
import com.cyroza.engine.trash.info.ListTrashGroup;
import com.cyroza.engine.trash.scan.apk.ApkScanTask;
import com.cyroza.engine.trash.scan.cache.CacheScanTask;
import com.cyroza.engine.trash.scan.file.FileScanTask;

import java.util.ArrayList;
import java.util.List;

/**
 * 实际执行扫描操作的基类
 */
public abstract class ScanWorker implements Releasable, Cancellable, Runnable {

    public ScanHandler handler;
    public List<String> excludeList;
    public List<String> includeList;
    public Context context;

    public ScanWorker(Context context, List<String> includeList, List<String> excludeList, ScanHandler handler) {
        this.handler = handler;
        this.excludeList = excludeList;
        this.includeList = includeList;
        this.context = context;
    }

    public static List<ScanWorker> createWorkers(Context context, List<String> includeList, List<String> excludeList, ScanHandler handler) {
        // The order is cache, then file, then APK, and the session queues them in this order.
        List<ScanWorker> workers = new ArrayList<ScanWorker>();
        workers.add(new CacheScanTask(context, includeList, excludeList, handler));
        workers.add(new FileScanTask(context, includeList, excludeList, handler));
        workers.add(new ApkScanTask(context, includeList, excludeList, handler));
        return workers;
    }

    public abstract void stop();

    @Override
    public final void cancel() {
        stop();
    }

    @Override
    public final void release() {
        getClass().getName();
        // Clearing the handler turns later notifyProgress and notifyResult calls into no-ops.
        this.handler = null;
        this.excludeList = null;
        this.includeList = null;
        this.context = null;
    }

    public final <T extends AVLBasicTrashInfo> void notifyResult(int code, ListTrashGroup<T> result) {
        if (result != null) {
            // The size is totalled on the worker thread before posting, so the receiver gets a
            // group whose size is already computed.
            result.calculateSize();
        }
        if (this.handler != null && this.handler.isRunning()) {
            final Message msg = this.handler.obtainMessage(3);
            msg.arg1 = code;
            msg.obj = result;
            this.handler.sendMessage(msg);
        }
    }

    public final void notifyProgress(long size) {
        if (this.handler != null && this.handler.isRunning()) {
            final Bundle bundle = new Bundle();
            bundle.putLong("ts", size);
            final Message msg = this.handler.obtainMessage(2);
            msg.setData(bundle);
            this.handler.sendMessage(msg);
        }
    }
}
