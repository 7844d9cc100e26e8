/*
 * Builds the app's AdPresenter with an AdModel from the application's component and a stub screen
 * whose ad callbacks store the model or message they receive. ask() requests a position against a
 * LocalAdServer and polls until a load success or failure arrives. The tests check the loaded
 * model and its view, and the show, click and close tracking of the template view together with
 * the matching screen callbacks. They also check the failure text when the server is down.
 */
package com.ralsarix.advert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Looper;

import com.misadex.model.AdInfoModel;
import com.misadex.model.AdRequestParams;
import com.pelvivel.beauty.ad.mvp.model.AdModel;
import com.pelvivel.beauty.ad.mvp.presenter.AdPresenter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.concurrent.TimeUnit;

import unnamed.AdContract;
import unnamed.AppComponent;

/**
 * A screen asks the ad layer for the ad of a position; the ad comes back with its view, or the
 * failure when the ad server is down.
 */
@RunWith(RobolectricTestRunner.class)
public class AdPresenterTest {

    @org.junit.Before
    public void clearClickGuards() throws Exception {
        unnamed.ClickGuards.reset();
    }
    private LocalAdServer adServer;
    private Activity activity;
    /**
     * Each is set by one screen callback. The tests compare them with the loaded model to show the
     * same model passes through every step.
     */
    private AdInfoModel loaded, clicked, closed;
    private String failure;

    /**
     * Only the four ad callbacks record anything; the loading, message and kill calls are ignored.
     */
    private final AdContract.View screen = new AdContract.View() {
        @Override public void onAdLoadSuccess(AdInfoModel model) { loaded = model; }
        @Override public void onAdLoadFailed(String adSource, String position, String errMsg) { failure = errMsg; }
        @Override public void onAdClicked(AdInfoModel model) { clicked = model; }
        @Override public void onAdClosed(AdInfoModel model) { closed = model; }
        @Override public void showLoading() {}
        @Override public void hideLoading() {}
        @Override public void showMessage(String message) {}
        @Override public void killMyself() {}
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

    private void ask(String position) throws InterruptedException {
        // This class sets no application in @Config, so Robolectric uses the app's own
        // application, which must be a BaseApplication for this cast.
        AppComponent app = ((com.agile.frame.app.BaseApplication) activity.getApplication()).getAppComponent();
        // The presenter is built anew on each call, and its result arrives only through the screen
        // callbacks.
        new AdPresenter(new AdModel(app), screen).showAdView(new AdRequestParams().setActivity(activity).setAdPosition(position));
        // About five seconds at most (250 rounds of 20 ms); the loop stops as soon as either the
        // model or the failure is set.
        for (int i = 0; i < 250 && loaded == null && failure == null; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            TimeUnit.MILLISECONDS.sleep(20);
        }
    }

    @Test
    public void positionGetsItsAdWithView() throws Exception {
        ask("feed_1");
        assertNotNull(loaded);
        assertEquals("Big Files", loaded.title);
        assertEquals("feed_1", loaded.position);
        assertNotNull(loaded.getView());
    }

    @Test
    public void nativeAdIsShownInTemplateViewWithShowClickCloseTracking() throws Exception {
        ask("feed_1");
        android.view.ViewGroup content = activity.findViewById(android.R.id.content);
        // The view is added to the activity's content before show tracking is awaited.
        content.addView(loaded.getView());
        assertTrue(loaded.getView() instanceof com.misadex.widget.AdCustomerTemplateView);
        assertEquals("Big Files", ((android.widget.TextView) loaded.getView().findViewById(com.misadex.R.id.tv_ad_title)).getText().toString());
        assertNotNull(adServer.awaitTrack("/track/show?pos=feed_1"));

        loaded.getView().performClick();
        assertNotNull(adServer.awaitTrack("/track/click?pos=feed_1"));
        // onAdClicked receives a model equal to the one from onAdLoadSuccess.
        assertEquals(loaded, clicked);

        loaded.getView().findViewById(com.misadex.R.id.iv_ad_close).performClick();
        assertNotNull(adServer.awaitTrack("/track/close?pos=feed_1"));
        assertEquals(loaded, closed);
        // Closing both calls onAdClosed and removes the view from its parent.
        assertNull(loaded.getView().getParent());
    }

    @Test
    public void serverDownGivesFailure() throws Exception {
        adServer.stop();
        ask("feed_1");
        assertNull(loaded);
        // Only the start of the message is fixed, "7001"; any text after it is allowed.
        assertTrue(failure, failure.startsWith("7001"));
    }
}
