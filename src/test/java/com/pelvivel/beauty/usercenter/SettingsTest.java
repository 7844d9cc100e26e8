/*
 * Walks from the launched home screen to settings and on to the user agreement page. Before each
 * test the click guards are reset so earlier clicks cannot block these. The web base URL points at
 * a MockWebServer. The test clicks the tab and row found by their text and starts each next screen
 * from its recorded intent. It then checks the web intent's url and title extras and the URL the
 * WebView loaded.
 */
package com.pelvivel.beauty.usercenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.pelvivel.base.network.http.ApiManage;
import com.pelvivel.beauty.usercenter.ui.SettingActivity;
import com.pelvivel.beauty.webpage.WebActivity;
import com.pelvivel.clean.bigfile.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import okhttp3.mockwebserver.MockWebServer;

/** From the home screen's "我的" tab to settings, and a settings row to the web page. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @org.junit.Before
    public void clearClickGuards() throws Exception {
        unnamed.ClickGuards.reset();
    }
    @Test
    public void agreementRowOpensWebPageWithAddressFromSetting() throws Exception {
        // The camera base is set to a port nothing listens on.
        ApiManage.setCameraURL("http://127.0.0.1:1/");
        MockWebServer server = new MockWebServer();
        server.start();
        String base = server.url("/").toString();
        ApiManage.setWebURL(base);
        AppHost host = new AppHost();
        Activity home = host.launch(1000);
        clickText(home.getWindow().getDecorView(), "我的");
        shadowOf(Looper.getMainLooper()).idle();
        clickText(home.getWindow().getDecorView(), "设置");
        Activity settings = host.start(nextStarted(home));
        assertTrue(settings instanceof SettingActivity);

        // Advances the clock by 600 ms before the agreement row is clicked.
        SystemClock.sleep(600);
        settings.findViewById(com.pelvivel.beauty.usercenter.R.id.tv_user_agreement).performClick();
        Intent web = nextStarted(settings);
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        // The page URL is the server's base, which ends in a slash, followed by
        // user/user_agreement.html.
        assertEquals(base + "user/user_agreement.html", web.getStringExtra("url"));
        assertEquals("用户协议", web.getStringExtra("title"));

        Activity page = host.start(web);
        WebView webView = findWebView(page.getWindow().getDecorView());
        assertEquals(base + "user/user_agreement.html", shadowOf(webView).getLastLoadedUrl());
        server.shutdown();
    }

    /**
     * A start may be recorded on the activity or on the application, so the activity's shadow is
     * read first. The result is null if neither has one.
     */
    private static Intent nextStarted(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        return next != null ? next : shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Depth-first search that clicks the first TextView whose text equals the given text. A match
     * whose performClick returns false counts as not found, and the search moves on to the next
     * sibling.
     */
    private static boolean clickText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view.performClick();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (clickText(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /**
     * Returns the first WebView in depth-first order, or null if the tree has none.
     */
    private static WebView findWebView(View view) {
        if (view instanceof WebView) return (WebView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = findWebView(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
