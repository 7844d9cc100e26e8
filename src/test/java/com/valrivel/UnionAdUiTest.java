/*
 * Drives the app's own ad glue under Robolectric. A JD interstitial wrapper is loaded, shown in a
 * dialog, clicked and closed, and a local HTTP server captures the event posts it makes along the
 * way. A Mob native ad is mapped into the misadex ad model. The UI-kit helpers then add guide
 * overlays, a download bar and a union logo to a hand-built template. The template helper hands
 * back the container and big-image layouts through a two-slot array, so each overlay test can
 * check which of the two received children.
 */
package com.valrivel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.Utils;
import com.jd.ad.sdk.imp.interstitial.JadInterstitial;
import com.misadex.model.AdRenderStyle;
import com.misadex.model.AdRequestParams;
import com.mob.adsdk.nativ.feeds.MobNativeAd;
import com.pelvivel.clean.bigfile.LocalServer;
import com.valrivel.assemad.uikit.R;
import com.valrivel.assemad.uikit.utils.UiKitCommonKt;
import com.valrivel.assemadalliance.jd.ads.JdInteractionAd;
import com.valrivel.assemadbase.model.AdInfoModel;
import com.valrivel.assemadbase.utils.SpecialViewUtilKt;
import com.valrivel.assemadbase.utils.StatisticUtils;
import com.valrivel.assemadbase.widget.LeagueLogoLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import unnamed.MobAdInfoMapper;

