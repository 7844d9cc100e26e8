package com.sdk.engine.log.components;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/** The one lock over writing, rolling and sending the log files. */
public final class LogFileLock {
    private static final Lock LOCK = new ReentrantLock();

    public static Lock getLogFileLock() {
        return LOCK;
    }
}
