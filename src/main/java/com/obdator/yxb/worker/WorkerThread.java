/*
 * Base for background work: subclasses implement execute, which run calls after installing the
 * crash reporter's handler as the process-wide default; launch starts it through a named thread
 * wrapper.
 */
package com.obdator.yxb.worker;

import com.obdator.yxb.crash.CrashReporter;
import unnamed.NamedThread;

public abstract class WorkerThread extends Thread {
    public void launch() {
        NamedThread.create(this, "").start();
    }

    public abstract void execute();

    public WorkerThread() {
        super("");
    }

    @Override
    public void run() {
        UncaughtExceptionHandler handler =
                CrashReporter.getInstance().exceptionHandler;

        Thread.setDefaultUncaughtExceptionHandler(handler);

        // Exceptions thrown by execute end in the empty catch below; only Errors reach the default
        // handler.
        try {
            execute();
        } catch (Exception e) {
        }
    }
}
