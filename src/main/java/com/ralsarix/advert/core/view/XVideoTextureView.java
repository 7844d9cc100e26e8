/*
 * Plays an ad video on this TextureView and lets the host drive it through prepareVideo, pause,
 * resume and release. prepareVideo prepares asynchronously. The player's prepared callback then
 * sets the flags, applies the stored mute and the scaling, and passes the player to the host's
 * listener. Until then the prepared flag makes control, position, duration and volume calls do
 * nothing or return 0. Separately, the surface is attached when the texture becomes available and
 * released when it is destroyed.
 */
package com.ralsarix.advert.core.view;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;

import com.ralsarix.advert.opensdk.LogUtil;

/**
 * The SDK's inline video surface: one MediaPlayer (made with the view, so it can be held from the
 * start) drawing on this TextureView. Display mode 1 fills the view (cropping), any other fits it.
 */
public class XVideoTextureView extends TextureView implements TextureView.SurfaceTextureListener {
    public static final int DISPLAY_MODE_FIT = 0;
    public static final int DISPLAY_MODE_FILL = 1;

    private final MediaPlayer mediaPlayer = new MediaPlayer();
    private Surface surface;
    private MediaPlayer.OnPreparedListener preparedListener;
    private String videoPath;
    /**
     * preparing covers the async prepare. It is cleared on success, on an error through the
     * wrapped error listener, or when starting fails, so after an error prepareVideo may try
     * again.
     */
    private boolean prepared;
    private boolean preparing;
    /**
     * Remembered so that a mute requested before preparation is applied by the prepared callback.
     */
    private boolean initMute;
    private boolean useTransform;
    private int displayMode = DISPLAY_MODE_FIT;

    public XVideoTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSurfaceTextureListener(this);
        mediaPlayer.setOnPreparedListener(mp -> {
            prepared = true;
            preparing = false;
            if (initMute) mp.setVolume(0, 0);
            applyTransform();
            if (preparedListener != null) preparedListener.onPrepared(mp);
        });
        // Installs the wrapper even with no host listener so that an error still clears preparing;
        // with null the wrapper returns false.
        setOnErrorListener(null);
    }

    public MediaPlayer getMediaPlayer() {
        return mediaPlayer;
    }

    public void setVideoPath(String path) {
        videoPath = path;
    }

    /** Loads the video once; the prepared listener is told when it can play (again, for a replay). */
    public void prepareVideo() {
        // When the video is already prepared, the listener is called synchronously with the same
        // player and nothing is reloaded.
        if (prepared && preparedListener != null) preparedListener.onPrepared(mediaPlayer);
        if (prepared || preparing || videoPath == null) return;
        try {
            mediaPlayer.reset();
            mediaPlayer.setDataSource(videoPath);
            preparing = true;
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            preparing = false;
            LogUtil.e("XVideoTextureView", "prepare failed: " + e);
        }
    }

    public boolean isPrepared() {
        return prepared;
    }

    public boolean isPlaying() {
        return prepared && mediaPlayer.isPlaying();
    }

    public void pause() {
        if (prepared) mediaPlayer.pause();
    }

    public void resume() {
        if (prepared) mediaPlayer.start();
    }

    public void release() {
        prepared = false;
        preparing = false;
        mediaPlayer.release();
    }

    public int getCurrentPosition() {
        return prepared ? mediaPlayer.getCurrentPosition() : 0;
    }

    public int getDuration() {
        return prepared ? mediaPlayer.getDuration() : 0;
    }

    public void setInitMute(boolean mute) {
        initMute = mute;
        // Volume 0 silences and 1 is full volume on both channels. Unmuting before preparation
        // only clears the flag and leaves the player's default volume.
        if (prepared) mediaPlayer.setVolume(mute ? 0 : 1, mute ? 0 : 1);
    }

    public void setDisplayMode(int displayMode) {
        this.displayMode = displayMode;
        applyTransform();
    }

    public void setUseTransform(boolean useTransform) {
        this.useTransform = useTransform;
        applyTransform();
    }

    /** With transform on, scales the picture to the view by the display mode. */
    private void applyTransform() {
        int videoWidth = prepared ? mediaPlayer.getVideoWidth() : 0;
        int videoHeight = prepared ? mediaPlayer.getVideoHeight() : 0;
        // Without transform, before preparation or before layout, the matrix is left as it was;
        // the prepared and surface callbacks call this again later.
        if (!useTransform || videoWidth <= 0 || videoHeight <= 0 || getWidth() <= 0 || getHeight() <= 0) return;
        float sx = (float) getWidth() / videoWidth;
        float sy = (float) getHeight() / videoHeight;
        float scale = displayMode == DISPLAY_MODE_FILL ? Math.max(sx, sy) : Math.min(sx, sy);
        Matrix matrix = new Matrix();
        // TextureView stretches the picture to the view, so each axis is divided back by the view
        // size to keep one uniform scale about the centre. Example: a 1920x1080 video in a
        // 1080x1080 view gives sx 0.5625 and sy 1. Fit takes 0.5625, giving x scale 1 and y scale
        // 0.5625, a 1080x607.5 band. Fill takes 1, giving x scale about 1.78 and y scale 1, which
        // crops the sides.
        matrix.setScale(videoWidth * scale / getWidth(), videoHeight * scale / getHeight(), getWidth() / 2f, getHeight() / 2f);
        setTransform(matrix);
    }

    public void setOnPreparedListener(MediaPlayer.OnPreparedListener listener) {
        preparedListener = listener;
    }

    public void setOnCompletionListener(MediaPlayer.OnCompletionListener listener) {
        mediaPlayer.setOnCompletionListener(listener);
    }

    public void setOnErrorListener(MediaPlayer.OnErrorListener listener) {
        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            preparing = false;
            return listener != null && listener.onError(mp, what, extra);
        });
    }

    public void setOnInfoListener(MediaPlayer.OnInfoListener listener) {
        mediaPlayer.setOnInfoListener(listener);
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
        // The player gets its surface only here, so frames draw once the texture exists; the
        // transform is retried because the view may now have a size.
        surface = new Surface(texture);
        mediaPlayer.setSurface(surface);
        applyTransform();
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
        applyTransform();
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
        try {
            mediaPlayer.setSurface(null);
        } catch (IllegalStateException ignored) {
            // the player was already released
        }
        if (surface != null) {
            surface.release();
            surface = null;
        }
        // Returning true lets TextureView release the SurfaceTexture itself, since the player no
        // longer draws on it.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture texture) {
    }
}
