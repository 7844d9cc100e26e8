/*
 * Reads a numeric metadata value from the media at a path, returning 0 when the value is missing
 * or any step fails.
 */
package unnamed;

import android.media.MediaMetadataRetriever;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class MediaDurationKt {
    public static final long getMediaDuration(@NotNull String mediaDuration) {
        // Runs before the try, so a null receiver throws instead of being turned into 0.
        Intrinsics.checkNotNullParameter(mediaDuration, "$this$mediaDuration");
        MediaMetadataRetriever mediaMetadataRetriever = null;
        try {
            mediaMetadataRetriever = new MediaMetadataRetriever();
            mediaMetadataRetriever.setDataSource(mediaDuration);
            String extractMetadata = mediaMetadataRetriever.extractMetadata(9);
            if (extractMetadata != null) {
                // Integer division: "125900" gives 125. A non-numeric string throws and so yields
                // 0.
                return Long.parseLong(extractMetadata) / 1000;
            }
            return 0L;
        } catch (Exception unused) {
            return 0L;
        } finally {
            if (mediaMetadataRetriever != null) {
                try {
                    // Release runs on every path, and its own failure is ignored so it cannot
                    // replace the result.
                    mediaMetadataRetriever.release();
                } catch (Exception unused) {
                }
            }
        }
    }
}
