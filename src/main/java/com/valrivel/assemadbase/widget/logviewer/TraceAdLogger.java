/*
 * Writes ad aggregator trace lines to the debug log under the tag "TraceAdLogger".
 */
package com.valrivel.assemadbase.widget.logviewer;

import unnamed.LogUtils;

/**
 * The ad aggregator's trace log.
 */
public class TraceAdLogger {
    public static void log(String msg) {
        LogUtils.d("TraceAdLogger", msg);
    }

    public static void log(String msg, com.valrivel.assemadbase.model.AdInfoModel adInfoModel) {
        // With a model, " (adType adPositionId)" is appended; a null model logs the message alone.
        log(msg + (adInfoModel != null ? " (" + adInfoModel.adType + " " + adInfoModel.adPositionId + ")" : ""));
    }
}
