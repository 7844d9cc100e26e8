/*
 * Draws the ad overlay on a video player: a seconds countdown, a mute toggle, the close and sign
 * hints, and two info panels with action buttons. The player hands itself over through attach and
 * then drives the view through onPlayStateChanged and setProgress. The playing state starts the
 * countdown and reports exposure once. Progress updates fire the valid-play, quartile and
 * keep-time milestones, each at most once, using boolean flags. bindAdInfo fills both panels and
 * wires their clicks to the ad listener and then to AdClickHandler, which gets the recorded touch
 * position and a DownloadListenerProxy that mirrors download progress onto both buttons.
 */
package com.ralsarix.advert.videoplayer.component;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ralsarix.advert.R;
import com.ralsarix.advert.core.ad.listener.AdDownloadListener;
import com.ralsarix.advert.core.loader.inter.IAdLoadListener;
import com.ralsarix.advert.core.nativ.listener.RecyleAdMediaListener;
import com.ralsarix.advert.info.BSAdInfo;
import com.ralsarix.advert.opensdk.GlideUtil;
import com.ralsarix.advert.opensdk.LogUtil;
import com.ralsarix.advert.widget.ProgressButtom;

import unnamed.VideoPlayer;
import unnamed.AdEventListener;
import unnamed.AdClickHandler;
import unnamed.PlayerControl;
import unnamed.AdVideoEventListener;
import unnamed.AdPlaybackConstants;
import unnamed.TouchPosition;
import unnamed.AdTimerController;
import unnamed.AdPlaybackListener;
import unnamed.TouchPoint;

/**
 * 播放器上的控制View
 *
 * @see CompleteView
 */
public class AdVideoInfoView extends FrameLayout implements PlayerControl, View.OnClickListener {

    /**
     * Set by attach; the countdown, mute toggle and playing and resumed states all dereference it,
     * so attach must come before playback events or taps on the icon.
     */
    public VideoPlayer player;
    public RecyleAdMediaListener adMediaListener;
    public IAdLoadListener adListener;
    public AdDownloadListener downloadListener;

    /**
     * Last download percentage, held on the view rather than in a proxy because each click creates
     * a new DownloadListenerProxy; the paused state reuses this value instead of recomputing it.
     */
    public int downloadProgress = 0;

    public TextView timeText, signText, closeText;
    public LinearLayout adIconLine, closeLine;
    public RelativeLayout bottomInfo, centerInfo;
    public ImageView volumeIcon, thumbImage;
    public ProgressButtom bottomDownloadButton; // 下载按钮
    public Button downloadCenterButton;

    /**
     * Once true, later playing states do not report exposure again; no code shown resets it.
     */
    public boolean exposureSent = false;
    /**
     * A value of -1 means no keep-time threshold; bindAdInfo replaces it only with a non-negative
     * value, and reportPlayProgress compares it with the playback position.
     */
    public long videoKeepTime = -1;
    /**
     * Created on the first touch and null before it; it is passed as is to AdClickHandler, so a
     * button clicked before any touch on this view sends null.
     */
    public TouchPosition touchTracker;
    public TouchPoint touchPoint;

    /**
     * Only this constructor sets downloadListener. The two attribute-set constructors leave it
     * null, and DownloadListenerProxy forwards every callback to it when it is set.
     */
    public AdVideoInfoView(@NonNull Context context, AdDownloadListener downloadListener) {
        super(context);
        // Inflating with attachToRoot true makes the layout's views children of this FrameLayout,
        // which the findViewById calls below depend on.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_fullscreen_control, this, true);
        timeText = findViewById(R.id.tv_ad_time);
        signText = findViewById(R.id.tv_sign);
        closeText = findViewById(R.id.tv_ad_close);
        adIconLine = findViewById(R.id.line1_video_ad_icon);
        closeLine = findViewById(R.id.line1_video_close);
        volumeIcon = findViewById(R.id.iv_volume);
        thumbImage = findViewById(R.id.iv_thumb);
        centerInfo = findViewById(R.id.rel_ad_info_center);
        bottomInfo = findViewById(R.id.rel_ad_info_bottom);
        // Only the ad icon row gets this view as its click listener, and onClick turns that into a
        // mute toggle.
        adIconLine.setOnClickListener(this);
        countdownTask = new Runnable() {
            @Override
            public void run() {
                // Remaining milliseconds are integer-divided to whole seconds, e.g. duration 15000
                // and position 3400 give 11600 / 1000 = 11, shown as "11 s". The task then reposts
                // itself every 100 ms until no whole second is left.
                long mss = (player.getDuration() - player.getCurrentPosition()) / 1000;
                timeText.setText(mss + " s");
                if (mss > 0) timeText.postDelayed(this, 100);
            }
        };
        this.downloadListener = downloadListener;
    }

