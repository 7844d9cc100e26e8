package unnamed;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.atomic.AtomicBoolean;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(bv = {1, 0, 3},
        d1 = {"\u00002\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\u0002\b\t\n\u0002\u0018\u0002\n\u0002\b\u0007\u0018\u00002\u00020\u0001:\u0001\u001bB\u0017\u0012\u0006\u0010\b\u001a\u00020\u0007\u0012\u0006\u0010\u0018\u001a\u00020\t\u00a2\u0006\u0004\b\u0019\u0010\u001aJ\u0017\u0010\u0005\u001a\u00020\u00042\u0006\u0010\u0003\u001a\u00020\u0002H\u0002\u00a2\u0006\u0004\b\u0005\u0010\u0006J\u001f\u0010\f\u001a\u00020\u000b2\u0006\u0010\b\u001a\u00020\u00072\u0006\u0010\n\u001a\u00020\tH\u0002\u00a2\u0006\u0004\b\f\u0010\rJ\u0015\u0010\u000e\u001a\u00020\u00042\u0006\u0010\u0003\u001a\u00020\u0002\u00a2\u0006\u0004\b\u000e\u0010\u0006R\u0016\u0010\u000f\u001a\u00020\u00078\u0002@\u0002X\u0082\u000e\u00a2\u0006\u0006\n\u0004\b\u000f\u0010\u0010R\u001e\u0010\u0012\u001a\n \u0011*\u0004\u0018\u00010\u00070\u00078\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u0012\u0010\u0010R\u0016\u0010\u0013\u001a\u00020\t8\u0002@\u0002X\u0082\u000e\u00a2\u0006\u0006\n\u0004\b\u0013\u0010\u0014R\u0016\u0010\u0016\u001a\u00020\u00158\u0002@\u0002X\u0082\u000e\u00a2\u0006\u0006\n\u0004\b\u0016\u0010\u0017\u00a8\u0006\u001c"},
        d2 = {"Lcom/cyroza/modules/lib_utils/FileDownLoader;", "", "Lcom/cyroza/modules/lib_utils/FileDownLoader$DownloaderListener;", "downloaderListener", "", "loadInner", "(Lcom/cyroza/modules/lib_utils/FileDownLoader$DownloaderListener;)V", "", "url", "Ljava/io/File;", "dstFile", "", "downloadFile", "(Ljava/lang/String;Ljava/io/File;)Z", "load", "mUrl", "Ljava/lang/String;", "kotlin.jvm.PlatformType", "TAG", "mDesFile", "Ljava/io/File;", "Ljava/util/concurrent/atomic/AtomicBoolean;", "mIsLoading", "Ljava/util/concurrent/atomic/AtomicBoolean;", "desFile", "<init>", "(Ljava/lang/String;Ljava/io/File;)V", "DownloaderListener", "com.cyroza.modules.lib_utils"},
        k = 1,
        mv = {1, 4, 2})
public final class FileDownloader {
    public final String tag = FileDownloader.class.getSimpleName();
    public String url;
    public File desFile;
    public AtomicBoolean loading;

    public interface DownloadListener {
        void onFinished(@Nullable Throwable error);
    }

    public final void load(@NotNull final DownloadListener listener) {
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
                    ByteStreamsKt.copyTo$default(input, output, 0, 2, (Object) null);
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
