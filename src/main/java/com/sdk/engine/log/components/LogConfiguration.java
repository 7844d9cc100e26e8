/*
 * Describes the setup the log module reads: how records are named, stored and capped on disk, when
 * and where they are uploaded, and the context and preferences behind them.
 */
package com.sdk.engine.log.components;

import android.content.Context;
import android.content.SharedPreferences;

import com.sdk.engine.log.data.LogConfParams;
import com.sdk.engine.log.option.LogOption;

public interface LogConfiguration {
    String buildLogHeader();

    String getLogFileName();

    String getLogFileDir();

    int getMaxLogFileCount();

    LogSendStrategy getLogSendStrategy();

    String getLogUploadUrl();

    String getChannel();

    LogOption getLogOption();

    SharedPreferences getSharedPreference();

    Context getContext();

    LogConfParams getLogConfParams();
}
