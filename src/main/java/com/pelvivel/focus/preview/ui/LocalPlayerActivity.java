/*
 * Plays the local video file named by the prev_video_url extra in a full-screen VideoView with
 * standard controls, and closes when playback ends. The window title comes from prev_video_title,
 * or is empty when that extra is missing.
 */
package com.pelvivel.focus.preview.ui;

import android.net.Uri;
import android.os.Bundle;
import android.widget.MediaController;
import android.widget.VideoView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelvivel.base.activity.AppBaseActivity;
import com.pelvivel.focus.preview.presenter.MediaActivityPresenter;

import java.io.File;

import unnamed.AppComponent;
import unnamed.MediaActivityContract;
import unnamed.MediaPreviewComponent;

/**
 * Plays the local video given by prev_video_url, titled prev_video_title.
 */
@Route(path = "/media_prev/media_prev_player_activity")
public class LocalPlayerActivity extends AppBaseActivity<MediaActivityPresenter> implements MediaActivityContract.View {
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Dagger-style component build that injects this activity's dependencies, bound to this
        // instance.
        MediaPreviewComponent.builder().setDependency(appComponent).setBoundInstance(this).build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Returns 0; the content view is set in initData instead.
        return 0;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        String title = getIntent().getStringExtra("prev_video_title");
        setTitle(title != null ? title : "");
        VideoView videoView = new VideoView(this);
        setContentView(videoView);
        videoView.setMediaController(new MediaController(this));
        // The prev_video_url extra must be present, since new File(null) throws a
        // NullPointerException.
        videoView.setVideoURI(Uri.fromFile(new File(getIntent().getStringExtra("prev_video_url"))));
        // The activity closes as soon as playback completes.
        videoView.setOnCompletionListener(mp -> finish());
        videoView.start();
    }
}