    public AdVideoInfoView(@NonNull Context context, @NonNull AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_fullscreen_control, this, true);
        timeText = findViewById(R.id.tv_ad_time);
        signText = findViewById(R.id.tv_sign);
        closeText = findViewById(R.id.tv_ad_close);
        adIconLine = findViewById(R.id.line1_video_ad_icon);
        closeLine = findViewById(R.id.line1_video_close);
        volumeIcon = findViewById(R.id.iv_volume);
        thumbImage = findViewById(R.id.iv_thumb);
        centerInfo = findViewById(R.id.rel_ad_info_center);
        bottomInfo = findViewById(R.id.rel_ad_info_bottom);
        adIconLine.setOnClickListener(this);
        countdownTask = new Runnable() {
            @Override
            public void run() {
                long mss = (player.getDuration() - player.getCurrentPosition()) / 1000;
                timeText.setText(mss + " s");
                if (mss > 0) timeText.postDelayed(this, 100);
            }
        };
    }

    public AdVideoInfoView(@NonNull Context context, @NonNull AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_fullscreen_control, this, true);
        timeText = findViewById(R.id.tv_ad_time);
        signText = findViewById(R.id.tv_sign);
        closeText = findViewById(R.id.tv_ad_close);
        adIconLine = findViewById(R.id.line1_video_ad_icon);
        closeLine = findViewById(R.id.line1_video_close);
        volumeIcon = findViewById(R.id.iv_volume);
        thumbImage = findViewById(R.id.iv_thumb);
        centerInfo = findViewById(R.id.rel_ad_info_center);
        bottomInfo = findViewById(R.id.rel_ad_info_bottom);
        adIconLine.setOnClickListener(this);
        countdownTask = new Runnable() {
            @Override
            public void run() {
                long mss = (player.getDuration() - player.getCurrentPosition()) / 1000;
                timeText.setText(mss + " s");
                if (mss > 0) timeText.postDelayed(this, 100);
            }
        };
    }


    /**
     * Every other callback that touches the player relies on the reference stored here.
     */
    @Override
    public void attach(@NonNull VideoPlayer player) {
        this.player = player;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.line1_video_ad_icon) {
            toggleMute();
        }
    }

    @Override
    public void onPlayerStateChanged(int playerState) {

    }

    /**
     * The case comments give the meaning of each state number; states with no case here are
     * ignored.
     */
    @Override
    public void onPlayStateChanged(int playState) {
        switch (playState) {
            case 0: // idle
                LogUtil.d("STATE_IDLE " + this.hashCode());
                break;
            case 2: // prepared
                LogUtil.d("STATE_PREPARED " + this.hashCode());
                break;
            case 3: // playing
                LogUtil.d("STATE_PLAYING " + this.hashCode());
                if (adMediaListener != null)
                    adMediaListener.onVideoStart();
                closeLine.setVisibility(VISIBLE);
                // Removing before posting keeps a repeated playing state from starting a second
                // countdown loop that would also repost itself every 100 ms.
                timeText.removeCallbacks(countdownTask);
                timeText.post(countdownTask);
                player.startProgress();
                LogUtil.d("mControl 播放时长： " + player.getDuration());
                // Exposure is tied to playback actually starting, not to binding the ad data.
                reportExposure();
                thumbImage.setVisibility(View.GONE);
                break;
            case 4: // paused
                LogUtil.d("STATE_PAUSED " + this.hashCode());
                // Pausing does not remove the countdown task, so it keeps reposting until its
                // remaining whole seconds reach 0.
                thumbImage.setVisibility(View.GONE);
                break;
            case -1: // error
                LogUtil.d("STATE_ERROR " + this.hashCode());
                // On error the countdown stops and the shared AdTimerController callback is
                // cleared.
                timeText.removeCallbacks(countdownTask);
                AdTimerController.setCallback(null);
                break;
            case 5: // completed
                LogUtil.d("STATE_VIDEO_COMPLETED " + this.hashCode());

                // On completion the countdown and mute control are hidden, the close text is
                // shown, and the bottom panel is swapped for the centre panel over the thumbnail,
                // which holds the cover image loaded by bindAdInfo.
                adIconLine.setVisibility(GONE);
                timeText.setVisibility(GONE);
                timeText.removeCallbacks(countdownTask);
                signText.setVisibility(GONE);
                closeText.setVisibility(VISIBLE);

                AdTimerController.setCallback(null);
                thumbImage.setVisibility(VISIBLE);
                bottomInfo.setVisibility(GONE);
                centerInfo.setVisibility(VISIBLE);
                // Only AdVideoEventListener and AdPlaybackListener are told about completion; an
                // AdEventListener gets no call here.
                if (adListener instanceof AdVideoEventListener)
                    ((AdVideoEventListener) adListener).onVideoCompleted();
                else if (adListener instanceof AdPlaybackListener)
                    ((AdPlaybackListener) adListener).onVideoCompleted();
                break;
            case 9: // resumed
                LogUtil.d("STATE_RESUME " + this.hashCode());
                // Resuming restarts progress tracking but does not repost the countdown, because
                // pausing never removed it.
                player.startProgress();
                thumbImage.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {

    }

    @Override
    public void setProgress(int duration, int position) {
        LogUtil.d("duration== " + duration + "  position=== " + position);
        // Every progress tick goes to reportPlayProgress, which decides which one-time milestones
        // fire.
        reportPlayProgress(duration, position);
    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {
    }

    /**
     * 切换静音
     */
    private void toggleMute() {
        player.setMute(!player.isMute());
        // The icon is chosen from isMute read after setMute, so it shows the state the player
        // actually reports.
        volumeIcon.setImageResource(player.isMute() ? R.drawable.ic_video_close : R.drawable.ic_video_open
        );
    }


    public final Runnable countdownTask;


    /**
     * Reports through the first interface that adListener implements, in the same order as the
     * click and close dispatch.
     */
    private void reportExposure() {
        if (!exposureSent) {
            if (adListener != null) {
                if (adListener instanceof AdEventListener) {
                    ((AdEventListener) adListener).onAdExposure();
                } else if (adListener instanceof AdVideoEventListener) {
                    ((AdVideoEventListener) adListener).onAdExposure();
                } else if (adListener instanceof AdPlaybackListener) {
                    ((AdPlaybackListener) adListener).onAdExposure();
                }
            }
            // The flag is set even when adListener is null, so a listener assigned after the first
            // playing state never receives exposure.
            exposureSent = true;
        }
    }

    /**
     * No guard flag here: each call notifies again. With a null listener every instanceof test is
     * false, so nothing happens.
     */
    public void notifyAdClosed() {
        if (adListener instanceof AdEventListener) {
            ((AdEventListener) adListener).onAdClosed();
        } else if (adListener instanceof AdVideoEventListener) {
            ((AdVideoEventListener) adListener).onAdClosed();
        } else if (adListener instanceof AdPlaybackListener) {
            ((AdPlaybackListener) adListener).onAdClosed();
        }
    }

    public void setAdListener(IAdLoadListener listener) {
        this.adListener = listener;
    }

    public void setAdMediaListener(RecyleAdMediaListener listener) {
        this.adMediaListener = listener;
    }

    /**
     * setAdListener must be called first, because without a listener nothing is bound, not even
     * the cover or the buttons. A negative keep time leaves videoKeepTime unchanged, and empty
     * text fields keep the layout's own text.
     */
    public void bindAdInfo(BSAdInfo adInfo) {
        if (adListener == null) return;

        if (adInfo.getVideo_keep_time() >= 0) {
            videoKeepTime = adInfo.getVideo_keep_time();
        }
        ImageView video_cover_img = findViewById(R.id.iv_thumb);
        ImageView adLogo = findViewById(R.id.img_bison_ad_tag);
        TextView bottomDescription = findViewById(R.id.tv_video_content_bottom);
        TextView bottomTitle = findViewById(R.id.tv_video_title_bottom);
        bottomDownloadButton = findViewById(R.id.btn_ad_download_bottom);

        if (!TextUtils.isEmpty(adInfo.getIcon()))
            GlideUtil.displayImg(adInfo.getIcon(), adLogo);

        // The click tells the listener first and then hands off to AdClickHandler with a new proxy
        // around downloadListener, so download progress reaches both buttons even when
        // downloadListener is null.
        bottomDownloadButton.setOnClickListener(v -> {
            LogUtil.d("AdVideoInfoView onClick");
            if (adListener instanceof AdEventListener) {
                ((AdEventListener) adListener).onAdClicked();
            } else if (adListener instanceof AdVideoEventListener) {
                ((AdVideoEventListener) adListener).onAdClicked();
            } else if (adListener instanceof AdPlaybackListener) {
                ((AdPlaybackListener) adListener).onAdClicked();
            }
            AdClickHandler.handleClick(adInfo, getContext(), touchTracker, new DownloadListenerProxy(downloadListener));
        });

        if (!TextUtils.isEmpty(adInfo.getAction_text()))
            bottomDownloadButton.setButtonText(adInfo.getAction_text());

        if (!TextUtils.isEmpty(adInfo.getTitle()))
            bottomTitle.setText(adInfo.getTitle());

        if (!TextUtils.isEmpty(adInfo.getContent()))
            bottomDescription.setText(adInfo.getContent());

        // Unlike the text fields, the cover image is loaded without an emptiness check.
        GlideUtil.displayImg(adInfo.getVideo_cover(), video_cover_img);

        if (!TextUtils.isEmpty(adInfo.getIcon())) {
            ImageView iconImageView = (ImageView) AdVideoInfoView.this.findViewById(R.id.iv_ad_icon);
            iconImageView.setVisibility(View.VISIBLE);
            GlideUtil.displayImg(adInfo.getIcon(),
                    iconImageView);
        }

        TextView mBtnAdContentCenter = findViewById(R.id.tv_ad_content_center);
        TextView mBtnAdTitleCenter = findViewById(R.id.tv_ad_title_center);
        downloadCenterButton = findViewById(R.id.btn_download_center);
        // Same click handling as the bottom button, so either panel gives the same listener call
        // and download flow.
        downloadCenterButton.setOnClickListener(v -> {
            LogUtil.d("AdVideoInfoView onClick");
            if (adListener instanceof AdEventListener) {
                ((AdEventListener) adListener).onAdClicked();
            } else if (adListener instanceof AdVideoEventListener) {
                ((AdVideoEventListener) adListener).onAdClicked();
            } else if (adListener instanceof AdPlaybackListener) {
                ((AdPlaybackListener) adListener).onAdClicked();
            }
            AdClickHandler.handleClick(adInfo, getContext(), touchTracker, new DownloadListenerProxy(downloadListener));
        });
        if (!TextUtils.isEmpty(adInfo.getAction_text()))
            downloadCenterButton.setText(adInfo.getAction_text());

        if (!TextUtils.isEmpty(adInfo.getTitle()))
            mBtnAdTitleCenter.setText(adInfo.getTitle());

        if (!TextUtils.isEmpty(adInfo.getContent()))
            mBtnAdContentCenter.setText(adInfo.getContent());
        if (!TextUtils.isEmpty(adInfo.getIcon())) {
            ImageView iconImageView = (ImageView) AdVideoInfoView.this.findViewById(R.id.iv_ad_icon_center);
            iconImageView.setVisibility(View.VISIBLE);
            GlideUtil.displayImg(adInfo.getIcon(),
                    iconImageView);
        }
    }

    /**
     * Each flag makes its milestone fire only once; none of the code shown clears them.
     */
    public volatile boolean keepVideo, quarter, half, threeFourth, keepTime;

    private void reportPlayProgress(double duration, int position) {
        // The duration parameter is a double, so this is floating-point division: 9000 of 30000
        // gives 0.3. A duration of 0 gives NaN or Infinity, which match none of the quartile bands
        // below.
        double currentProgress = position / duration;

        // The valid time is the smaller of the constant and the duration, so a video shorter than
        // the constant counts as valid once its position reaches its full length; a duration of 0
        // counts as valid at once.
        double validTime = duration > AdPlaybackConstants.VALID_PLAY_TIME ?
                AdPlaybackConstants.VALID_PLAY_TIME : duration;
        if (position >= validTime) { // 达到有效播放时间
            if (!keepVideo) {
                if (adMediaListener != null)
                    adMediaListener.onVideoVaidl();
                keepVideo = true;
            }
        }

        // The bands do not overlap, and only the band containing the current ratio is checked, so
        // a jump from 0.2 to 0.6 between ticks fires the half callback and skips the quarter.
        if (currentProgress >= 0.25 && currentProgress < 0.5) { // 第二象限
            if (!quarter) {
                if (adMediaListener != null)
                    adMediaListener.onVideoOneQuarter();
                quarter = true;
            }

        } else if (currentProgress >= 0.5 && currentProgress < 0.75) { // 第三象限
            if (!half) {
                if (adMediaListener != null)
                    adMediaListener.onVideoOneHalf();
                half = true;
            }
        } else if (currentProgress >= 0.75 && currentProgress < 1.0) { // 第四象限
            if (!threeFourth) {
                if (adMediaListener != null)
                    adMediaListener.onVideoThreeQuarter();
                threeFourth = true;
            }
        }

        // Once the position reaches the keep time from the ad info, the close and sign texts
        // appear; with the default -1 this never fires.
        if (videoKeepTime >= 0 && position >= videoKeepTime) {
            if (!keepTime) {
                closeText.setVisibility(VISIBLE);
                signText.setVisibility(VISIBLE);
                keepTime = true;
            }
        }
    }

    /**
     * Wraps the caller's download listener and also updates both action buttons, so the UI follows
     * the download whether or not a listener was supplied.
     */
    public class DownloadListenerProxy implements AdDownloadListener {
        public AdDownloadListener listener;

        public DownloadListenerProxy(AdDownloadListener listener) {
            this.listener = listener;
        }

        @Override
        public void onIdle() {
            if (listener != null) listener.onIdle();
        }

        @Override
        public void onDownloadActive(long totalBytes, long currBytes, String fileName,
                                     String appName) {
            // Multiplying before dividing keeps the percentage exact, and long arithmetic handles
            // large files, e.g. 2,500,000 of 10,000,000 bytes gives 25. A totalBytes of 0 keeps
            // the previous percentage.
            if (totalBytes > 0) downloadProgress = (int) (currBytes * 100 / totalBytes);
            // The bottom button shows the percentage with a pause label, and the centre button
            // shows the same percentage as text.
            bottomDownloadButton.updateProgress(downloadProgress, "暂停下载");
            downloadCenterButton.setText("已下载 " + downloadProgress + " %");
            if (listener != null) listener.onDownloadActive(totalBytes, currBytes, fileName, appName);
        }

        @Override
        public void onDownloadPaused(long totalBytes, long currBytes, String fileName) {
            if (listener != null) listener.onDownloadPaused(totalBytes, currBytes, fileName);
            // The stored percentage from the last active callback keeps the bottom button's
            // progress in place while the label changes to resume.
            bottomDownloadButton.updateProgress(downloadProgress, "继续下载");
            downloadCenterButton.setText("继续下载");
        }

        @Override
        public void onDownloadFailed() {
            if (listener != null) listener.onDownloadFailed();
        }

        @Override
        public void onDownloadFinished() {
            if (listener != null) listener.onDownloadFinished();
            // Setting 100 here means a later paused callback would show a full bar.
            downloadProgress = 100;
            bottomDownloadButton.updateProgress(100, "立即安装");
            downloadCenterButton.setText("立即安装");
        }

        @Override
        public void onInstalled(String fileName) {
            if (listener != null) listener.onInstalled(fileName);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The tracker and point are created lazily on the first touch of any kind.
        if (touchTracker == null)
            touchTracker = new TouchPosition();
        if (touchPoint == null) {
            touchPoint = new TouchPoint();
            // The point is attached to the tracker once, and later downs change the same object,
            // so the tracker always holds the latest down position.
            touchTracker.setTouchPoint(touchPoint);
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            touchPoint.downX = event.getX();
            touchPoint.downY = event.getY();
            // The up coordinates are set to the down position because this view never receives the
            // up event of the gesture.
            touchPoint.upX = event.getX();
            touchPoint.upY = event.getY();
        }

        // Returning false leaves the touch unconsumed, so the rest of the gesture goes elsewhere
        // and only ACTION_DOWN is ever seen here.
        return false;
    }
}
