/*
 * Shows an end-of-playback panel over the player with a replay button and an exit-fullscreen
 * button. It starts hidden, and onPlayStateChanged shows it and brings it to the front only for
 * the completed state, hiding it for any other. onPlayerStateChanged switches the exit button
 * between the normal and fullscreen player states and, on devices with a cutout, sets its left
 * margin from the requested orientation. attach must come before any click or state callback,
 * because they all use the player.
 */
package com.ralsarix.advert.videoplayer.component;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralsarix.advert.R;

import unnamed.VideoPlayer;
import unnamed.PlayerControl;
import unnamed.ActivityUtil;

/**
 * 播发完成界面
 *
 */
public class CompleteView extends FrameLayout implements PlayerControl {

    /**
     * Assigned only by attach, and used by both click handlers and both state callbacks.
     */
    public VideoPlayer player;
    public ImageView stopFullscreenButton;

    public CompleteView(@NonNull Context context) {
        super(context);
        // Hidden until onPlayStateChanged reports completion.
        setVisibility(View.GONE);
        LayoutInflater.from(getContext()).inflate(R.layout.player_layout_complete_view, this, true);
        findViewById(R.id.iv_replay).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Replay goes straight to the player; the next non-completed play state then hides
                // this panel.
                player.replay(true);
            }
        });
        stopFullscreenButton = findViewById(R.id.stop_fullscreen);
        stopFullscreenButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The exit button does nothing unless the player reports fullscreen.
                if (!player.isFullScreen()) {
                    return;
                }
                Activity activity = ActivityUtil.findActivity(getContext());
                // Portrait is requested before leaving fullscreen; if no Activity is found or it
                // is finishing, the player stays fullscreen.
                if (activity != null && !activity.isFinishing()) {
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    player.stopFullScreen();
                }
            }
        });
        // A clickable FrameLayout consumes touches, so taps on empty parts of the panel do not
        // reach the views beneath it.
        setClickable(true);
    }

    public CompleteView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setVisibility(View.GONE);
        LayoutInflater.from(getContext()).inflate(R.layout.player_layout_complete_view, this, true);
        findViewById(R.id.iv_replay).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                player.replay(true);
            }
        });
        stopFullscreenButton = findViewById(R.id.stop_fullscreen);
        stopFullscreenButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!player.isFullScreen()) {
                    return;
                }
                Activity activity = ActivityUtil.findActivity(getContext());
                if (activity != null && !activity.isFinishing()) {
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    player.stopFullScreen();
                }
            }
        });
        setClickable(true);
    }

    public CompleteView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setVisibility(View.GONE);
        LayoutInflater.from(getContext()).inflate(R.layout.player_layout_complete_view, this, true);
        findViewById(R.id.iv_replay).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                player.replay(true);
            }
        });
        stopFullscreenButton = findViewById(R.id.stop_fullscreen);
        stopFullscreenButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!player.isFullScreen()) {
                    return;
                }
                Activity activity = ActivityUtil.findActivity(getContext());
                if (activity != null && !activity.isFinishing()) {
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    player.stopFullScreen();
                }
            }
        });
        setClickable(true);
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
    public void onPlayerStateChanged(int playerState) {
        // Other player states leave the button's visibility as it is.
        switch (playerState) {
            case 10: // normal
                stopFullscreenButton.setVisibility(View.GONE);
                break;
            case 11: // full screen
                stopFullscreenButton.setVisibility(View.VISIBLE);
                break;
        }
        Activity activity = ActivityUtil.findActivity(getContext());
        if (activity == null) return;
        // Margins change only on cutout devices. In landscape the left margin becomes the cutout
        // height, so a cutout height of 80 gives a left margin of 80. Orientations matching none
        // of the three branches keep the current margins.
        if (player.hasCutout()) {
            int orientation = activity.getRequestedOrientation();
            int cutoutHeight = player.getCutoutHeight();
            LayoutParams lp = (LayoutParams) stopFullscreenButton.getLayoutParams();
            if (orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) { // 竖屏
                lp.setMargins(0, 0, 0, 0);
            } else if (orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) { // 横屏
                lp.setMargins(cutoutHeight, 0, 0, 0);

            } else if (orientation == 8) { // 横屏
                lp.setMargins(0, 0, 0, 0);
            }
        }
    }

    @Override
    public void onPlayStateChanged(int playState) {
        if (playState == 5) { // completed
            setVisibility(View.VISIBLE);
            // Fullscreen is checked again at completion, because the last player-state callback
            // may have set the button differently.
            stopFullscreenButton.setVisibility(player.isFullScreen() ? VISIBLE : GONE);
            bringToFront();
        } else {
            setVisibility(View.GONE);
        }
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {
    }

    @Override
    public void setProgress(int duration, int position) {

    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {
    }
}
