/*
 * Exercises the Mimo controllers with no ad server. The interstitial controller gets an AdInfo
 * whose fallback URL is a PNG written to the cache, and the template controller gets inline HTML.
 * The client-info builder reads device values from Robolectric's secure settings and system
 * properties. Every listener callback appends to one list in call order, so each test checks the
 * exact sequence, including the failure codes. System property overrides are reset after each test
 * so the overridden build property does not reach other tests.
 */
package com.ralsarix.advert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.miui.zeus.mimo.sdk.InterstitialAd;
import com.miui.zeus.mimo.sdk.TemplateAd;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemProperties;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import unnamed.AdInfo;
import unnamed.ClientInfoBuilder;
import unnamed.InterstitialUiController;
import unnamed.LayoutResolver;
import unnamed.TemplateUIController;

/** The Mimo SDK's own UI parts: the interstitial popup, the H5 template ad and the client-info JSON. */
@RunWith(RobolectricTestRunner.class)
public class MimoUiTest {
    /**
     * JUnit makes a new test instance per test method, so the list starts empty in each test.
     */
    private final List<String> events = new ArrayList<>();

    @After
    public void resetProperties() {
        ShadowSystemProperties.reset();
    }

    /**
     * Runs pending main-looper tasks without moving the clock; timed steps use idleFor instead.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void interstitialShowsCloseAfterTwoSecondsAndReportsCloseAndClick() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A real 20x10 PNG is written to the cache so the controller can decode the ad image from
        // a local path.
        File picture = new File(activity.getCacheDir(), "mimo.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        AdInfo ad = new AdInfo();
        ad.setFallbackUrl(picture.getPath());
        ad.setBrand("Mimo brand");
        ad.setLandingPageUrl("https://landing.example/ad");
        InterstitialAd.InterstitialAdInteractionListener listener = new InterstitialAd.InterstitialAdInteractionListener() {
            public void onAdClick() { events.add("click"); }
            public void onAdShow() { events.add("show"); }
            public void onAdClosed() { events.add("closed"); }
            public void onRenderFail(int code, String message) { events.add("fail " + code); }
        };
        InterstitialUiController controller = new InterstitialUiController(activity);

        controller.show(ad, listener);
        idle();
        assertTrue(controller.popupWindow.isShowing());
        assertEquals("Mimo brand", ((TextView) controller.adView.findViewById(LayoutResolver.getViewId("mimo_interstitial_brand"))).getText().toString());
        View close = controller.adView.findViewById(LayoutResolver.getViewId("mimo_interstitial_close_img"));
        // The close icon starts hidden; moving the clock by exactly 2000 ms makes it visible.
        assertEquals(View.GONE, close.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertEquals(View.VISIBLE, close.getVisibility());
        close.performClick();
        assertFalse(controller.popupWindow.isShowing());

        controller.show(ad, listener);
        idle();
        // Tapping the image area reports click, closes the popup and starts an activity whose data
        // is the landing URL.
        controller.adView.findViewById(LayoutResolver.getViewId("mimo_interstitial_ad_image_layout")).performClick();
        assertFalse(controller.popupWindow.isShowing());
        // Two shows: the first is closed by the icon, and the second by the image tap, which also
        // reports closed.
        assertEquals(List.of("show", "closed", "show", "click", "closed"), events);
        assertEquals("https://landing.example/ad", shadowOf(activity).getNextStartedActivity().getDataString());

        // No picture: render failure, and no popup.
        ad.setFallbackUrl(null);
        controller.show(ad, listener);
        idle();
        assertFalse(controller.popupWindow.isShowing());
        assertEquals("fail 3001", events.get(events.size() - 1));
    }

    @Test
    public void templateAdRendersIntoItsContainerOrReportsTheFailure() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        // The container already holds one placeholder child. After showAd it holds only the
        // template view, so showAd clears the container before adding.
        container.addView(new View(activity));
        activity.setContentView(container);
        TemplateAd.TemplateAdInteractionListener listener = new TemplateAd.TemplateAdInteractionListener() {
            public void onAdShow() { events.add("show"); }
            public void onAdRenderFailed(int code, String message) { events.add("fail " + code); }
        };
        AdInfo ad = new AdInfo();
        ad.sdkAdDetail = new AdInfo.SdkAdDetail();
        ad.sdkAdDetail.h5Template = "<html><body>ad</body></html>";
        TemplateUIController controller = new TemplateUIController(activity);

        controller.showAd(ad, container, listener);
        idle();
        assertEquals(1, container.getChildCount());
        assertTrue(container.getChildAt(0) == controller.templateView);

        // An AdInfo with no sdkAdDetail reports code 3008 and leaves the container empty.
        controller.showAd(new AdInfo(), container, listener);
        idle();
        assertEquals(0, container.getChildCount());
        controller.destroy();
        // After destroy, showAd reports 9000 with no idle after it, so that failure is delivered
        // synchronously.
        controller.showAd(ad, container, listener);
        assertEquals(List.of("show", "fail 3008", "fail 9000"), events);
    }

    @Test
    public void clientInfoComesFromTheDevice() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // ANDROID_ID is written into Robolectric's secure settings so the builder's value can be
        // compared with it.
        Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");

        JSONObject request = ClientInfoBuilder.buildRequestInfo(activity);
        JSONObject device = request.getJSONObject("deviceInfo");
        assertEquals(activity.getResources().getDisplayMetrics().widthPixels, device.getInt("screenWidth"));
        assertEquals(Build.MODEL, device.getString("model"));
        assertEquals(Build.VERSION.RELEASE, device.getString("androidVersion"));
        assertFalse(device.getBoolean("isInter"));
        JSONObject user = request.getJSONObject("userInfo");
        assertEquals("a1b2c3d4e5f60718", user.getString("androidId"));
        assertFalse(user.has("gaid"));
        // Two builds give different triggerIds, so a new one is made on each call.
        assertNotEquals(user.getString("triggerId"), ClientInfoBuilder.buildUserInfo(activity).getString("triggerId"));
        assertEquals(activity.getPackageName(), request.getJSONObject("applicationInfo").getString("packageName"));

        // A MIUI global build sends the advertising-id set instead of the device ids.
        ShadowSystemProperties.override("ro.product.mod_device", "cepheus_global");
        // Each builder call reads the property again, so calls after the override see the new
        // value.
        device = ClientInfoBuilder.buildDeviceInfo(activity);
        assertEquals("cepheus_global", device.getString("modDevice"));
        user = ClientInfoBuilder.buildUserInfo(activity);
        assertTrue(user.has("gaid"));
        assertFalse(user.has("androidId"));
    }
}
