/*
 * Starts WebActivity through its companion helper with a title and a URL from a MockWebServer that
 * is already shut down. It checks the title view and the URL the WebView loaded. It then fires the
 * WebViewClient's error callback for that main-frame URL. The offline view's parent must become
 * visible, and clicking its retry must reload the WebView exactly once.
 */
package com.pelvivel.beauty.webpage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.pelvivel.common.ui.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.Map;

import okhttp3.mockwebserver.MockWebServer;

/** The web page loads its url under its title; a failed load shows the offline view, whose retry reloads. */
@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {
    @Test
    public void loadsUrlAndShowsOfflineViewWhenServerIsDown() throws Exception {
        MockWebServer server = new MockWebServer();
        server.start();
        String url = server.url("/user/privacy_policy.html").toString();
        // Shutting the server down right after taking its URL leaves an address nothing answers.
        server.shutdown();
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        WebActivity.Companion.startWithTitle(from, "隐私政策", url);
        Intent intent = shadowOf(from).getNextStartedActivity();
        WebActivity activity = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        assertEquals("隐私政策", activity.mTitleView.getText().toString());
        WebView webView = activity.mWebView;
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());

        // Robolectric's WebView loads nothing, so the failure is delivered by hand as a main-frame
        // error with a null error object.
        shadowOf(webView).getWebViewClient().onReceivedError(webView, mainFrame(url), null);
        View retry = activity.findViewById(R.id.tvRetry);
        assertNotNull(retry);
        // The retry view sits inside the offline view, so its parent's visibility is what is
        // checked.
        assertEquals(View.VISIBLE, ((View) retry.getParent()).getVisibility());
        retry.performClick();
        assertEquals(1, shadowOf(webView).getReloadInvocations());
    }

    /**
     * Builds a request that reports the given URL as a main-frame GET with no redirect, no gesture
     * and no headers.
     */
    private static WebResourceRequest mainFrame(String url) {
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }
}
