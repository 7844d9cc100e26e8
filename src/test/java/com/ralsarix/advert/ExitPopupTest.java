/*
 * Starts the real HomeActivity, points the ad SDK at a LocalAdServer and presses back to open the
 * exit popup. The popup is a separate window, so it is found by scanning every root view the
 * window manager holds for the one containing the exit button. The test then waits for the ad to
 * fill the popup's content slot, and checks the playing video, the hidden cover and the show
 * tracking. Last, it checks that Exit detaches the popup and starts a home intent. The server is
 * created inside the test, so a finally block stops it.
 */
package com.ralsarix.advert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;

import com.misadex.widget.AdCustomerTemplateView;
import com.pelvivel.beauty.home.R;
import com.pelvivel.beauty.home.ui.activity.HomeActivity;
import com.ralsarix.advert.videoplayer.player.VideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.concurrent.TimeUnit;

/** Back on the home screen opens the exit popup with the "quit" position's ad (a video, playing); Exit goes home. */
@RunWith(RobolectricTestRunner.class)
public class ExitPopupTest {

    @org.junit.Before
    public void clearClickGuards() throws Exception {
        unnamed.ClickGuards.reset();
    }
    @Test
    public void homeBackShowsExitPopupWithItsAd() throws Exception {
        LocalAdServer adServer = new LocalAdServer();
        try {
            HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
            adServer.initSdk(home);
            // The 4000 ms duration is registered for the quit video's URL before back is pressed,
            // so the player finds it when the ad starts.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(adServer.server.url("/video/quit.mp4").toString()), new ShadowMediaPlayer.MediaInfo(4000, 0));
            home.onBackPressed();
            View popup = null;
            // The last root holding tv_exit is kept. If no root holds it, popup stays null and the
            // next line throws.
            for (String name : WindowManagerGlobal.getInstance().getViewRootNames()) {
                View root = WindowManagerGlobal.getInstance().getRootView(name);
                if (root.findViewById(R.id.tv_exit) != null) popup = root;
            }
            ViewGroup slot = popup.findViewById(R.id.content_view);
            // The ad view arrives asynchronously; this polls about five seconds at most while the
            // slot is still empty.
            for (int i = 0; i < 250 && slot.getChildCount() == 0; i++) {
                Shadows.shadowOf(Looper.getMainLooper()).idle();
                TimeUnit.MILLISECONDS.sleep(20);
            }
            assertTrue(slot.getChildAt(0) instanceof AdCustomerTemplateView);
            VideoView video = (VideoView) ((ViewGroup) slot.findViewById(R.id.fl_video_container)).getChildAt(0);
            assertEquals(VideoView.STATE_PLAYING, video.getPlayState());
            // The cover image is hidden while the video is playing.
            assertEquals(View.GONE, popup.findViewById(R.id.iv_cover_page).getVisibility());
            assertNotNull(adServer.awaitTrack("/track/show?pos=quit"));

            popup.findViewById(R.id.tv_exit).performClick();
            // Exit dismisses the popup, so its view is no longer attached to a window.
            assertFalse(popup.isAttachedToWindow());
            Intent next = Shadows.shadowOf(home).getNextStartedActivity();
            // The next started activity is an intent with the home category.
            assertTrue(next.hasCategory(Intent.CATEGORY_HOME));
        } finally {
            adServer.stop();
        }
    }
}
