/*
 * Runs the ad SDK against a LocalAdServer created before each test and loads an interstitial
 * through the SDK's ad-native factory. The listener stores its result in two fields, and
 * waitForAnswer polls those fields. The main test then uses the loaded ad object to show it as a
 * dialog, touch and click it, and close it, checking that a tracking request reaches the server
 * after each step. The other tests check the error code passed to onAdError for an unknown
 * position and for a stopped server.
 */
package com.ralsarix.advert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.ralsarix.advert.core.ad.listener.interstial.IInterstitialAd;
import com.ralsarix.advert.core.ad.listener.interstial.InterstitialAdListener;
import com.ralsarix.advert.opensdk.AdSdk;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AdLoaderTest {
    /**
     * Created in setUp and stopped in tearDown, so each test gets its own server.
     */
    private LocalAdServer adServer;
    private Activity activity;
    /**
     * Written only by the listener, as is errorCode. Both stay null until the SDK answers, and
     * waitForAnswer waits on exactly that.
     */
    private IInterstitialAd loaded;
    private String errorCode;

    private final InterstitialAdListener listener = new InterstitialAdListener() {
        @Override
        public void onAdLoaded(IInterstitialAd ad) {
            loaded = ad;
        }

        @Override
        public void onAdError(String code, String msg) {
            errorCode = code;
        }
    };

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

    /**
     * Polls at most 250 times with a 20 ms sleep, about five seconds, and runs queued main-looper
     * tasks each round so callbacks posted to the main thread are delivered. It returns early once
     * either field is set. It never fails on its own; a timeout shows up as the assertions after
     * it failing.
     */
    private void waitForAnswer() throws InterruptedException {
        for (int i = 0; i < 250 && loaded == null && errorCode == null; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            TimeUnit.MILLISECONDS.sleep(20);
        }
    }

    @Test
    public void interstitialIsLoadedShownClickedAndClosedWithTracking() throws Exception {
        AdSdk.getAdManager().createAdNative(activity).loadInterstitialAd("inter_1", listener);
        waitForAnswer();
        assertNotNull(loaded);
        assertEquals("Cleaner Pro", loaded.getAdInfo().getTitle());
        assertTrue(adServer.awaitTrack("/track/response").contains("&ev=1"));

        loaded.show(activity);
        // Idling runs the posted show work, so the dialog exists before ShadowDialog is asked for
        // the latest one.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(adServer.awaitTrack("/track/show").contains("&ev=3"));

        Dialog dialog = ShadowDialog.getLatestDialog();
        // The first child of the dialog's content is the ad layout. Its child 0 takes the touch
        // and the click, and child 1 closes the ad.
        ViewGroup root = (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        // An ACTION_DOWN at (12, 34) precedes the click, yet the click URL must still hold the
        // literal __DOWN_X__ macro, so this path sends the touch macros unfilled.
        root.getChildAt(0).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 12f, 34f, 0));
        root.getChildAt(0).performClick();
        String click = adServer.awaitTrack("/track/click");
        assertTrue(click, click.contains("&ev=4"));
        assertTrue(click, click.contains("dx=__DOWN_X__"));

        // Tapping the second child sends close tracking and dismisses the dialog, which the last
        // assertion checks.
        root.getChildAt(1).performClick();
        assertTrue(adServer.awaitTrack("/track/close").contains("&ev=5"));
        assertTrue(!dialog.isShowing());
    }

    @Test
    public void unknownPositionReportsServerCode() throws Exception {
        AdSdk.getAdManager().createAdNative(activity).loadInterstitialAd("nothing_here", listener);
        waitForAnswer();
        assertNull(loaded);
        // For a position the server has no ad for, onAdError gets the code "731", and onAdLoaded
        // is never called.
        assertEquals("731", errorCode);
    }

    @Test
    public void serverDownGivesErrorCallback() throws Exception {
        // Stopping the server before the load makes the request fail to connect; the SDK reports
        // this as code "7001".
        adServer.stop();
        AdSdk.getAdManager().createAdNative(activity).loadInterstitialAd("inter_1", listener);
        waitForAnswer();
        assertNull(loaded);
        assertEquals("7001", errorCode);
    }
}
