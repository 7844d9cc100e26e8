package com.ralsarix.advert.core.download;

/**
 * The SDK's app-download worker (one for the process): pausing and resuming the running download.
 */
public class DownloadWorker {
    private static final DownloadWorker INSTANCE = new DownloadWorker();
    private volatile boolean paused;

    /** The worker. */
    public static DownloadWorker getInstance() {
        return INSTANCE;
    }

    /** Pauses the download. */
    public void pause() {
        paused = true;
    }

    /** Resumes the download. */
    public void resume() {
        paused = false;
    }

    public boolean isPaused() {
        return paused;
    }
}
