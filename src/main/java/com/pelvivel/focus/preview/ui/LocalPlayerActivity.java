package com.pelvivel.focus.preview.ui;

import android.net.Uri;
import android.os.Bundle;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;

import java.io.File;

/**
 * Plays the local video given by prev_video_url, titled prev_video_title.
 */
@Route(path = "/media_prev/media_prev_player_activity")
public class LocalPlayerActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String title = getIntent().getStringExtra("prev_video_title");
        setTitle(title != null ? title : "");
        VideoView videoView = new VideoView(this);
        setContentView(videoView);
        videoView.setMediaController(new MediaController(this));
        videoView.setVideoURI(Uri.fromFile(new File(getIntent().getStringExtra("prev_video_url"))));
        videoView.setOnCompletionListener(mp -> finish());
        videoView.start();
    }
}
