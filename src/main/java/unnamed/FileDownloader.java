/*
 * Downloads one URL into one local file on a new thread and reports the outcome to a listener.
 * load guards entry with an atomic flag, so a call made while a download is running returns
 * without doing anything. downloadAndNotify runs on the new thread: it calls downloadFile, passes
 * null or an error to the listener, then clears the flag so the downloader can be reused.
 * downloadFile streams the response straight into the file, and it logs any exception and turns it
 * into a false result.
 */
package unnamed;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FileDownloader {
    public final String tag = FileDownloader.class.getSimpleName();
    public String url;
    public File desFile;
    public AtomicBoolean loading;

    public interface DownloadListener {
        void onFinished(@Nullable Throwable error);
    }

    public final void load(@NotNull final DownloadListener listener) {
        // compareAndSet lets exactly one caller move the flag from false to true; any repeated or
        // concurrent call while it is true is dropped, and its listener is never called.
        if (!this.loading.compareAndSet(false, true)) {
            return;
        }

        Thread thread = NamedThread.create(new NamedThread(new Runnable() {
            @Override
            public final void run() {
                FileDownloader.this.downloadAndNotify(listener);
            }
        }, "\u200bcom.avl.modules.lib_utils.FileDownLoader"), "\u200bcom.avl.modules.lib_utils.FileDownLoader");
        thread.start();
    }

    private final boolean downloadFile(String url, File dstFile) {
        boolean success;
        success = true;
        Throwable e;
        try {
            InputStream input = (new URL(url)).openStream();
            Throwable inputError = null;
            try {
                FileOutputStream output = new FileOutputStream(dstFile);
                Throwable outputError = null;
                try {
                    // Copies in 8192-byte chunks. closeFinally closes each stream and attaches a
                    // close failure as suppressed when the copy has already failed.
                    ByteStreamsKt.copyTo(input, output, 8192);
                } catch (Throwable copyError) {
                    outputError = copyError;
                    throw copyError;
                } finally {
                    CloseableKt.closeFinally((Closeable) output, outputError);
                }
            } catch (Throwable streamError) {
                inputError = streamError;
                throw streamError;
            } finally {
                CloseableKt.closeFinally(input, inputError);
            }

            return true;
        } catch (Exception exception) {
            success = false;
            e = exception;
        }
        Logger.e(this.tag, "download from " + url + " failed:" + e.getMessage());
        return success;
    }

    private final void downloadAndNotify(DownloadListener listener) {
        try {
            if (this.downloadFile(this.url, this.desFile)) {
                listener.onFinished((Throwable) null);
            } else {
                listener.onFinished((new RuntimeException("download failed")));
            }

            // The flag is cleared only after the listener returns, so a load call made from inside
            // the callback is ignored.
            this.loading.set(false);
        } catch (Throwable error) {
            Logger.e(this.tag, "load() e = " + error);
        }

    }

    public FileDownloader(@NotNull String url, @NotNull File desFile) {
        super();
        this.url = url;
        this.desFile = desFile;
        this.loading = new AtomicBoolean(false);
    }

}
