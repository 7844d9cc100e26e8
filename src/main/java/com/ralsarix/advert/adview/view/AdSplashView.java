package com.ralsarix.advert.adview.view;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralsarix.advert.core.loader.inter.IAdLoadListener;
import com.ralsarix.advert.info.BSAdInfo;
import com.ralsarix.advert.opensdk.GlideUtil;

import unnamed.ActionCallback;
import unnamed.AdClickHandler;
import unnamed.AdDispatcher;
import unnamed.InterstitialAdImpl;
import unnamed.RequestBatch;
import unnamed.SplashAdListener;

/**
 * Splash ad view: full-screen image with a skip mark. Attached to a window it reports the
 * exposure once; a tap opens the ad; skip closes it.
 */
public class AdSplashView extends FrameLayout implements AdDispatcher {
    private BSAdInfo adInfo;
    private SplashAdListener listener;
    private boolean exposed;

    public AdSplashView(Context context) {
        super(context);
    }

    @Override
    public void requestAd(Context context, BSAdInfo info, IAdLoadListener loadListener, ActionCallback callback) {
        adInfo = info;
        listener = (SplashAdListener) loadListener;
        ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        if (info.getSrcUrls() != null && info.getSrcUrls().length > 0) {
            GlideUtil.displayImg(info.getSrcUrls()[0], image);
        }
        image.setOnClickListener(v -> {
            AdClickHandler.handleClick(getContext(), adInfo, null);
            listener.onAdClicked();
        });
        addView(image, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        TextView skip = new TextView(context);
        skip.setText("跳过");
        skip.setTextColor(Color.WHITE);
        skip.setOnClickListener(v -> {
            if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
            RequestBatch.enqueueUrls(getContext(), adInfo.getCloseUrl(), InterstitialAdImpl.EVENT_CLOSE);
            listener.onAdClosed();
        });
        addView(skip, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        listener.onAdLoaded(this);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!exposed && adInfo != null) {
            exposed = true;
            RequestBatch.enqueueUrls(getContext(), adInfo.getMonitorUrl(), 3);
            listener.onAdExposure();
        }
    }
}
