/*
 * Formats byte counts and media durations for display, and passes file sharing and deletion on to
 * other helpers. The size formatters pick the largest unit among B, KB, MB and GB whose 1024-based
 * threshold the value reaches. formatFileSize truncates to a whole number, while the others round
 * through the shared one-decimal DECIMAL_FORMAT. formatDurationFromPath chains getDurationSeconds
 * and formatDuration, reading the duration with MediaMetadataRetriever. The static block creates
 * the single instance together with the format.
 */
package unnamed;

import android.content.Context;
import android.media.MediaMetadataRetriever;

import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MediaFileUtils {
    @NotNull
    public static final MediaFileUtils INSTANCE;
    @NotNull
    public static final DecimalFormat DECIMAL_FORMAT;

    @NotNull
    public final DecimalFormat getDECIMAL_FORMAT() {
        return DECIMAL_FORMAT;
    }

    @NotNull
    public final String formatFileSize(long byteSize) {
        // Zero and negative values both give "0B". Integer division truncates, so 1536 gives "1KB"
        // and 1048575 gives "1023KB".
        if (byteSize <= 0L) {
            return "0B";
        } else if (byteSize < 1024L) {
            return byteSize + "B";
        } else if (byteSize < 1048576L) {
            return byteSize / 1024L + "KB";
        } else {
            return byteSize < 1073741824L ? byteSize / 1048576L + "MB" : byteSize / 1073741824L + "GB";
        }
    }

    @NotNull
    public final String formatSizeShort(long byteSize) {
        // Uses the same thresholds with one decimal place: 1536 gives "1.5KB", and bytes under
        // 1024 still show a decimal, as in "512.0B".
        if (byteSize <= 0L) {
            return "0B";
        } else if (byteSize < 1024L) {
            return DECIMAL_FORMAT.format((double)byteSize).toString() + "B";
        } else if (byteSize < 1048576L) {
            return DECIMAL_FORMAT.format((double)byteSize / 1024.0).toString() + "KB";
        } else {
            return byteSize < 1073741824L ? DECIMAL_FORMAT.format((double)byteSize / 1048576.0).toString() + "MB" : DECIMAL_FORMAT.format((double)byteSize / 1073741824.0).toString() + "GB";
        }
    }

    @NotNull
    public final Pair2<String, String> splitSize(long byteSize) {
        String value;
        String unit;
        if (byteSize <= 0L) {
            value = "0";
            unit = "B";
        } else if (byteSize < 1024L) {
            value = DECIMAL_FORMAT.format((double)byteSize).toString();
            unit = "B";
        } else if (byteSize < 1048576L) {
            value = DECIMAL_FORMAT.format((double)byteSize / 1024.0).toString();
            unit = "KB";
        } else if (byteSize < 1073741824L) {
            value = DECIMAL_FORMAT.format((double)byteSize / 1048576.0).toString();
            unit = "MB";
        } else {
            value = DECIMAL_FORMAT.format((double)byteSize / 1073741824.0).toString();
            unit = "GB";
        }

        return new Pair2(value, unit);
    }

    @NotNull
    public final Pair2<String, String> splitSizeDecimal(long byteSize) {
        String value;
        String unit;
        if (byteSize <= 0L) {
            value = "0";
            unit = "B";
        } else if (byteSize < 1024L) {
            value = DECIMAL_FORMAT.format((double)byteSize).toString();
            unit = "B";
        } else if (byteSize < 1048576L) {
            value = DECIMAL_FORMAT.format((double)byteSize / 1024.0).toString();
            unit = "KB";
        } else if (byteSize < 1073741824L) {
            value = DECIMAL_FORMAT.format((double)byteSize / 1048576.0).toString();
            unit = "MB";
        } else {
            value = DECIMAL_FORMAT.format((double)byteSize / 1073741824.0).toString();
            unit = "GB";
        }

        return new Pair2(value, unit);
    }

    public final long getDurationSeconds(@NotNull String path) {
        Intrinsics.checkNotNullParameter(path, "path");

        String durationStr;
        MediaMetadataRetriever retriever = null;
        try {
            retriever = new MediaMetadataRetriever();
            retriever.setDataSource(path);
            // The string read with key 9 is parsed as milliseconds and truncated to whole seconds,
            // so "90500" gives 90. A missing value gives 0.
            durationStr = retriever.extractMetadata(9);
            return durationStr != null ? Long.parseLong(durationStr) / 1000L : 0L;
        } catch (Exception e) {
            return 0L;
        } finally {
            // release runs on every path. Its own errors are swallowed so they cannot replace the
            // returned value.
            if (retriever != null) {
                try {
                    retriever.release();
                } catch (Exception ignored) {
                }
            }
        }
    }

    @NotNull
    public final String formatDurationFromPath(@NotNull String path) {
        Intrinsics.checkNotNullParameter(path, "path");
        long seconds = this.getDurationSeconds(path);
        return this.formatDuration(seconds);
    }

    @NotNull
    public final String formatDuration(long seconds) {
        // 3725 seconds split into 1 h, 2 min and 5 s, giving "01:02:05". 125 seconds have no hour
        // part and give "02:05". Hours are not capped, so 360000 seconds give "100:00:00".
        long hours = seconds / (long)3600;
        long remainder = seconds % (long)3600;
        long minutes = remainder / (long)60;
        long restSeconds = remainder % (long)60;
        String result;
        if (hours > 0L) {
            result = String.format("%02d:%02d:%02d", Arrays.copyOf(new Object[]{hours, minutes, restSeconds}, 3));
            Intrinsics.checkNotNullExpressionValue(result, "java.lang.String.format(format, *args)");
        } else {
            result = String.format("%02d:%02d", Arrays.copyOf(new Object[]{minutes, restSeconds}, 2));
            Intrinsics.checkNotNullExpressionValue(result, "java.lang.String.format(format, *args)");
        }

        return result;
    }

    public final void shareFiles(@NotNull Context context, @NotNull List<String> paths) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(paths, "paths");
        FileSharer.share(context, paths);
    }

    public final void deleteFiles(@Nullable List<String> paths) {
        // A null list does nothing; otherwise each path is logged and passed to FileCleaner in
        // list order.
        if (paths != null) {
            for (String p : paths) {
                LogUtils.d("del: " + p);
                FileCleaner.INSTANCE.deleteFile(p);
            }
        }

    }

    static {
        MediaFileUtils utils = new MediaFileUtils();
        INSTANCE = utils;
        // The pattern "0.0" always prints exactly one decimal and at least one integer digit.
        // DecimalFormat is not synchronized, and this instance is shared by every formatter here.
        DecimalFormat format = new DecimalFormat("0.0");
        DECIMAL_FORMAT = format;
    }
}
