/*
 * Callbacks for an app download's states: idle, active with byte counts, paused, failed, finished
 * and installed.
 */
package com.ralsarix.advert.core.ad.listener;

public interface AdDownloadListener {
    void onIdle();

    void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName);

    void onDownloadPaused(long totalBytes, long currBytes, String fileName);

    void onDownloadFailed();

    void onDownloadFinished();

    void onInstalled(String fileName);
}
