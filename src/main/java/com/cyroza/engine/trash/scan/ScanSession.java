/*
 * Owns the threads for one full trash scan. start() builds an executor and picks a callback
 * handler, either on the main looper or on a dedicated HandlerThread. It then posts the start
 * message and queues the cache, file and APK workers, which report progress and results through
 * that handler. cancel() stops each worker and shuts the executor down, while release() tears down
 * the executor and looper thread and clears the running flag. All mutable state is guarded by
 * lock.
 */
package com.cyroza.engine.trash.scan;

import android.content.Context;
import android.os.HandlerThread;
import android.os.Looper;

import com.cyroza.engine.trash.AVLTrashScanListener;
import com.cyroza.engine.trash.AVLTrashSet;
import com.cyroza.engine.trash.info.ScanResultCallback;
import com.cyroza.engine.trash.jni.TrashManager;

import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import unnamed.NamedThread;
import unnamed.NamedThreadPoolExecutor;

/**
 * 管理扫描所需的工作线程
 */
public final class ScanSession implements Releasable, Cancellable {

    /**
     * Guards executor, workers, running and looperThread; release, start, cancel and isRunning all
     * take it.
     */
    public final Object lock = new Object();

    public ThreadPoolExecutor executor;
    public List<ScanWorker> workers;
    public boolean running;
    public ScanLooperThread looperThread;

    /**
     * The handler is created only once the looper is prepared, so callers must go through
     * awaitHandler() instead of reading the field directly.
     */
    public static final class ScanLooperThread extends HandlerThread {

        public ScanHandler handler;
        public final Object handlerLock = new Object();
        public final Object readyLock = new Object();
        public final ScanResultCallback callback;

        public ScanLooperThread(String name, ScanResultCallback callback) {
            super(NamedThread.makeThreadName(name, "\u200bcom.avl.engine.trash.d.k$a"));
            this.callback = callback;
        }

        /**
         * Returns at once if the handler already exists. Otherwise it waits up to 2000 ms for
         * onLooperPrepared to signal readyLock, then checks again and throws if the handler is
         * still missing. An interrupt is only printed, so the recheck still runs.
         */
        public final ScanHandler awaitHandler() {
            synchronized (this.handlerLock) {
                if (this.handler != null) {
                    return this.handler;
                }
            }
            try {
                synchronized (this.readyLock) {
                    this.readyLock.wait(2000);
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            synchronized (this.handlerLock) {
                if (this.handler == null) {
                    throw new RuntimeException("trash callback looper prepared failed!");
                }
                return this.handler;
            }
        }

        @Override
        public final void onLooperPrepared() {
            synchronized (this.handlerLock) {
                this.handler = new ScanHandler(getLooper(), this.callback);
            }
            // The handler is published under handlerLock before the notify, so a waiter in
            // awaitHandler finds it on its recheck.
            synchronized (this.readyLock) {
                this.readyLock.notifyAll();
            }
        }

        @Override
        public final boolean quitSafely() {
            // The handler is stopped first so that senders checking isRunning() drop further
            // messages before the looper winds down.
            this.handler.stop();
            this.handler = null;
            return super.quitSafely();
        }
    }

    private void executeWorkers(List<ScanWorker> workers) {
        for (ScanWorker worker : workers) {
            this.executor.execute(worker);
        }
    }

    @Override
    public final void release() {
        synchronized (this.lock) {
            if (this.executor != null) {
                this.executor.shutdown();
                this.executor = null;
            }
            if (this.looperThread != null) {
                this.looperThread.quitSafely();
                this.looperThread = null;
            }
            this.running = false;
        }
    }

    public final void start(Context context, List<String> includeList, List<String> excludeList, AVLTrashScanListener<AVLTrashSet> callback) {
        synchronized (this.lock) {
            // The pool has one core thread, one maximum thread and an unbounded queue, so the
            // workers submitted below wait their turn in submission order.
            this.executor = new NamedThreadPoolExecutor(
                    1,
                    1,
                    0,
                    TimeUnit.SECONDS,
                    new LinkedBlockingQueue<Runnable>(),
                    new ScanThreadFactory(this),
                    "\u200bcom.avl.engine.trash.d.k",
                    true);
            // create a looper thread for trash callback
            ScanResultCallback resultCallback = new ScanResultCallback(callback, this);
            ScanHandler handler;
            // When the callback reports ready, messages go straight to the main looper. Otherwise
            // a dedicated looper thread is started, and this call blocks for up to two seconds
            // until its handler exists.
            if (resultCallback.isReady()) {
                // main thread
                handler = new ScanHandler(Looper.getMainLooper(), resultCallback);
            } else {
                // create a new thread
                this.looperThread = new ScanLooperThread("THT", resultCallback);
                NamedThread.setThreadName(this.looperThread, "\u200bcom.avl.engine.trash.d.k").start();
                handler = this.looperThread.awaitHandler();
            }
            if (handler != null && handler.isRunning()) {
                // Message 1 is the scan-start notice. It is posted before any worker is queued, so
                // it reaches the callback ahead of the progress (2) and result (3) messages the
                // workers send.
                handler.sendEmptyMessage(1);
            }
            // create worker task and execute in session
            this.workers = ScanWorker.createWorkers(context, includeList, excludeList, handler);
            this.executeWorkers(workers);
            // running stays true until release(); cancel() does not clear it.
            this.running = true;
        }
    }

    @Override
    public final void cancel() {
        synchronized (this.lock) {
            // There is nothing to cancel before start() has created workers. shutdown() refuses
            // new tasks but does not drop workers already queued; each of those has had stop()
            // called first.
            if (this.workers != null) {
                TrashManager.getInstance();
                TrashManager.initEngine();
                for (ScanWorker worker : this.workers) {
                    worker.cancel();
                }
                if (this.executor != null) {
                    this.executor.shutdown();
                }
            }
        }
    }

    public final boolean isRunning() {
        synchronized (this.lock) {
            return this.running;
        }
    }
}
