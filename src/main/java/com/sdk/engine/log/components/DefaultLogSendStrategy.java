package com.sdk.engine.log.components;

import android.content.Context;
import android.text.TextUtils;

import com.sdk.engine.log.data.LogConfParams;

import unnamed.NetworkUtils;

/** Sends when an upload address is configured and a network is connected. */
public class DefaultLogSendStrategy implements LogSendStrategy {
    public final LogConfParams params;

    public DefaultLogSendStrategy(LogConfParams params) {
        this.params = params;
    }

    @Override
    public boolean canSend(Context context) {
        return !TextUtils.isEmpty(params.getLogUrl()) && NetworkUtils.isNetworkConnected(context);
    }
}
