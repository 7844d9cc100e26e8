package com.ralsarix.advert.videoplayer.component;

import android.content.Context;

import com.ralsarix.advert.R;

/**
 * The end cover shown when the video has played to its end.
 */
public class VideoCompleteView extends PrepareView {
    public VideoCompleteView(Context context) {
        super(context, R.id.video_complete);
    }

    @Override
    public void onPlayStateChanged(int playState) {
        setVisibility(playState == 5 ? VISIBLE : GONE);
    }
}
