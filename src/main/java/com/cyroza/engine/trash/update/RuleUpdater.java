/*
 * Runs at most one rule update at a time on its own thread and reports start, progress and a
 * completion code through the callback. The file is fetched from an address built from the current
 * rule version, then from a fallback address if that fails, and it is loaded only after a full
 * download. cancel may come from any thread: it flags the run and cuts the live connection.
 */
package com.cyroza.engine.trash.update;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.cyroza.engine.trash.util.IoUtil;
import com.cyroza.engine.trash.util.Logger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.NamedThread;

/**
 * Downloads the rule file on its own thread and hands it to the rule source to load.
 * update returns 0 when started, -1 without a network, -2 when an update is already running.
 * The completed code is 0 for a loaded rule, 1 when the server has nothing newer (204 or 304),
 * -1 when the download failed, -2 when cancelled and -3 when the file could not be loaded.
 */
public final class RuleUpdater {

    public static final String RULE_FILE = "trash_rule.dat";

    public final RuleSource source;
    public final AtomicBoolean running = new AtomicBoolean(false);
    public final AtomicBoolean cancelled = new AtomicBoolean(false);
    /**
     * Volatile so cancel on another thread sees the live connection; it is null between downloads.
     */
    public volatile HttpURLConnection connection;

    public RuleUpdater(RuleSource source) {
        this.source = source;
    }

    public final int update(final UpdateCallback callback) {
        if (!isNetworkAvailable(source.context)) {
            Logger.warn("RU", "no network available");
            return -1;
        }
        // The network is checked first, so -1 comes back even while an update runs; the
        // compare-and-set lets only one caller through.
        if (!running.compareAndSet(false, true)) {
            return -2;
        }
        // Reset for each run, so a cancel issued before this update does not stop it.
        cancelled.set(false);
        new NamedThread(new Runnable() {
            @Override
            public void run() {
                long code;
                try {
                    code = doUpdate(callback);
                } finally {
                    // Cleared before notifyCompleted, so the callback may start the next update;
                    // if doUpdate throws, no completion is reported.
                    running.set(false);
                }
                callback.notifyCompleted(code);
            }
        }, "rule-update", "\u200bcom.avl.engine.trash.update.RuleUpdater").start();
        return 0;
    }

    public final void cancel() {
        cancelled.set(true);
        final HttpURLConnection conn = connection;
        if (conn != null) {
            conn.disconnect();
        }
    }

    private long doUpdate(UpdateCallback callback) {
        callback.notifyStart();
        final File file = new File(source.getRuleFile(RULE_FILE));
        int code = download(source.buildUrl(source.getRuleVersion()), file, callback);
        // Only -1 tries the fallback; a 1 from the first address is returned as it is.
        if (code == -1 && !cancelled.get()) {
            code = download(source.getFallbackUrl(), file, callback);
        }
        // Cancel wins over any code: a disconnect makes the read throw, download returns -1, the
        // fallback is skipped and -2 comes back.
        if (cancelled.get()) {
            return -2;
        }
        if (code != 0) {
            return code;
        }
        return source.loadRule(file) ? 0 : -3;
    }

    private int download(String url, File file, UpdateCallback callback) {
        InputStream in = null;
        OutputStream out = null;
        try {
            final HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
            connection = conn;
            conn.setConnectTimeout(15000);
            conn.setReadTimeout(15000);
            final int status = conn.getResponseCode();
            if (status == HttpURLConnection.HTTP_NO_CONTENT || status == HttpURLConnection.HTTP_NOT_MODIFIED) {
                return 1;
            }
            if (status != HttpURLConnection.HTTP_OK) {
                Logger.warnFormat("RU", "rule download failed: %s", status);
                return -1;
            }
            final long total = conn.getContentLength();
            in = conn.getInputStream();
            // Data is written to a side file that is renamed only when complete, so a failed or
            // cancelled download leaves the rule file unchanged.
            final File tmp = new File(file.getPath() + ".tmp");
            out = new FileOutputStream(tmp);
            final byte[] buffer = new byte[8192];
            long done = 0;
            int len;
            while ((len = in.read(buffer)) != -1) {
                if (cancelled.get()) {
                    return -2;
                }
                out.write(buffer, 0, len);
                done += len;
                if (total > 0) {
                    // 8192 of 40000 bytes gives 819200 / 40000 = 20; done is a long, so the
                    // product does not overflow int.
                    callback.notifyProgress((int) (done * 100 / total));
                }
            }
            out.close();
            if (!tmp.renameTo(file)) {
                Logger.warn("RU", "rule file could not be replaced");
                return -1;
            }
            callback.notifyProgress(100);
            return 0;
        } catch (IOException | RuntimeException e) {
            Logger.warnException("RU", e);
            return -1;
        } finally {
            // Cleared on every exit, so a later cancel finds no finished connection to disconnect.
            connection = null;
            IoUtil.closeQuietly(in);
            IoUtil.closeQuietly(out);
        }
    }

    private static boolean isNetworkAvailable(Context context) {
        final ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        final NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
