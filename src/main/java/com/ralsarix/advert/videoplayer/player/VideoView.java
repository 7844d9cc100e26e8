/*
 * Plays one URL through a MediaPlayer that is created on the first start and renders into a
 * Surface built from the TextureView once its texture is available, in whichever order those two
 * events happen. Every state change goes through setPlayState, which stores the state and forwards
 * it to the controller, so covers and other components react to it. The media listener hears about
 * load, start, pause, replay, completion, error and mute changes. Only onStartPlaying and
 * startProgress start the once-a-second progress loop, which stops itself when the state leaves
 * playing or resumed; release, detaching from the window and the next startProgress also cancel
 * it.
 */
package com.ralsarix.advert.videoplayer.player;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.view.Gravity;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;

import com.ralsarix.advert.core.nativ.listener.RecyleAdMediaListener;
import com.ralsarix.advert.opensdk.LogUtil;
import com.ralsarix.advert.videoplayer.controller.BaseVideoController;

import unnamed.VideoPlayer;
import unnamed.VideoViewProvider;

/**
 * The SDK's ad video player: a MediaPlayer drawing on a TextureView, with a controller layer on
 * top that gets the play state (0 idle, 1 preparing, 2 prepared, 3 playing, 4 paused,
 * 5 completed, 9 resumed, -1 error) and, once a second while playing, the progress.
 */
public class VideoView extends FrameLayout implements VideoViewProvider, VideoPlayer, TextureView.SurfaceTextureListener {
    public static final int STATE_ERROR = -1, STATE_IDLE = 0, STATE_PREPARING = 1, STATE_PREPARED = 2,
            STATE_PLAYING = 3, STATE_PAUSED = 4, STATE_PLAYBACK_COMPLETED = 5, STATE_RESUMED = 9;

    public interface OnReadyListener {
        void onReady(VideoView videoView);
    }

