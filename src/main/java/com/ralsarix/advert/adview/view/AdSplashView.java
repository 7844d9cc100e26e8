package com.ralsarix.advert.adview.view;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.ralsarix.advert.core.loader.inter.IAdLoadListener;
import com.ralsarix.advert.info.BSAdInfo;
import com.ralsarix.advert.opensdk.GlideUtil;
import com.ralsarix.advert.videoplayer.component.AdImageControlView;

import unnamed.ActionCallback;
import unnamed.AdClickHandler;
import unnamed.AdDispatcher;
import unnamed.InterstitialAdImpl;
import unnamed.RequestBatch;
import unnamed.SplashAdListener;

/**
 * Splash ad view: full-screen image with the skip countdown overlay. Attached to a window it reports the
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
        // The overlay counts the splash time down; skip or time over both close the ad.
        AdImageControlView control = new AdImageControlView(context);
        control.setListener(new AdImageControlView.AdImageControlListener() {
            @Override
            public void onSkip() {
                close();
            }

            @Override
            public void onAdTimeOver() {
                close();
            }
        });
        addView(control, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        listener.onAdLoaded(this);
    }

    private void close() {
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
        RequestBatch.enqueueUrls(getContext(), adInfo.getCloseUrl(), InterstitialAdImpl.EVENT_CLOSE);
        listener.onAdClosed();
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
