/*
 * Wraps a texture-based video player in a frame layout with a cover image, ad badge, loading
 * spinner, time labels, progress bar and optional control bar, and reports playback milestones and
 * ad exposure to listeners. Callers set the source, covers and listeners, then call start().
 * Preparation finishes later in the prepared callback, which starts the player if start() has
 * already moved the state to playing. While playing, a handler message loop polls the position
 * every 100 ms to update the timeline and fire keep-time, quarter, half, three-quarter and
 * valid-play events. Playback state, a lifecycle-paused flag and a user-paused flag are shared by
 * window attach and detach, activity lifecycle callbacks and button taps, which pause, resume or
 * release the player.
 */
package com.ralsarix.advert.core.recycle;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.ralsarix.advert.R;
import com.ralsarix.advert.core.ad.listener.AdDownloadListener;
import com.ralsarix.advert.core.ad.listener.IAd;
import com.ralsarix.advert.core.ad.listener.reward.RewardVideoAdListener;
import com.ralsarix.advert.core.loader.inter.IAdLoadListener;
import com.ralsarix.advert.core.nativ.listener.MediaView;
import com.ralsarix.advert.core.nativ.listener.RecyleAdMediaListener;
import com.ralsarix.advert.core.view.XVideoTextureView;
import com.ralsarix.advert.info.AdErrorCode;
import com.ralsarix.advert.info.BSAdInfo;
import com.ralsarix.advert.opensdk.LogUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.jetbrains.annotations.Nullable;

import unnamed.AdClickHandler;
import unnamed.AdEventListener;
import unnamed.AdPlaybackConstants;
import unnamed.AdPlaybackListener;
import unnamed.AdVideoEventListener;
import unnamed.ActivityLifecycleHelper;
import unnamed.LifecycleCallback;

public class NormalMediaView extends FrameLayout implements MediaView {

    public final String tag = NormalMediaView.class.getSimpleName();

    public boolean autoStart = true; // 默认自动播放
    /**
     * A negative value disables the check in the polling loop, but completion then fires the
     * keep-time listener every time.
     */
    public long keepTimeMillis = -1; // 保持时间阈值
    /**
     * Holds one of the STATE_ constants. start() acts only from idle or completed, while
     * pausePlayback() and resumePlayback() do nothing from idle.
     */
    public int playState = STATE_IDLE; // 播放状态
    public XVideoTextureView videoView;
    public TextView currentTimeView;
    public TextView endTimeView;
    public ProgressBar seekBar;
    public ImageView centerPlayButton; // 居中播放按钮
    public ImageView coverView;
    public ProgressBar loadingProgress;
    public ImageView controlPlayButton; // 控制条播放按钮
    public ImageView pauseButton;
    public ImageView muteButton;
    public ImageView volumeOnView; // 音量按钮
    public OnVideoKeepTimeFinishListener keepTimeListener;
    public OnVideoLoadedListener videoLoadedListener;
    public RecyleAdMediaListener mediaListener;
    public MediaPlayer.OnInfoListener infoListener;
    public IAdLoadListener adLoadListener;
    /**
     * Set after the first start callback and exposure have been sent and never cleared in this
     * class, so exposure is reported at most once per view.
     */
    public boolean exposed = false;
    public IAd nativeAd;
    public String videoCoverUrl;
    public String endCoverUrl;
    public BSAdInfo adInfo;
    public ImageView adTagView;
    /**
     * Set in the prepared callback. Until then showPlayingState() leaves the cover and spinner
     * alone and no exposure is reported.
     */
    public boolean prepared = false;
    /**
     * Captured once in initListeners() from the texture view. When it is null, mute2() and
     * unmute2() do nothing at all, button changes included.
     */
    public MediaPlayer mediaPlayer;
    /**
     * When true, start(), pausePlayback() and resumePlayback() refuse to act on a completed video,
     * so it cannot be played again.
     */
    public boolean playOnce = false;
    /**
     * When true, attaching to a window starts or resumes playback, and detaching pauses it.
     */
    public boolean recycler = false;
    public ActivityLifecycleHelper lifecycleHelper;
    /**
     * Set by every pausePlayback() call and cleared by resumePlayback() or a lifecycle resume.
     * While it is set, start() records the playing state but does not prepare the video until the
     * activity resumes.
     */
    public boolean lifecyclePaused = false;
    public boolean attached; // true when the view is currently attached to a window
    /**
     * Aspect ratio that onMeasure prefers over configWidth and configHeight when both values are
     * positive.
     */
    public float containerWidth;
    public float containerHeight;
    /**
     * Fallback aspect ratio for onMeasure. updateVideoSize() fills it from the decoded video size
     * when it is unset.
     */
    public int configWidth;
    public int configHeight;
    public LinearLayout controlBar;
    /**
     * When false, showPlayingState() and stopProgressTracking() leave the center play button
     * untouched.
     */
    public boolean controlsVisible;
    /**
     * Set by pauseByUser(). While it is set, lifecycle pause, detach and lifecycle destroy leave
     * the player alone.
     */
    public boolean userPaused;

