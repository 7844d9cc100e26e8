package com.sdk.engine.log.components;

import android.content.Context;

/** Decides whether stored log files may be sent now. */
public interface LogSendStrategy {
    boolean canSend(Context context);
}
