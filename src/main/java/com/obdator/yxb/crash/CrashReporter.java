package com.obdator.yxb.crash;

import com.cyroza.engine.trash.util.Logger;

/**
 * Logs a worker's uncaught exception, then hands it to the handler that was the default before
 * the reporter was made.
 */
public class CrashReporter {
    private static final CrashReporter INSTANCE = new CrashReporter();
    private final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();

    public final Thread.UncaughtExceptionHandler exceptionHandler = (thread, e) -> {
        Logger.warnException("crash in " + thread.getName(), e);
        if (previous != null) {
            previous.uncaughtException(thread, e);
        }
    };

    public static CrashReporter getInstance() {
        return INSTANCE;
    }
}