    /**
     * Each message with what 1 reads the position, updates the label and bar, checks milestones
     * and reposts itself 100 ms later, so the loop runs until something removes message 1. The
     * no-argument Handler constructor binds it to the looper of the thread that builds the view.
     */
    @SuppressLint("HandlerLeak")
    public Handler progressHandler = new Handler(){

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            int currentPosition = videoView.getCurrentPosition(); // 当前播放时间
            setTimeText(currentTimeView,currentPosition);
            seekBar.setProgress(currentPosition); // 更新 SeekBar 进度
            // 检查保持时间
            if (keepTimeMillis >= 0 && currentPosition >= keepTimeMillis && !keepTimeFinished) {
                keepTimeFinished = true;
                if (keepTimeListener != null) {
                    keepTimeListener.onKeepTimeFinished();
                }
            }
            // Duration is a double so the ratio is a real division. With a duration of 0 the ratio
            // becomes NaN or infinity, and none of the quarter bands match.
            double duration = videoView.getDuration();
            double currentProgressRatio = currentPosition / duration; // 当前进度比例
            // The valid-play mark is the shorter of the duration and
            // AdPlaybackConstants.MAX_DURATION. It is reported once per view, because completed is
            // never reset.
            double maxDuration = duration > AdPlaybackConstants.MAX_DURATION ? AdPlaybackConstants.MAX_DURATION : duration;
            if (duration > 0 && currentPosition >= maxDuration && !completed) {
                if (mediaListener != null) {
                    mediaListener.onVideoVaidl();
                }
                completed = true;
            }
            // The bands are exclusive and each tick tests only its current ratio, so a tick that
            // jumps past a band never reports it. For example, with a duration of 20000, a tick at
            // 5000 gives 0.25 and reports the quarter, and a tick at 10000 gives 0.5 and reports
            // the half.
            if (currentProgressRatio >= 0.25 && currentProgressRatio < 0.5) {
                if (!quarterReported) {
                    if (mediaListener != null) {
                        mediaListener.onVideoOneQuarter();
                    }
                    quarterReported = true;
                }
            } else if (currentProgressRatio >= 0.5 && currentProgressRatio < 0.75) {
                if (!halfReported) {
                    if (mediaListener != null) {
                        mediaListener.onVideoOneHalf();
                    }
                    halfReported = true;
                }
            } else if (currentProgressRatio >= 0.75 && currentProgressRatio < 1) {
                if (!threeQuarterReported) {
                    if (mediaListener != null) {
                        mediaListener.onVideoThreeQuarter();
                    }
                    threeQuarterReported = true;
                }
            }
            // Reposting keeps the loop alive. Senders check hasMessages(1) first, so only one
            // chain runs at a time.
            progressHandler.sendEmptyMessageDelayed(1, 100);
        }
    };
    /**
     * start() clears only the three quarter flags. Keep-time and valid-play therefore fire once
     * per view, while the quarter marks can fire again on each new start.
     */
    public volatile boolean keepTimeFinished; // 标记时间点只触发一次
    public volatile boolean completed;
    public volatile boolean quarterReported;
    public volatile boolean halfReported;
    public volatile boolean threeQuarterReported;

    /**
     * Called in insertion order on every completion. addOnVideoCompleteListener() skips null
     * listeners.
     */
    public List<OnVideoCompleteListener> completeListeners = new ArrayList<>();

    private void notifyReplay() {
        if (mediaListener != null) {
            mediaListener.onVideoReplay();
        }
    }

    /**
     * Called from start(), the resume paths and the prepared callback. Before preparation it only
     * sets the bar range and starts the loop. Once prepared, it swaps the cover for the video and
     * reports exposure through onVideoStarted().
     */
    private void showPlayingState() {
        LogUtil.d(tag, "onPlay " + hashCode());
        onVideoStarted();
        if (controlsVisible) {
            centerPlayButton.setVisibility(View.GONE); // 隐藏播放按钮
        }
        if (prepared) {
            videoView.setVisibility(View.VISIBLE); // the end cover hid it
            coverView.setVisibility(View.INVISIBLE); // 隐藏封面
            loadingProgress.setVisibility(View.GONE);
        }
        seekBar.setMax(videoView.getDuration()); // 设置 SeekBar 最大值
        setTimeText(endTimeView, videoView.getDuration());
        if (!progressHandler.hasMessages(1)) {
            progressHandler.sendEmptyMessage(1);
        }
    }

    /**
     * Shows the center button only when controls are visible, and cancels the pending tick so the
     * bar stays at its last position.
     */
    private void stopProgressTracking() {
        if (controlsVisible) {
            centerPlayButton.setVisibility(View.VISIBLE); // 显示播放按钮
        }
        if (progressHandler.hasMessages(1)) {
            progressHandler.removeMessages(1);
        }
    }

    /**
     * The state becomes completed first, so replay() and start() accept a new start even when it
     * comes from a completion listener. The bar is then forced to the full duration before the
     * keep-time, completion and media listeners run, in that order.
     */
    private void onPlaybackComplete() {
        // 播放完成
        playState = STATE_COMPLETED; // 更新播放状态
        String video = null;
        // The end cover wins when it is non-empty. For example, an empty end cover with a set
        // video cover shows the video cover, and if both are null the video view stays visible.
        if (!TextUtils.isEmpty(endCoverUrl)) {
            video = endCoverUrl;
            LogUtil.d("endCoverUrl");
        } else {
            video = videoCoverUrl;
        }
        if (video != null) {
            LogUtil.d("endCoverUrl==" + video);
            videoView.setVisibility(View.GONE);
            coverView.setVisibility(View.VISIBLE);
            // Glide delivers the bitmap asynchronously into the cover view. A failed load goes to
            // the ad listener as a picture error.
            Glide.with(getContext())
                    .asBitmap()
                    .load(video)
                    .into(new CustomTarget<Bitmap>() {

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            if (adLoadListener != null) {
                                AdErrorCode adError = AdErrorCode.AD_PICTURE_FAILD;
                                adLoadListener.onAdError(adError.errorCode, adError.errorMsg);
                            }
                        }

                        @Override
                        public void onResourceReady(@NonNull Bitmap resource,
                                                    @Nullable Transition<? super Bitmap> transition) {
                            coverView.setImageBitmap(resource);
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                        }

                    });
        }
        stopProgressTracking(); // 停止进度条跟踪
        int duration = videoView.getDuration();
        setTimeText(currentTimeView,duration);
        seekBar.setProgress(duration); // 更新 SeekBar 进度
        // 检查保持时间
        if (keepTimeMillis < 0 && keepTimeListener != null
                || (keepTimeMillis >= 0 && keepTimeListener != null && !keepTimeFinished)) {
            keepTimeFinished = true;
            keepTimeListener.onKeepTimeFinished();
        }
        for (OnVideoCompleteListener onVideoCompleteListener : completeListeners) {
            onVideoCompleteListener.onCompleted();
        }
        if (mediaListener != null) {
            mediaListener.onVideoComplete();
        }
    }

    /**
     * Exposure waits for preparation and is sent once. It goes through the first of the three
     * event interfaces the ad listener implements, in the order checked, and a listener
     * implementing none of them gets no exposure.
     */
    private void onVideoStarted() {
        if (!exposed && prepared) {
            if (mediaListener != null) {
                mediaListener.onVideoStart();
            }
            if (adLoadListener != null) {
                if (adLoadListener instanceof AdEventListener) {
                    ((AdEventListener) adLoadListener).onAdExposure();
                } else if (adLoadListener instanceof AdVideoEventListener) {
                    ((AdVideoEventListener) adLoadListener).onAdExposure();
                } else if (adLoadListener instanceof AdPlaybackListener) {
                    ((AdPlaybackListener) adLoadListener).onAdExposure();
                }
            }

            exposed = true;
        }
    }

    /**
     * Used when preparation ends without a pending start: it shows 00:00 and the full length and
     * stops any running loop.
     */
    private void resetTimeline() {
        // 重置进度条
        setTimeText(currentTimeView,0);
        setTimeText(endTimeView,videoView.getDuration());
        seekBar.setProgress(0); // 重置 SeekBar
        if (progressHandler.hasMessages(1)) {
            progressHandler.removeMessages(1);
        }
    }

    public NormalMediaView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public NormalMediaView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public NormalMediaView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * The order matters because initListeners() uses the child views that initViews() looks up.
     */
    private void initView(Context context) {
        setTag("media_view");
        initViews(context);
        initListeners();
    }

    private void initViews(Context context) {
        // Inflating with a null parent ignores the root layout attributes in the file, so
        // addView() gives the child the frame's default match-parent parameters.
        View view = LayoutInflater.from(context).inflate(R.layout.mides_normal_video_player_layout,
                                                         null);
        addView(view);
        videoView = (XVideoTextureView) view.findViewById(R.id.video_view); // 初始化 XVideoTextureView
        currentTimeView = (TextView) view.findViewById(R.id.video_currentTime); // 当前时间视图
        endTimeView = (TextView) view.findViewById(R.id.video_endTime); // 总时间视图
        seekBar = (ProgressBar) view.findViewById(R.id.video_seekBar); // 进度条视图
        centerPlayButton = (ImageView) view.findViewById(R.id.center_play_button); // 居中播放按钮
        coverView = (ImageView) view.findViewById(R.id.video_cover); // 封面视图
        loadingProgress = (ProgressBar) view.findViewById(R.id.progress_loading);
        controlPlayButton = (ImageView) view.findViewById(R.id.controlbar_video_play_button); // 控制条播放按钮
        pauseButton = (ImageView) view.findViewById(R.id.controlbar_video_pause_button); // 控制条暂停按钮
        muteButton = (ImageView) view.findViewById(R.id.video_volume_mute); // 静音按钮
        volumeOnView = (ImageView) view.findViewById(R.id.video_volume); // 音量按钮
        adTagView = (ImageView) view.findViewById(R.id.img_bison_ad_tag); // 广告标识
        controlBar = (LinearLayout) view.findViewById(R.id.control); // 控制条
    }

    /**
     * The center button calls start(), which acts only from idle or completed. The control-bar
     * play button calls resumePlayback(), which continues a paused video. A visible mute button
     * means the player is muted, so tapping it unmutes, and tapping the volume button mutes.
     */
    private void initListeners() {
        // 初始化监听器和其他逻辑

        centerPlayButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (!videoView.isPlaying()) { // 如果未播放
                    start(); // 开始播放视频
                }
            }
        });
        controlPlayButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (!videoView.isPlaying()) { // 如果未播放
                    resumePlayback(); // 开始播放视频
                }
            }
        });
        pauseButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (videoView.isPlaying()) { // 如果正在播放
                    pausePlayback();
                }
            }
        });
        muteButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                unmute2(); // 取消静音
            }
        });
        volumeOnView.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                mute2(); // 静音
            }
        });

        // This reference is the one later used by mute2(), unmute2(), stopPlayback() and
        // updateVideoSize().
        mediaPlayer = videoView.getMediaPlayer();
        videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {

            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                // The error goes only to the media listener; playState and the UI are left as they
                // are.
                LogUtil.d(tag, "MediaPlayer onError" + what + " " + extra);
                if (mediaListener != null) {
                    mediaListener.onVideoError();
                }
                return true;
            }
        });
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

            @Override
            public void onPrepared(MediaPlayer mp) {
                LogUtil.d(tag, "MediaPlayer.onPrepared " + prepared + " " + NormalMediaView.this.hashCode());
                prepared = true; // 设置视频已加载
                mp.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING);
                // If start() ran before preparation, the state is already playing. The player
                // starts now, and showPlayingState() runs a second time, with prepared set, to
                // hide the cover and report exposure.
                if (playState == STATE_PLAYING) { // 如果之前已经播放
                    mp.start(); // 开始播放
                    showPlayingState();
                } else {
                    resetTimeline();
                }
                loadingProgress.setVisibility(View.GONE);
                if (mediaListener != null) {
                    mediaListener.onVideoLoaded();
                }
            }
        });
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

            @Override
            public void onCompletion(MediaPlayer mp) {
                onPlaybackComplete(); // 处理播放完成逻辑
            }
        });
        videoView.setOnInfoListener(new MediaPlayer.OnInfoListener() {

            @Override
            public boolean onInfo(MediaPlayer mp, int what, int extra) {
                // Info events that arrive before preparation are swallowed and not forwarded to
                // infoListener.
                if (!videoView.isPrepared()) {
                    return true;
                }
                if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
                    loadingProgress.setVisibility(View.VISIBLE);
                    LogUtil.d(tag, "MediaPlayer.MEDIA_INFO_BUFFERING_START");
                } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
                    // 缓冲结束
                    loadingProgress.setVisibility(View.GONE);
                    LogUtil.d(tag, "MediaPlayer.MEDIA_INFO_BUFFERING_END");
                }
                if (infoListener != null) {
                    infoListener.onInfo(mp, what, extra);
                }
                return true;
            }
        });
        // Lifecycle callbacks reach this view only if the context is an AppCompatActivity or
        // setActivityForLifecycle() supplies one. Registration happens on attach.
        lifecycleHelper = new ActivityLifecycleHelper();
        if (getContext() instanceof AppCompatActivity) {
            lifecycleHelper.setActivity((AppCompatActivity) getContext());
        }
    }

    @Override
    public View getVideoView() {
        return this;
    }

    @Override
    public void addOnVideoCompleteListener(OnVideoCompleteListener listener) {
        if (listener != null) {
            completeListeners.add(listener);
        }
    }

    public int getCurrentPosition() {
        return videoView.getCurrentPosition();
    }

    public int getDuration() {
        return videoView.getDuration();
    }

    public IAd getNativeAd() {
        return nativeAd;
    }

    public XVideoTextureView getXNVideoView() {
        return videoView;
    }

    @Override
    public boolean isPrepared() {
        return videoView.isPrepared();
    }

    @Override
    public void mute() {
        mute2();
    }

    /**
     * In recycler mode an idle view starts, and a playing or paused view resumes. STATE_RESUMING
     * has the same value as STATE_PLAYING, so that test matches the playing state. The loop is
     * restarted for a playing view because detach removed its tick.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
        if (recycler) {
            if (playState == STATE_IDLE) {
                start();
            } else if (playState == STATE_RESUMING || playState == STATE_PAUSED) {
                resumePlayback();
            }
        }
        if (playState == STATE_PLAYING && !progressHandler.hasMessages(1)) {
            progressHandler.sendEmptyMessage(1);
        }
        lifecycleHelper.register(lifecycleCallback);
        LocalBroadcastManager.getInstance(getContext())
                .registerReceiver(downloadReceiver, new IntentFilter(ACTION_DOWNLOAD_CLICKED));
    }

    /**
     * In recycler mode, detach pauses a playing view unless the user paused it. The loop, the
     * lifecycle registration and the download receiver are always removed, and attach adds them
     * back.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        attached = false;
        if (recycler) {
            if (playState == STATE_RESUMING && !userPaused) {
                pausePlayback();
            }
        }
        progressHandler.removeMessages(1);
        lifecycleHelper.unregister();
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(downloadReceiver);
    }

    /**
     * When one axis is zero and the other is positive, the zero axis is derived from the container
     * ratio, or from the config ratio if the container ratio is unset. For example, a 16 by 9
     * container with width 1080 and height 0 gives height 1080*9/16 = 607 after truncation,
     * measured exactly. Other size combinations pass through unchanged.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        if (0 < containerWidth && 0 < containerHeight) {
            if (width > 0 && height == 0) {
                // 如果宽度确定，高度未知，按比例计算高度
                height = (int) (width * containerHeight / containerWidth);
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
            } else if (width == 0 && height > 0) {
                width = (int) (height * containerWidth / containerHeight);
                widthMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
            }
        } else if (configWidth > 0 && configHeight > 0) {
            if (width > 0 && height == 0) {
                // 如果宽度确定，高度未知，按比例计算高度
                height = (int) ((float) width * configHeight / configWidth);
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
            } else if (width == 0 && height > 0) {
                width = (int) ((float) height * configWidth / configHeight);
                widthMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Hands this view to the loaded listener; nothing here checks that the video is prepared.
     */
    @Override
    public void performVideoActions() {
        if (videoLoadedListener != null) {
            videoLoadedListener.onLoaded(this);
        }
    }

    /**
     * Acts only from completed, and start() still refuses when playOnce is set.
     */
    @Override
    public void replay() {
        if (playState == STATE_COMPLETED) {
            start();
        }
    }

    public void setActivityForLifecycle(AppCompatActivity activity) {
        lifecycleHelper.setActivity(activity);
    }

    public void setAdListener(IAdLoadListener listener) {
        adLoadListener = listener;
    }

    public void setAutoStart(boolean autoStart) {
        this.autoStart = autoStart; // 设置自动播放状态
    }

    public void setConfigHeight(int configHeight) {
        this.configHeight = configHeight;
    }

    public void setConfigWidth(int configWidth) {
        this.configWidth = configWidth;
    }

    public void setContainerHeight(float containerHeight) {
        this.containerHeight = containerHeight;
    }

    public void setContainerWidth(float containerWidth) {
        this.containerWidth = containerWidth;
    }

    public void setDisplayMode(int displayMode) {
        videoView.setDisplayMode(displayMode);
    }

    public void setFromLogo(String path) {
        if (!TextUtils.isEmpty(path)) {
            Glide.with(getContext())
                    .asBitmap()
                    .load(path)
                    .into(new CustomTarget<Bitmap>() {

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            if (adLoadListener != null) {
                                AdErrorCode adError = AdErrorCode.AD_PICTURE_FAILD;
                                adLoadListener.onAdError(adError.errorCode, adError.errorMsg);
                            }
                        }

                        @Override
                        public void onResourceReady(@NonNull Bitmap resource,
                                                    @Nullable Transition<? super Bitmap> transition) {
                            adTagView.setImageBitmap(resource);
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                        }
                    });
        }
    }

    public void setFromLogoVisibility(int visibility) {
        adTagView.setVisibility(visibility);
    }

    /**
     * Sets both buttons to match the flag and passes it to the texture view. Unlike mute2() and
     * unmute2(), it does not notify the media listener.
     */
    public void setInitMute(boolean isMute) {
        if (isMute) {
            muteButton.setVisibility(View.VISIBLE);
            volumeOnView.setVisibility(View.GONE);
        } else {
            muteButton.setVisibility(View.GONE);
            volumeOnView.setVisibility(View.VISIBLE);
        }
        videoView.setInitMute(isMute);
    }

    public void setMsAd(BSAdInfo msAdInfo) {
        this.adInfo = msAdInfo;
    }

    public void setNativeAd(IAd nativeAd) {
        this.nativeAd = nativeAd;
    }

    @Override
    public void setNativeAdMediaListener(RecyleAdMediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    public void setOnInfoListener(MediaPlayer.OnInfoListener onInfoListener) {
        infoListener = onInfoListener;
    }

    /**
     * A negative retainTime keeps the current threshold, which is -1 (disabled in the loop) unless
     * a threshold was set before.
     */
    @Override
    public void setOnVideoKeepTimeFinishListener(OnVideoKeepTimeFinishListener listener, long retainTime) {
        this.keepTimeListener = listener; // 添加保持时间监听器
        if (retainTime >= 0) {
            keepTimeMillis = retainTime;
        }
    }

    @Override
    public void setOnVideoLoadedListener(OnVideoLoadedListener listener) {
        videoLoadedListener = listener;
    }

    public void setPlayOnce(boolean playOnce) {
        this.playOnce = playOnce;
    }

    public void setRecycler(boolean recycler) {
        this.recycler = recycler;
    }

    public void setUseTransform(boolean useTransform) {
        videoView.setUseTransform(useTransform);
    }

    public void setVideoCover(String videoCoverUrl) {
        this.videoCoverUrl = videoCoverUrl;

        LogUtil.d("setVideoCover ==" + prepared);
    }

    public void setVideoEndCover(String url) {
        this.endCoverUrl = url;
    }

    @Override
    public void setVideoPath(String videoUrl) {
        videoView.setVideoPath(videoUrl); // 设置视频路径

    }

    /**
     * Resets the quarter flags for a new pass. When lifecyclePaused is set, only the state
     * changes, and the lifecycle resume later prepares and shows the video. Because preparation
     * completes later, showPlayingState() first runs unprepared and runs again from the prepared
     * callback.
     */
    @Override
    public void start() {
        if (playState == STATE_IDLE || playState == STATE_COMPLETED) {
            if (playOnce && playState == STATE_COMPLETED) {
                return;
            }
            playState = STATE_PLAYING; // 更新播放状态
            quarterReported = false; // 重置报告状态
            halfReported = false;
            threeQuarterReported = false;
            if (!lifecyclePaused) {
                videoView.prepareVideo(); // 确保视频准备好再播放
                showPlayingState();
            }
        }
    }

    @Override
    public void unmute() {
        unmute2();
    }

    public LifecycleCallback lifecycleCallback = new LifecycleCallback() {

        @Override
        public void onStart() {
        }

        @Override
        public void onStop() {
        }

        // A paused state goes through resumePlayback(), which ignores idle. A start that was
        // deferred by lifecyclePaused is finished here by preparing the video.
        @Override
        public void onResume() {
            LogUtil.d(tag, "onResume");
            if (playState != STATE_COMPLETED && attached) {
                if (playState != STATE_PLAYING) { // 只处理非播放状态
                    resumePlayback();
                } else if (lifecyclePaused) {
                    lifecyclePaused = false;
                    videoView.prepareVideo();
                    showPlayingState();
                }
            }
        }

        // Skipped after completion, while detached, or when the user paused.
        @Override
        public void onPause() {
            LogUtil.d(tag, "onPause");
            if (playState != STATE_COMPLETED && attached) {
                if (!userPaused) {
                    pausePlayback(); // 暂停播放
                }
            }
        }

        // A user-paused view is not released here; resumeByUser() releases it later if the view is
        // no longer attached by then.
        @Override
        public void onDestroy() {
            if (!userPaused) {
                destroy();
            }
        }
    };

    /**
     * Stops the loop, releases the player and drops the activity. playState and the milestone
     * flags are left unchanged.
     */
    public void destroy() {
        LogUtil.d(tag, "destroy");
        progressHandler.removeMessages(1);
        if (videoView != null) {
            videoView.release();
        }
        if (lifecycleHelper != null) {
            lifecycleHelper.setActivity((AppCompatActivity) null);
        }
    }

    /**
     * Sets lifecyclePaused even from idle, so a later start() only records the playing state until
     * a lifecycle resume arrives.
     */
    public void pausePlayback() {
        lifecyclePaused = true;
        if (!playOnce || playState != STATE_COMPLETED) {
            if (playState != STATE_IDLE) {
                playState = STATE_PAUSED; // 更新播放状态
                videoView.pause(); // 暂停视频
                stopProgressTracking(); // 停止进度条跟踪
                if (mediaListener != null) {
                    mediaListener.onVideoPause();
                }
            }
        }
    }

    public void pauseByUser() {
        userPaused = true;
    }

    /**
     * Clears lifecyclePaused, then resumes the player and shows the playing state from any
     * non-idle state that playOnce allows.
     */
    public void resumePlayback() {
        lifecyclePaused = false;
        if (!playOnce || playState != STATE_COMPLETED) {
            if (playState != STATE_IDLE) {
                playState = STATE_PLAYING;
                videoView.resume(); // 恢复播放
                showPlayingState();
            }
        }
    }

    /**
     * If the view is no longer attached, the player is released here, because lifecycle destroy
     * skipped it while the user pause was set.
     */
    public void resumeByUser() {
        userPaused = false;
        if (!attached) {
            destroy();
        }
    }

    /**
     * Stops the captured player directly; playState stays as it was.
     */
    public void stopPlayback() {
        mediaPlayer.stop();
        stopProgressTracking();
    }

    public void showLoading() {
        loadingProgress.setVisibility(View.VISIBLE);
    }

    /**
     * Sets both channels to 0. If setVolume throws, the error is logged and the buttons and
     * listener still switch to muted.
     */
    public void mute2() {
        if (mediaPlayer != null) {
            try {
                mediaPlayer.setVolume(0, 0);
            } catch (Exception e) {
                e.printStackTrace();
            }
            muteButton.setVisibility(View.VISIBLE);
            volumeOnView.setVisibility(View.GONE);
            if (mediaListener != null) {
                mediaListener.onVideoMute();
            }
        }
    }

    /**
     * Restores full volume on both channels, with the same error handling as mute2().
     */
    public void unmute2() {
        if (mediaPlayer != null) {
            try {
                mediaPlayer.setVolume(1, 1);
            } catch (Exception e) {
                e.printStackTrace();
            }
            muteButton.setVisibility(View.GONE);
            volumeOnView.setVisibility(View.VISIBLE);
            if (mediaListener != null) {
                mediaListener.onVideoUnmute();
            }
        }
    }

    /**
     * STATE_RESUMING shares the value 1 with STATE_PLAYING, so comparing against either matches
     * the same state.
     */
    public static final int STATE_IDLE = 0;

    public static final int STATE_PLAYING = 1;

    public static final int STATE_PAUSED = 2;

    public static final int STATE_RESUMING = 1;

    public static final int STATE_COMPLETED = 3;

    /**
     * Every attached instance receives the same broadcast, and each passes its own adInfo to the
     * click handler and then releases it.
     */
    public BroadcastReceiver downloadReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            AdClickHandler.handleClick(getContext(), adInfo, (AdDownloadListener) null);
            AdClickHandler.release();
        }
    };

    /**
     * Matched by the local broadcast filter that is registered on attach.
     */
    public static final String ACTION_DOWNLOAD_CLICKED = "ACTION_DOWNLOAD_CLICKED";

    /**
     * Integer division truncates, so 125999 ms gives 125 s and shows 02:05. Minutes are not
     * capped, so 6000000 ms shows 100:00. The fixed locale keeps the digit formatting the same on
     * every device.
     */
    private void setTimeText(TextView textView, int milliseconds) {
        int totalSeconds = milliseconds / 1000;
        int minutes = totalSeconds / 60;
        int seconds = totalSeconds % 60;
        textView.setText(String.format(Locale.CHINA, "%02d:%02d", minutes, seconds));
    }

    /**
     * Shows or hides the bar, and decides whether showPlayingState() and stopProgressTracking()
     * toggle the center button.
     */
    public void setControlsVisible(boolean visible) {
        this.controlsVisible = visible;
        if (visible) {
            controlBar.setVisibility(View.VISIBLE);
        } else {
            controlBar.setVisibility(View.GONE);
        }
    }

    /**
     * When no config ratio is set, this copies the video size from the player and requests layout
     * so onMeasure uses it. Before the size is known the player reports 0, which leaves the ratio
     * unset.
     */
    public void updateVideoSize() {
        if (configWidth <= 0 || configHeight <= 0) {
            configWidth = mediaPlayer.getVideoWidth();
            configHeight = mediaPlayer.getVideoHeight();
            requestLayout();
        }
    }
}
