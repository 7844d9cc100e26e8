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
 * The end cover shown when the video has played to its end.
 */
public class VideoCompleteView extends FrameLayout implements PlayerControl {
    public VideoCompleteView(Context context) {
        super(context);
        ImageView image = new ImageView(context);
        image.setId(R.id.video_complete);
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
        setVisibility(playState == 5 ? VISIBLE : GONE);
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
