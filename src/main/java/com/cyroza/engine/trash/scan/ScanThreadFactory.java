/*
 * Each thread it makes runs the given task under a fixed name.
 */
package com.cyroza.engine.trash.scan;

import java.util.concurrent.ThreadFactory;

import unnamed.NamedThread;

/**
 * Makes the scan session's worker thread.
 */
public final class ScanThreadFactory implements ThreadFactory {

    public final ScanSession session;

    public ScanThreadFactory(ScanSession session) {
        this.session = session;
    }

    @Override
    public final Thread newThread(Runnable r) {
        final Thread thread = new NamedThread(r, "TST", "\u200bcom.avl.engine.trash.d.k");
        // Daemon, so a scan that is still running does not keep the JVM from exiting.
        thread.setDaemon(true);
        return thread;
    }
}
