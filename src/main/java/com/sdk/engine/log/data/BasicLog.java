package com.sdk.engine.log.data;

/** One record of the log files. */
public abstract class BasicLog {
    public final long mTime = System.currentTimeMillis() / 1000;

    public abstract String getLogMessage();

    /** Creation time as hex unix seconds. */
    public String getHexUnixTime() {
        return Long.toHexString(mTime);
    }
}
