/*
 * A control component that consists of a full-size, center-cropped ImageView; the controller lays
 * it over the video, and its play-state callback toggles its visibility while the other callbacks
 * do nothing. Through the protected constructor, subclasses place the same image under another id
 * and override the visibility rule.
 */
package com.ralsarix.advert.videoplayer.component;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.ralsarix.advert.R;

import unnamed.PlayerControl;
import unnamed.VideoPlayer;

/**
 * The cover shown until the video plays.
 */
public class PrepareView extends FrameLayout implements PlayerControl {
    public PrepareView(Context context) {
        this(context, R.id.thumb);
    }

    /** A full-size cover image under the given id. */
    protected PrepareView(Context context, int imageId) {
        super(context);
        ImageView image = new ImageView(context);
        image.setId(imageId);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(image, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    public void attach(@NonNull VideoPlayer player) {
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onPlayStateChanged(int playState) {
        // The cover is visible for idle, preparing, prepared and error (0, 1, 2, -1) and gone for
        // playing 3, paused 4, completed 5 and resumed 9, so a paused video keeps showing its
        // frame.
        setVisibility(playState != 3 && playState != 4 && playState != 9 && playState != 5 ? VISIBLE : GONE);
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {
    }

    @Override
    public void setProgress(int duration, int position) {
    }

    @Override
    public void onVisibilityChanged(boolean isShowing, Animation anim) {
    }
}