/** The tree's own UI around the union SDKs (JD, Mob, the UI kit's overlays) on their stand-ins. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UnionAdUiTest {

    @Test
    public void jdInterstitialLoadsShowsAndReportsItsEvents() throws Exception {
        // The local server receives the event track posts. StatisticUtils and Utils are both
        // initialised before the ad is requested, because the first captured event is ad_request.
        LocalServer local = new LocalServer().start();
        MockWebServer server = local.server;
        StatisticUtils.init(RuntimeEnvironment.getApplication());
        Utils.init(RuntimeEnvironment.getApplication());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdInfoModel model = new AdInfoModel();
        model.adPositionId = "home_cp";
        model.adType = "jd";
        // The slot id reappears in the ad text "JD slot_7" checked below. The position id must
        // appear in every posted event body.
        model.parallelStrategy.adId = "slot_7";
        JdInteractionAd ad = new JdInteractionAd();
        ad.setAdInfoModel(model);

        ad.requestAd();
        // Idling the main looper runs the load callbacks posted to it. Only after that does
        // isLoaded hold and ecpm equal JadInterstitial.PRICE.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ad.isLoaded());
        assertEquals(Integer.valueOf(JadInterstitial.PRICE), model.ecpm);

        ad.showAd();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertSame(activity, ((android.content.ContextWrapper) dialog.getContext()).getBaseContext());
        // The ad view is the first child of the dialog's content frame. Child 0 is the text and is
        // clicked first; child 1 then dismisses the dialog, which matches the ad_click then
        // ad_close order expected below.
        ViewGroup adView = (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("JD slot_7", ((TextView) adView.getChildAt(0)).getText().toString());
        adView.getChildAt(0).performClick();
        adView.getChildAt(1).performClick();
        assertTrue(!dialog.isShowing());

        List<String> codes = new ArrayList<>();
        // Exactly four posts are taken in order, each waiting up to ten seconds and failing on
        // null. The regex keeps only the eventCode value, so a body holding "eventCode":"ad_show"
        // reduces to ad_show.
        for (int i = 0; i < 4; i++) {
            RecordedRequest request = server.takeRequest(10, TimeUnit.SECONDS);
            assertNotNull(request);
            String body = request.getBody().readUtf8();
            assertTrue(body, body.contains("\"adPositionId\":\"home_cp\""));
            codes.add(body.replaceAll(".*\"eventCode\":\"(\\w+)\".*", "$1"));
        }
        assertEquals(Arrays.asList("ad_request", "ad_show", "ad_click", "ad_close"), codes);
        server.shutdown();
    }

    @Test
    public void mobAdMapsIntoTheAdModel() {
        // This is the misadex AdInfoModel, not the assemadbase one used elsewhere. The union name
        // set in its request params must survive mapping.
        com.misadex.model.AdInfoModel model = new com.misadex.model.AdInfoModel();
        model.setAdRequestParams(new AdRequestParams().setAdUnion("mobtech"));
        // Three image URLs with trailing arguments 1 and 1 give the three-image style, with the
        // first image as the main picture and the first button text.
        MobNativeAd ad = new MobNativeAd("标题", "描述", "http://x/icon.png",
                Arrays.asList("http://x/1.png", "http://x/2.png", "http://x/3.png"), 1, 1);
        MobAdInfoMapper.fillAdInfo(model, ad);
        assertSame(ad, model.getObject());
        assertEquals("标题", model.getTitle());
        assertEquals("描述", model.getDescription());
        assertEquals("http://x/1.png", model.getImgUrl());
        assertEquals(3, model.getImgList().size());
        assertEquals("下载", model.getButtonText());
        assertEquals(AdRenderStyle.THREE_IMG_TYPE, model.getAdRenderStyle());
        assertEquals("mobtech", model.getAdUnion());

        // Reusing the model with an empty image list and arguments 0 and 2 overwrites the fields.
        // The main image falls back to the icon URL, and the style and button text switch to the
        // video case.
        MobAdInfoMapper.fillAdInfo(model, new MobNativeAd("t", "d", "http://x/icon.png", new ArrayList<>(), 0, 2));
        assertEquals("http://x/icon.png", model.getImgUrl());
        assertEquals("浏览", model.getButtonText());
        assertEquals(AdRenderStyle.VIDEO_TYPE, model.getAdRenderStyle());
    }

    /** A union template: the ad container holding its big picture. */
    private static ViewGroup template(Activity activity, ConstraintLayout[] parts) {
        // parts[0] is the ad container and parts[1] the big image nested inside it. Both carry the
        // UI-kit ids the helpers look up.
        FrameLayout root = new FrameLayout(activity);
        parts[0] = new ConstraintLayout(activity);
        parts[0].setId(R.id.uikit_layout_ad_container);
        parts[1] = new ConstraintLayout(activity);
        parts[1].setId(R.id.uikit_iv_ad_big_image);
        parts[0].addView(parts[1]);
        root.addView(parts[0]);
        return root;
    }

    @Test
    public void guideOverlayJoinsOneParentByItsType() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ConstraintLayout[] parts = new ConstraintLayout[2];
        ViewGroup root = template(activity, parts);
        AdInfoModel model = new AdInfoModel();
        // With style KP-1 and guide type 4, the helper adds one view to the container and one to
        // the big image.
        model.styleId = "KP-1";
        model.optGuideType = "4";
        SpecialViewUtilKt.addSpecialView(activity, root, model);
        assertEquals(1, parts[0].getChildCount());
        assertEquals(1, parts[1].getChildCount());

        // A fresh template is built each round, so the counts reflect only this call. With an XXL
        // style and the same guide type, both added views go into the container.
        parts = new ConstraintLayout[2];
        root = template(activity, parts);
        model.styleId = "XXL-1";
        SpecialViewUtilKt.addSpecialView(activity, root, model);
        assertEquals(2, parts[0].getChildCount());
        assertEquals(0, parts[1].getChildCount());

        parts = new ConstraintLayout[2];
        root = template(activity, parts);
        // Guide type 2 with XXL-1 puts a single view on the big image, and that view carries a
        // background.
        model.optGuideType = "2";
        SpecialViewUtilKt.addSpecialView(activity, root, model);
        assertEquals(1, parts[1].getChildCount());
        assertNotNull(parts[1].getChildAt(0).getBackground());
    }

    @Test
    public void uiKitAddsTheDownloadBarAndTheUnionLogoByStyle() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ConstraintLayout[] parts = new ConstraintLayout[2];
        ViewGroup root = template(activity, parts);
        AdInfoModel model = new AdInfoModel();
        model.styleId = "XXL-13";
        model.downAppname = "清理大师";
        model.downAuthorname = "某公司";
        model.downversionName = "2.1";
        // The download bar is added to the big image. The version is shown with a V prefix, so 2.1
        // reads V2.1.
        UiKitCommonKt.addDownLoadInfoView(activity, root, model);
        assertEquals(1, parts[1].getChildCount());
        assertEquals("清理大师", ((TextView) parts[1].findViewById(R.id.tv_down_appname)).getText().toString());
        assertEquals("V2.1", ((TextView) parts[1].findViewById(R.id.tv_down_appversion)).getText().toString());

        model.styleId = "XP-1";
        // The logo is added after the bar, which is why it sits at index 1.
        UiKitCommonKt.addAdLogoView(activity, root, model);
        assertTrue(parts[1].getChildAt(1) instanceof LeagueLogoLayout);

        // With no app name no second bar is added, so the big image keeps two children: the bar
        // and the logo.
        model.downAppname = null;
        UiKitCommonKt.addDownLoadInfoView(activity, root, model);
        assertEquals(2, parts[1].getChildCount());
    }
}
