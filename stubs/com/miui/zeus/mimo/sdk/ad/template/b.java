// Stands in for the Mimo ad SDK's H5 template view b (obfuscated name kept; not served): renders the
// ad's H5 template in a WebView; a tap on the ad is its click, reported to TemplateUIController.
package com.miui.zeus.mimo.sdk.ad.template;

import android.content.Context;
import android.view.MotionEvent;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.miui.zeus.mimo.sdk.TemplateAd;

import unnamed.TemplateUIController;

public class b extends FrameLayout {
    private TemplateAd.TemplateAdInteractionListener adListener;
    private TemplateUIController.ViewEventListener controllerListener;

    public b(Context context) {
        super(context);
        setOnClickListener(v -> {
            if (controllerListener != null) {
                controllerListener.onAdClick();
            }
        });
    }

    public void setTemplateAdInteractionListener(TemplateAd.TemplateAdInteractionListener listener) {
        adListener = listener;
    }

    public void setTemplateUIControllerAdListener(TemplateUIController.ViewEventListener listener) {
        controllerListener = listener;
    }

    /** Loads the H5 template. */
    public void ODoo(String h5Template) {
        WebView webView = new WebView(getContext());
        webView.loadDataWithBaseURL(null, h5Template, "text/html", "utf-8", null);
        addView(webView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return true;
    }
}
