/*
 * Static no-op bodies for the ExoPlayer video renderer event callbacks; each takes the listener as
 * its first argument and ignores all of its inputs.
 */
package unnamed;

import android.view.Surface;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.video.VideoRendererEventListener;

public final class VideoRendererListenerKt {
    /**
     * The surface is ignored, so first-frame events routed here have no effect.
     */
    public static void $default$onRenderedFirstFrame(VideoRendererEventListener videoRendererEventListener, Surface surface) {
    }

    /**
     * Width, height, rotation and pixel ratio are all discarded.
     */
    public static void $default$onVideoSizeChanged(VideoRendererEventListener videoRendererEventListener, int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
    }

    /**
     * Dropped-frame counts and elapsed time are not recorded anywhere.
     */
    public static void $default$onDroppedFrames(VideoRendererEventListener videoRendererEventListener, int dropCount, long elapsedMs) {
    }

    public static void $default$onVideoDecoderInitialized(VideoRendererEventListener videoRendererEventListener, String decoderName, long initializedTimestampMs, long initializationDurationMs) {
    }

    public static void $default$onVideoInputFormatChanged(VideoRendererEventListener videoRendererEventListener, Format format) {
    }

    /**
     * The decoder counters passed on disable are left untouched.
     */
    public static void $default$onVideoDisabled(VideoRendererEventListener videoRendererEventListener, DecoderCounters counters) {
    }

    public static void $default$onVideoEnabled(VideoRendererEventListener videoRendererEventListener, DecoderCounters counters) {
    }
}
