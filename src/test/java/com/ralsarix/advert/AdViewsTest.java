/*
 * Loads splash and reward-video ads through the SDK against a LocalAdServer, attaches or shows
 * them, and advances Robolectric's main-looper clock to drive countdowns and playback. Each test
 * checks both the tracking requests that reach the server and the listener events gathered in
 * order. Video durations are registered with ShadowMediaPlayer before playback, keyed by the URL
 * the ad will play. Two smaller tests check the activity lifecycle dispatcher and the tracking URL
 * builder's touch-macro handling directly.
 */
package com.ralsarix.advert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.ralsarix.advert.core.ad.listener.reward.IRewardVideoAd;
import com.ralsarix.advert.core.ad.listener.reward.RewardVideoAdListener;
import com.ralsarix.advert.core.loader.inter.VideoInteractionListener;
import com.ralsarix.advert.opensdk.AdSdk;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.ActivityLifecycleDispatcher;
import unnamed.SplashAdListener;
import unnamed.TouchPoint;
import unnamed.TouchPosition;
import unnamed.TrackingUrlBuilder;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AdViewsTest {
    private LocalAdServer adServer;
    private Activity activity;
    /**
     * Set by loadSplash's onAdLoaded; each test adds the view to the content itself.
     */
    private View splash;
    /**
     * Every splash and video callback except the load appends here in call order. An error also
     * ends loadSplash's wait, because that loop stops once the list is non-empty.
     */
    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        adServer = new LocalAdServer();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        adServer.initSdk(activity);
    }

    @After
    public void tearDown() throws Exception {
        adServer.stop();
    }

    /** Asks the SDK for a position's splash ad and waits for it; its callbacks go to events. */
    private void loadSplash(String position) throws InterruptedException {
        AdSdk.getAdManager().createAdNative(activity).loadSplashAd(position, new SplashAdListener() {
            public void onAdLoaded(View ad) { splash = ad; }
            public void onAdError(String code, String msg) { events.add("error " + code); }
            public void onAdExposure() { events.add("show"); }
            public void onAdClicked() { events.add("click"); }
            public void onAdClosed() { events.add("close"); }
        });
        // Same bound as elsewhere, about five seconds; it stops on a loaded view or on the first
        // recorded event, including an error.
        for (int i = 0; i < 250 && splash == null && events.isEmpty(); i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            TimeUnit.MILLISECONDS.sleep(20);
        }
    }

    @Test
    public void splashCountsDownAndClosesWithTracking() throws Exception {
        loadSplash("splash_1");
        assertNotNull(splash);
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(splash);
        // Idling after the view is attached lets work posted on attach run before show tracking is
        // awaited.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(adServer.awaitTrack("/track/show?pos=splash_1").contains("&ev=3"));
        assertEquals("跳过 5", ((android.widget.TextView) splash.findViewById(R.id.ad_skip)).getText().toString());

        // idleFor moves the looper clock six seconds, one past the five shown on the skip label.
        // The splash removes itself and reports close without any skip tap.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertNull(splash.getParent());
        assertEquals(List.of("show", "close"), events);
        assertNotNull(adServer.awaitTrack("/track/close?pos=splash_1"));
    }

    @Test
    public void splashClickTracksWhereTheTapWentDown() throws Exception {
        loadSplash("splash_1");
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(splash);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // DOWN and UP at the same point (100, 200). The click URL then carries them as floats,
        // dx=100.0 and dy=200.0.
        splash.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 200, 0));
        splash.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 100, 200, 0));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(adServer.awaitTrack("/track/click?pos=splash_1&dx=100.0&dy=200.0"));
        // A click does not close the splash: only show and click are recorded.
        assertEquals(List.of("show", "click"), events);
    }

    @Test
    public void videoSplashMutesCountsDownAndEndsWithTracking() throws Exception {
        // The shadow player needs media info registered for this exact server URL before the load;
        // here the video lasts 4000 ms.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(adServer.server.url("/video/splash_video.mp4").toString()), new ShadowMediaPlayer.MediaInfo(4000, 0));
        loadSplash("splash_video");
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(splash);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(adServer.awaitTrack("/track/start?pos=splash_video"));
        // The video splash's label starts at 4, matching the 4000 ms video, where the image splash
        // started at 5.
        assertEquals("跳过 4", ((android.widget.TextView) splash.findViewById(R.id.ad_skip)).getText().toString());
        android.widget.ImageView volume = splash.findViewById(R.id.iv_volume);
        volume.performClick();
        // The mute tap swaps the volume icon; the drawable's source resource id shows which icon
        // is set.
        assertEquals(R.drawable.ic_action_volume_off, Shadows.shadowOf(volume.getDrawable()).getCreatedFromResId());

        // Five seconds covers the 4-second video. q2 tracking is sent along the way, and then the
        // splash closes itself and reports close.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertNotNull(adServer.awaitTrack("/track/q2?pos=splash_video"));
        assertNull(splash.getParent());
        assertEquals(List.of("show", "close"), events);
        assertNotNull(adServer.awaitTrack("/track/close?pos=splash_video"));
    }

    @Test
    public void rewardVideoPlaysToItsEndCard() throws Exception {
        // A one-element array lets the anonymous listener assign the ad, since a captured local
        // must be effectively final.
        IRewardVideoAd[] loaded = new IRewardVideoAd[1];
        AdSdk.getAdManager().createAdNative(activity).loadRewardVideoAd("reward_1", new RewardVideoAdListener() {
            public void onAdLoaded(IRewardVideoAd ad) { loaded[0] = ad; }
            public void onAdError(String code, String msg) { events.add("error " + code); }
        });
        for (int i = 0; i < 250 && loaded[0] == null && events.isEmpty(); i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            TimeUnit.MILLISECONDS.sleep(20);
        }
        // The interaction listener is set after the load and before show, so the exposure event is
        // caught.
        loaded[0].setInteractionListener(new VideoInteractionListener() {
            public void onAdExposure() { events.add("show"); }
            public void onAdClicked() { events.add("click"); }
            public void onAdClosed() { events.add("close"); }
            public void onAdCompleted() { events.add("complete"); }
        });
        // The duration is keyed by the ad's first source URL, taken from its own ad info, and must
        // be registered before show starts the player.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(loaded[0].getAdInfo().getSrcUrls()[0]), new ShadowMediaPlayer.MediaInfo(4000, 0));
        loaded[0].show(activity);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(adServer.awaitTrack("/track/start?pos=reward_1"));
        // The reward ad plays in a dialog, whose content holds both the player and the end card.
        View root = ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        View endCard = root.findViewById(R.id.iv_replay);
        // The replay image's parent is the end card, which stays hidden while the video plays.
        assertEquals(View.GONE, ((View) endCard.getParent()).getVisibility());

        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertNotNull(adServer.awaitTrack("/track/q2?pos=reward_1"));
        assertNotNull(adServer.awaitTrack("/track/complete?pos=reward_1"));
        assertEquals(View.VISIBLE, ((View) endCard.getParent()).getVisibility());
        assertEquals(View.VISIBLE, root.findViewById(R.id.rel_ad_info_center).getVisibility());
        assertEquals(View.VISIBLE, root.findViewById(R.id.tv_ad_close).getVisibility());
        // Reaching the end gives complete but not close; close comes only from the tap on
        // tv_ad_close below.
        assertEquals(List.of("show", "complete"), events);

        root.findViewById(R.id.tv_ad_close).performClick();
        assertNotNull(adServer.awaitTrack("/track/close?pos=reward_1"));
        assertEquals(List.of("show", "complete", "close"), events);
    }

    @Test
    public void activityResumeAndDestroyReachTheDispatcher() {
        List<String> seen = new ArrayList<>();
        ActivityLifecycleDispatcher.Listener l = new ActivityLifecycleDispatcher.Listener() {
            public void onResume(Activity a) { seen.add("resume"); }
            public void onDestroy(Activity a) { seen.add("destroy"); }
        };
        // The dispatcher is a shared instance, so the listener is added before the activity is
        // built and removed afterwards to keep it out of other tests.
        ActivityLifecycleDispatcher.getInstance().addListener(l);
        ActivityController<Activity> c = Robolectric.buildActivity(Activity.class).setup();
        // Pause and stop also run, but only the two callbacks the listener implements record
        // anything.
        c.pause().stop().destroy();
        ActivityLifecycleDispatcher.getInstance().removeListener(l);
        assertEquals(List.of("resume", "destroy"), seen);
    }

    @Test
    public void touchMacrosAreFilledOnlyWhenNotReporting() {
        TouchPosition position = new TouchPosition();
        TouchPoint point = new TouchPoint();
        // downX 12 and upY 7 fill __DOWN_X__ and __UP_Y__ as "12.0" and "7.0".
        point.downX = 12;
        point.upY = 7;
        position.setTouchPoint(point);
        String url = "http://t/c?dx=__DOWN_X__&uy=__UP_Y__";
        assertEquals("http://t/c?dx=12.0&uy=7.0", TrackingUrlBuilder.appendEventWithTouch(url, position, 4, false));
        // With the last argument true, the macros stay literal and ev=4, a numeric ts and a
        // non-empty extra are appended.
        assertTrue(TrackingUrlBuilder.appendEventWithTouch(url, position, 4, true).matches(".*__DOWN_X__.*&ev=4&ts=\\d+&extra=.+"));
    }
}
