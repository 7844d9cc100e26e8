/*
 * Builds its layout in code: a title TextView above a FrameLayout that holds the WebView and, when
 * needed, the offline view. The WebViewClient tracks a per-load failure flag. onPageStarted clears
 * it, and a main-frame error sets it and shows the offline view. onPageFinished hides that view
 * only when no error occurred, then passes the url to onFinish.
 */
package com.pelvivel.webpage.web.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the app's web pages: shows the title and loads the url given as extras ("title", "url");
 * when the main page fails to load, it shows the subclass's offline view, whose retry calls reload.
 */
public abstract class BaseWebpageActivity extends AppCompatActivity {
    public WebView mWebView;
    public TextView mTitleView;
    private FrameLayout mNoNetworkParent;
    private View mNoNetView;
    /**
     * True from a main-frame error until the next page start; read in onPageFinished.
     */
    private boolean mLoadFailed;

    /**
     * Called lazily on the first main-frame error; returning null means no offline view is shown.
     */
    public abstract View getNoNetView();

    public abstract int getDefaultVideoId();

    public abstract void onFinish(String url);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        mTitleView = new TextView(this);
        mTitleView.setGravity(Gravity.CENTER);
        mTitleView.setPadding(0, 24, 0, 24);
        // A missing extra gives null, which leaves the title blank.
        mTitleView.setText(getIntent().getStringExtra("title"));
        root.addView(mTitleView);
        mNoNetworkParent = new FrameLayout(this);
        mWebView = new WebView(this);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                mLoadFailed = false;
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Errors for images and other subresources are ignored, so a page with a broken
                // asset still counts as loaded.
                if (request.isForMainFrame()) {
                    mLoadFailed = true;
                    showNoNetView(true);
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                if (!mLoadFailed) {
                    showNoNetView(false);
                }
                // Runs for every finished load, whether it failed or not.
                onFinish(url);
            }
        });
        mNoNetworkParent.addView(mWebView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // A height of 0 with weight 1 lets the web area fill all the space under the title.
        root.addView(mNoNetworkParent, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        String url = getIntent().getStringExtra("url");
        // Without a url extra, nothing is loaded.
        if (url != null) {
            mWebView.loadUrl(url);
        }
    }

    /** The parent the offline view is shown in, over the page. */
    public ViewGroup getNoNetworkParent() {
        return mNoNetworkParent;
    }

    private void showNoNetView(boolean show) {
        // The view is added once and afterwards only shown or hidden, so repeated errors don't
        // stack copies.
        if (show && mNoNetView == null) {
            mNoNetView = getNoNetView();
            if (mNoNetView != null) {
                mNoNetworkParent.addView(mNoNetView);
            }
        }
        if (mNoNetView != null) {
            mNoNetView.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    public void reload() {
        mWebView.reload();
    }

    @Override
    protected void onDestroy() {
        mWebView.destroy();
        super.onDestroy();
    }
}
