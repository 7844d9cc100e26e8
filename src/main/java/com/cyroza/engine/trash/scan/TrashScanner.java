/*
 * Runs single-app trash scans on a background pool and reports back on the main thread. startScan
 * wraps the caller's listener in a ScanCallbackHandler, pairs the include and exclude lists in an
 * ExclusionFilter and queues a ScanTask. The task scans the package's cache with the shared
 * CacheScanner, then adds the public trash cells the native manager returns for the package. It
 * posts start, progress and finish messages as it goes.
 */
package com.cyroza.engine.trash.scan;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.cyroza.engine.trash.AVLAppTrashInfo;
import com.cyroza.engine.trash.AVLTrashScanListener;
import com.cyroza.engine.trash.info.AppTrashInfo;
import com.cyroza.engine.trash.info.CacheTrashInfo;
import com.cyroza.engine.trash.info.TrashItem;
import com.cyroza.engine.trash.jni.TrashCell;
import com.cyroza.engine.trash.jni.TrashManager;
import com.cyroza.engine.trash.scan.cache.CacheScanner;
import com.cyroza.engine.trash.scan.cache.ExclusionFilter;
import com.cyroza.engine.trash.util.Logger;
import com.cyroza.engine.trash.threadpool.ThreadPool;

import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public final class TrashScanner {

    private static final String TAG = "ATS";

    private static final int TASK_MAX_LIMIT = 5;

    /**
     * This is the pool's work queue; startScan reads its size to limit the backlog.
     */
    public final BlockingQueue<Runnable> tasks = new LinkedBlockingQueue<Runnable>();
    public final ThreadPool executor = new ThreadPool(3, tasks, "ats-t");
    public final CacheScanner appScanner;

    public TrashScanner(Context context) {
        this.appScanner = new CacheScanner(context);
    }

    public final int startScan(final String pkgName, final AVLTrashScanListener<AVLAppTrashInfo> listener, List<String> whiteList, List<String> blackList) {
        final int currentTaskSize = tasks.size();
        // The limit applies to the queue's size: when 5 or more tasks sit in it, the request is
        // refused with -1 and nothing is queued.
        if (currentTaskSize >= TASK_MAX_LIMIT) {
            Logger.warnFormat(TAG, "currentTaskSize(%s) > TASK_MAX_LIMIT(%s)", currentTaskSize, TASK_MAX_LIMIT);
            return -1;
        }

        ScanCallbackHandler<AVLAppTrashInfo> cb = new ScanCallbackHandler<AVLAppTrashInfo>(listener);
        ExclusionFilter lists = new ExclusionFilter(whiteList, blackList);
        ScanTask task = new ScanTask(pkgName, cb, appScanner);
        // The filter is attached before the task is queued, so run() always sees it.
        ScanTask.setScanLists(task, lists);
        executor.execute(task);
        return 0;
    }

    /**
     * The Handler is bound to the main looper, so each listener method runs on the main thread
     * whichever pool thread sent the message. Code 1 means start, code 2 means progress with a
     * boxed Long in obj, and code 3 means finish with the result in obj.
     */
    public static final class ScanCallbackHandler<T> implements Handler.Callback {

        public final Handler handler = new Handler(Looper.getMainLooper(), this);
        public final AVLTrashScanListener<T> listener;

        public ScanCallbackHandler(AVLTrashScanListener<T> listener) {
            this.listener = listener;
        }

        public final void notifyStart() {
            handler.sendEmptyMessage(1);
        }

        public final void notifyProgress(long value) {
            Message msg = handler.obtainMessage(2, value);
            handler.sendMessage(msg);
        }

        public final void notifyFinish(T result) {
            // arg1 carries the code passed to onScanFinish, which is always 0 here.
            Message msg = handler.obtainMessage(3, 0, 0, result);
            handler.sendMessage(msg);
        }

        @Override
        public final boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    listener.onScanStart();
                    break;
                case 2:
                    // obj holds the Long boxed by notifyProgress.
                    final long value = (Long)msg.obj;
                    listener.onProcess(value);
                    break;
                case 3:
                    final int retcode = msg.arg1;
                    @SuppressWarnings("unchecked")
                    final T result = (T)msg.obj;
                    listener.onScanFinish(retcode, result);
                    break;
                default:
                    // Returning false for unknown codes lets the Handler fall back to its own
                    // handleMessage.
                    return false;
            }
            return true;
        }
    }

    public static final class ScanTask implements Runnable {

        public ExclusionFilter scanLists;
        public final String packageName;
        public final ScanCallbackHandler<AVLAppTrashInfo> listener;
        public final CacheScanner appScanner;

        public ScanTask(String pkgName, ScanCallbackHandler<AVLAppTrashInfo> listener, CacheScanner scanner) {
            this.packageName = pkgName;
            this.listener = listener;
            this.appScanner = scanner;
        }

        public static ScanCallbackHandler<AVLAppTrashInfo> getListener(ScanTask task) {
            return task.listener;
        }

        public static ExclusionFilter setScanLists(ScanTask task, ExclusionFilter lists) {
            task.scanLists = lists;
            return lists;
        }

        @Override
        public final void run() {
            ScanTaskItemListener itemListener = new ScanTaskItemListener(this);
            listener.notifyStart();
            final String pkgName = packageName;
            // Cache items found here are reported as progress one at a time through the item
            // listener.
            final AppTrashInfo appInfo = this.appScanner.scanPackage(pkgName, itemListener, this.scanLists);
            final boolean isCacheTrash = appInfo instanceof CacheTrashInfo;
            final List<TrashCell> pubCells = TrashManager.getInstance().queryByPathPublic(pkgName);
            if (pubCells != null) {
                for (TrashCell cell : pubCells) {
                    // A public cell's app name is applied only when the scan result is not a
                    // cache-trash record. Each cell's item and size are still added and reported.
                    if (false == isCacheTrash) {
                        appInfo.setAppName(cell.getAppName());
                    }
                    TrashItem item = new TrashItem(cell);
                    appInfo.addItem(item);
                    long size = cell.getSize();
                    listener.notifyProgress(size);
                }
            }
            // The size is totalled only after all cache and public items are in, just before the
            // result is posted.
            appInfo.calculateSize();
            listener.notifyFinish(appInfo);
        }
    }
}
