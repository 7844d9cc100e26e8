/*
 * Holds the configuration, HTTP callback and storage in static fields set by init, and onEvent and
 * sendLog read them, so init has to run first. The three public methods are synchronized on the
 * class, so none of them runs while another is in progress. sendLog checks the upload address and
 * the send strategy, collects the stored files and hands them to the uploader with a header line.
 */
package com.sdk.engine.log;

import com.sdk.engine.log.components.LogStorage;
import com.sdk.engine.log.components.LogUploader;
import com.sdk.engine.log.components.SDKLogConfiguration;
import com.sdk.engine.log.data.BasicLog;
import com.sdk.engine.log.option.IHttpClientCallback;
import com.sdk.engine.log.utils.ParamUtil;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.List;

import unnamed.Logger;

/**
 * The log module's entry: records go to the rolling log files, and sendLog uploads every stored
 * file with the log header (the files are deleted after a 200 answer).
 */
public final class LogApi {
    public static final String TAG = "AvlLog_LogApi";
    private static SDKLogConfiguration configuration;
    private static IHttpClientCallback callback;
    private static LogStorage storage;

    public static synchronized void init(SDKLogConfiguration conf, IHttpClientCallback httpCallback) {
        // The context is stored before the other fields so that code reading ParamUtil during
        // setup finds it.
        ParamUtil.setContext(conf.getContext());
        configuration = conf;
        callback = httpCallback;
        storage = new LogStorage(conf);
    }

    public static synchronized void onEvent(BasicLog log) {
        if (storage == null) {
            Logger.log(TAG, "onEvent before init, dropped");
            return;
        }
        storage.writeToStorage(log.getLogMessage());
    }

    public static synchronized void sendLog() {
        if (configuration == null || configuration.getLogUploadUrl() == null) {
            Logger.log(TAG, "sendLog: not configured");
            return;
        }
        if (!configuration.getLogSendStrategy().canSend(configuration.getContext())) {
            Logger.log(TAG, "sendLog: not allowed now");
            return;
        }
        List<File> files = storage.getAllLogFiles();
        if (files.isEmpty()) {
            return;
        }
        // A line feed is added after the header so the first record starts on its own line, and
        // the text is encoded as UTF-8.
        byte[] header = (configuration.buildLogHeader() + "\n").getBytes(StandardCharsets.UTF_8);
        try {
            LogUploader.uploadFile(configuration.getLogUploadUrl(), files, header, callback);
        } catch (Throwable e) {
            // The files stay on disk and go with the next sendLog.
            Logger.log(TAG, "sendLog failed: " + e);
        }
    }
}