    private MediaPlayer mediaPlayer;
    private Surface surface;
    private BaseVideoController controller;
    private OnReadyListener readyListener;
    private RecyleAdMediaListener mediaListener;
    private String url;
    private boolean looping;
    private boolean mute;
    private int playState = STATE_IDLE;
    /**
     * The task reposts itself every 1000 ms, and its first check ends the loop after a pause,
     * completion, error or release, so those transitions need no explicit cancel.
     */
    private final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            if (mediaPlayer == null || playState != STATE_PLAYING && playState != STATE_RESUMED) return;
            // The millisecond values are narrowed to int, which holds up to about 24.8 days.
            if (controller != null) controller.setProgress((int) getDuration(), (int) getCurrentPosition());
            postDelayed(this, 1000);
        }
    };

    public VideoView(Context context) {
        super(context);
        TextureView textureView = new TextureView(context);
        textureView.setSurfaceTextureListener(this);
        // The TextureView is added first, so the controller added later draws on top of the video.
        addView(textureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    public void setOnReadyListener(OnReadyListener listener) {
        readyListener = listener;
    }

    /** Sets the listener of the playback events (start, pause, replay, completion, error, mute). */
    public void setMediaListener(RecyleAdMediaListener listener) {
        mediaListener = listener;
    }

    public void setVideoController(BaseVideoController videoController) {
        // The old controller's view is removed, so only one control layer sits over the video.
        if (controller != null) removeView(controller);
        controller = videoController;
        addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // This attaches each of the controller's components to this view.
        controller.setPlayer(this);
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void start() {
        // The first call builds the player, and later calls only resume from STATE_PAUSED; a call
        // while preparing, playing or completed does nothing.
        if (mediaPlayer == null) {
            try {
                mediaPlayer = new MediaPlayer();
                mediaPlayer.setLooping(looping);
                // If the texture is not ready yet, the surface is handed over later in
                // onSurfaceTextureAvailable.
                if (surface != null) mediaPlayer.setSurface(surface);
                // The volume is applied before mp.start so a muted view never makes a sound, and
                // the ready listener runs before playback begins.
                mediaPlayer.setOnPreparedListener(mp -> {
                    setPlayState(STATE_PREPARED);
                    applyVolume();
                    if (mediaListener != null) mediaListener.onVideoLoaded();
                    if (readyListener != null) readyListener.onReady(this);
                    mp.start();
                    setPlayState(STATE_PLAYING);
                    if (mediaListener != null) mediaListener.onVideoStart();
                });
                mediaPlayer.setOnCompletionListener(mp -> {
                    setPlayState(STATE_PLAYBACK_COMPLETED);
                    if (mediaListener != null) mediaListener.onVideoComplete();
                });
                mediaPlayer.setOnErrorListener((mp, what, extra) -> {
                    LogUtil.e("VideoView", "play error " + what + "/" + extra);
                    setPlayState(STATE_ERROR);
                    if (mediaListener != null) mediaListener.onVideoError();
                    // Returning true marks the error as handled, so MediaPlayer does not also call
                    // the completion listener.
                    return true;
                });
                mediaPlayer.setDataSource(url);
                setPlayState(STATE_PREPARING);
                // Preparation is asynchronous, and playback starts in the prepared listener above,
                // not here.
                mediaPlayer.prepareAsync();
            } catch (Exception e) {
                LogUtil.e("VideoView", "open failed: " + e);
                setPlayState(STATE_ERROR);
                if (mediaListener != null) mediaListener.onVideoError();
            }
        } else if (playState == STATE_PAUSED) {
            mediaPlayer.start();
            // A resume reports STATE_RESUMED (9) instead of STATE_PLAYING and sends no
            // media-listener event.
            setPlayState(STATE_RESUMED);
        }
    }

    public void pause() {
        // Pausing outside the playing or resumed states does nothing, so a pause while preparing
        // does not stop the start that follows preparation.
        if (mediaPlayer != null && (playState == STATE_PLAYING || playState == STATE_RESUMED)) {
            mediaPlayer.pause();
            setPlayState(STATE_PAUSED);
            if (mediaListener != null) mediaListener.onVideoPause();
        }
    }

    public void release() {
        // The progress task is cancelled first; after release its null check would stop it anyway.
        removeCallbacks(progressTask);
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        // With the player set to null, the next start builds a fresh one.
        setPlayState(STATE_IDLE);
    }

    /** Tells the controller the current state again (e.g. after it was attached). */
    public void refreshState() {
        if (controller != null) controller.setPlayState(playState);
    }

    public int getPlayState() {
        return playState;
    }

    private void setPlayState(int state) {
        playState = state;
        if (controller != null) controller.setPlayState(state);
    }

    private void applyVolume() {
        if (mediaPlayer != null) {
            float volume = mute ? 0f : 1f;
            mediaPlayer.setVolume(volume, volume);
        }
    }

    @Override
    public View getVideoView() {
        return this;
    }

    @Override
    public long getDuration() {
        // States from prepared upward (2, 3, 4, 5, 9) query the player, while idle, preparing and
        // error (-1) return 0.
        return mediaPlayer != null && playState >= STATE_PREPARED ? mediaPlayer.getDuration() : 0;
    }

    @Override
    public long getCurrentPosition() {
        return mediaPlayer != null && playState >= STATE_PREPARED ? mediaPlayer.getCurrentPosition() : 0;
    }

    @Override
    public boolean isMute() {
        return mute;
    }

    @Override
    public void setMute(boolean mute) {
        // The flag is kept even without a player, and the prepared listener applies it through
        // applyVolume.
        this.mute = mute;
        applyVolume();
        // The listener is told on every call, even when the value has not changed.
        if (mediaListener != null) {
            if (mute) mediaListener.onVideoMute();
            else mediaListener.onVideoUnmute();
        }
    }

    @Override
    public void onStartPlaying() {
        startProgress();
    }

    @Override
    public void startProgress() {
        // Removing the task before posting it ensures repeated calls never run two loops at once.
        removeCallbacks(progressTask);
        post(progressTask);
    }

    @Override
    public void replay(boolean resetPosition) {
        if (mediaPlayer == null) return;
        // Without a reset, playback continues from the current position.
        if (resetPosition) mediaPlayer.seekTo(0);
        mediaPlayer.start();
        // The state becomes playing, but the progress loop is not reposted here; that needs
        // onStartPlaying or startProgress.
        setPlayState(STATE_PLAYING);
        if (mediaListener != null) mediaListener.onVideoReplay();
    }

    @Override
    public boolean isFullScreen() {
        return false;
    }

    @Override
    public void stopFullScreen() {
    }

    @Override
    public boolean hasCutout() {
        return false;
    }

    @Override
    public int getCutoutHeight() {
        return 0;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(progressTask);
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
        // The Surface is made once per texture, and a player created later picks it up in start.
        surface = new Surface(texture);
        if (mediaPlayer != null) mediaPlayer.setSurface(surface);
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
        // The player is unhooked before the surface is released, and returning true lets the
        // TextureView release the SurfaceTexture itself.
        if (mediaPlayer != null) mediaPlayer.setSurface(null);
        if (surface != null) surface.release();
        surface = null;
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture texture) {
    }
}
