/*
 * Handler for scan callback messages with an atomic flag that starts true and only goes from true
 * to false, so senders that check isRunning() stop posting once stop() has run.
 */
package com.cyroza.engine.trash.scan;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 传递扫描回调信息的Handler
 */
public final class ScanHandler extends Handler {
    public final AtomicBoolean running = new AtomicBoolean(true);

    public ScanHandler(Looper looper, Handler.Callback callback) {
        super(looper, callback);
    }

    public final boolean isRunning() {
        return this.running.get();
    }

    public final void stop() {
        this.running.compareAndSet(true, false);
    }
}
