/*
 * Attaches a NormalMediaView to a bare activity and registers a 4-second duration with the shadow
 * player for a cache path. It adds a completion listener and a 1000 ms keep-time listener, both
 * appending to one list. Starting and idling shows the video playing. Advancing five seconds plays
 * it through, after which the test checks event order, state, the hidden video, the visible cover
 * and the final time label, then replays.
 */
package com.ralsarix.advert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.ralsarix.advert.core.recycle.NormalMediaView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The inline feed video player plays a local video to its end cover, and replays. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class NormalMediaViewTest {

    @Test
    public void localVideoPlaysToItsEndCoverAndReplays() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        String path = new File(activity.getCacheDir(), "feed_ad.mp4").getPath();
        // No file is written at this path; the shadow player plays from the registered media info
        // alone.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(4000, 0));
        NormalMediaView media = new NormalMediaView(activity);
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(media);
        List<String> events = new ArrayList<>();
        media.addOnVideoCompleteListener(() -> events.add("complete"));
        // The keep-time listener fires once 1000 ms have played, so it lands before complete at
        // 4000 ms.
        media.setOnVideoKeepTimeFinishListener(() -> events.add("keep"), 1000);
        // The end cover path is the video path with ".jpg" added; all setup calls come before
        // start.
        media.setVideoEndCover(path + ".jpg");
        media.setVideoPath(path);

        media.start();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(media.getXNVideoView().isPlaying());
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(Arrays.asList("keep", "complete"), events);
        assertEquals(NormalMediaView.STATE_COMPLETED, media.playState);
        assertEquals(View.GONE, media.getXNVideoView().getVisibility());
        assertEquals(View.VISIBLE, media.coverView.getVisibility());
        // The time label shows the full 4000 ms duration as minutes and seconds.
        assertEquals("00:04", media.currentTimeView.getText().toString());

        // replay restarts playback and makes the video view visible again in place of the cover.
        media.replay();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(media.getXNVideoView().isPlaying());
        assertEquals(View.VISIBLE, media.getXNVideoView().getVisibility());
    }
}
