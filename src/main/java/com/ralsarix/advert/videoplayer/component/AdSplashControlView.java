/*
 * Control layer for a splash video ad: it shows a mute toggle and a skip countdown, reports
 * clicks, and turns the player's state and progress updates into ad events. The player hands
 * itself over through attach and then drives this view through onPlayStateChanged and setProgress.
 * One play state resets the progress milestones, announces the start and starts a countdown sized
 * to the video's duration. Others pause or resume the countdown or report that the ad time is
 * over. Progress updates fire the valid-play and quartile events, each at most once until the next
 * start.
 */
package com.ralsarix.advert.videoplayer.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralsarix.advert.R;
import com.ralsarix.advert.core.nativ.listener.RecyleAdMediaListener;
import com.ralsarix.advert.opensdk.LogUtil;
import com.ralsarix.advert.widget.CountDownTextView;

import unnamed.AdPlaybackConstants;
import unnamed.PlayerControl;
import unnamed.VideoPlayer;

public class AdSplashControlView extends FrameLayout implements PlayerControl, View.OnClickListener{
    /**
     * Null until attach; toggleMute and the start case dereference it, so attach must come before
     * either.
     */
    public VideoPlayer player;
    public ImageView volumeIcon;
    public CountDownTextView countDownView;
    public AdSplashControlListener listener;
    public RecyleAdMediaListener adMediaListener;
    /**
     * Once-per-play guards for the milestone events, cleared each time playback starts.
     */
    public volatile boolean quarterReported, halfReported, threeQuarterReported, validReported;

    public AdSplashControlView(@NonNull Context context) {
        super(context);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_ad_splash_control_view, this, true);
        volumeIcon = (ImageView) findViewById(R.id.iv_volume);
        volumeIcon.setVisibility(VISIBLE);
        countDownView = (CountDownTextView) findViewById(R.id.ad_skip);
        volumeIcon.setOnClickListener(this);
        countDownView.setOnClickListener(this);
        // Whole-view clicks report an ad click. Clicks on the volume icon and countdown are
        // consumed by their own listener and do not reach this one.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                    listener.onAdClick();
            }
        });
        addBottomImage();
    }

    /**
     * Same setup as the one-argument constructor; keep the three in step.
     */
    public AdSplashControlView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_ad_splash_control_view, this, true);
        volumeIcon = (ImageView) findViewById(R.id.iv_volume);
        volumeIcon.setVisibility(VISIBLE);
        countDownView = (CountDownTextView) findViewById(R.id.ad_skip);
        volumeIcon.setOnClickListener(this);
        countDownView.setOnClickListener(this);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                    listener.onAdClick();
            }
        });
        addBottomImage();
    }

    public AdSplashControlView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_ad_splash_control_view, this, true);
        volumeIcon = (ImageView) findViewById(R.id.iv_volume);
        volumeIcon.setVisibility(VISIBLE);
        countDownView = (CountDownTextView) findViewById(R.id.ad_skip);
        volumeIcon.setOnClickListener(this);
        countDownView.setOnClickListener(this);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                    listener.onAdClick();
            }
        });
        addBottomImage();
    }

    @Override
    public void attach(@NonNull VideoPlayer player) {
        this.player = player;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {

    }

    @Override
    public void onPlayStateChanged(int playState) {
        switch (playState) {

            case 5:
                // Only notifies the listener; the countdown is not stopped here.
                if (listener != null) listener.onAdTimeOver();
                break;
            case 4:
                LogUtil.d("倒计时暂停===");
                countDownView.pause();
                break;
            case 3:
                // playback started
                resetReportFlags();
                // Flags are reset before the start is announced, so milestones from an earlier
                // play cannot hold back this play's events.
                if (adMediaListener != null) adMediaListener.onVideoStart();
                player.onStartPlaying();
                // The countdown length is read from the player at start, so each play counts down
                // its own video's duration.
                countDownView.setDuration((int) player.getDuration());
                countDownView.start();//开始倒计时
                break;
            case 9:
                LogUtil.d("倒计时恢复===");
                countDownView.resume();
                break;
        }
    }

    @Override
    public void onPlayerStateChanged(int playerState) {

    }

    @Override
    public void setProgress(int duration, int position) {
        // The int duration is widened to double by reportProgress's parameter, so the ratio below
        // is not integer division.
        reportProgress(duration, position);
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {

    }

    private void reportProgress(double duration, int position) {
        // Worked example: duration 20000, position 6000 gives 0.3, inside the first band, so only
        // the quarter event fires. A zero duration yields an infinite or NaN ratio, which matches
        // no band.
        double pro = position / duration;
        // Uses the shorter of VALID_PLAY_TIME and the duration, so a video shorter than that
        // threshold counts as validly played once its position reaches its full length.
        double validTime = duration > AdPlaybackConstants.VALID_PLAY_TIME ? AdPlaybackConstants.VALID_PLAY_TIME : duration;
        if (position >= validTime && !validReported) {
            if (adMediaListener != null) adMediaListener.onVideoVaidl();
            validReported = true;
        }

        // The bands do not overlap and are tested with else-if, so a milestone is reported only
        // when some update falls inside its own band. A ratio of 1.0 or more reports nothing.
        if (pro >= 0.25 && pro < 0.5) {
            if (!quarterReported) {
                if (adMediaListener != null) adMediaListener.onVideoOneQuarter();
                quarterReported = true;
            }
        } else if (pro >= 0.5 && pro < 0.75) {
            if (!halfReported) {
                if (adMediaListener != null) adMediaListener.onVideoOneHalf();
                halfReported = true;
            }
        } else if (pro >= 0.75 && pro < 1.0) {
            if (!threeQuarterReported) {
                if (adMediaListener != null) adMediaListener.onVideoThreeQuarter();
                threeQuarterReported = true;
            }
        }
    }

    //静音逻辑
    private void toggleMute() {
        player.setMute(!this.player.isMute());
        // The icon follows the mute state read back from the player after the change, not the
        // value just requested.
        volumeIcon.setImageResource(this.player.isMute() ? R.drawable.ic_action_volume_off : R.drawable.ic_action_volume_up);
    }

    private void resetReportFlags() {
        quarterReported = halfReported = threeQuarterReported = validReported = false;
    }

    public void setAdMediaListener(RecyleAdMediaListener adMediaListener) {
        this.adMediaListener = adMediaListener;
    }

    public void setListener(AdSplashControlListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Both child clicks arrive here, because the constructors register this view as their
        // listener.
        if (id == R.id.iv_volume) {
            toggleMute();
        } else if (id == R.id.ad_skip) {
            if (this.listener != null)
                this.listener.onSkip();
        }
    }

    /**
     * Same badge as the image control view, but with a 34-pixel bottom margin; margins are raw
     * pixels.
     */
    public void addBottomImage() {
        ImageView adImageView = new ImageView(getContext());
        adImageView.setImageDrawable(getResources().getDrawable(R.mipmap.ic_ad_bottom));
        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.BOTTOM | Gravity.LEFT;
        layoutParams.bottomMargin = 34;
        layoutParams.leftMargin = 40;
        addView(adImageView, layoutParams);
    }

    public interface AdSplashControlListener {
        /**
         * 广告跳过
         */
        void onSkip();

        /**
         * 广告点击
         */
        void onAdClick();

        /**
         * 广告时间到
         */
        void onAdTimeOver();
    }
}
