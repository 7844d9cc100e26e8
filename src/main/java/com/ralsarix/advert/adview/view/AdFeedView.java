/*
 * Ad view that builds its contents in requestAd. It stacks a title, a description and an image
 * loaded from the first source url, if there is one, and hands a click anywhere on the view to
 * AdClickHandler. It then reports itself as loaded to the listener, which must be a
 * FeedAdListener. The first attach after requestAd sends the exposure through RequestBatch and the
 * listener, once.
 */
package com.ralsarix.advert.adview.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralsarix.advert.core.ad.listener.feed.IFeedAd;
import com.ralsarix.advert.core.loader.inter.IAdLoadListener;
import com.ralsarix.advert.info.BSAdInfo;
import com.ralsarix.advert.opensdk.GlideUtil;

import unnamed.ActionCallback;
import unnamed.AdClickHandler;
import unnamed.AdDispatcher;
import unnamed.FeedAdListener;
import unnamed.RequestBatch;

/**
 * Feed (and banner) ad view: title, description and image. Attached to a window it reports the
 * exposure once; a tap opens the ad.
 */
public class AdFeedView extends LinearLayout implements AdDispatcher, IFeedAd {
    private BSAdInfo adInfo;
    private FeedAdListener listener;
    /**
     * Set on the first attach after requestAd, so reattaching does not report the exposure again.
     */
    private boolean exposed;

    public AdFeedView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    @Override
    public void requestAd(Context context, BSAdInfo info, IAdLoadListener loadListener, ActionCallback callback) {
        adInfo = info;
        // The cast throws for any other listener type.
        listener = (FeedAdListener) loadListener;
        TextView title = new TextView(context);
        title.setText(info.getTitle());
        addView(title);
        TextView desc = new TextView(context);
        desc.setText(info.getContent());
        addView(desc);
        ImageView image = new ImageView(context);
        if (info.getSrcUrls() != null && info.getSrcUrls().length > 0) {
            GlideUtil.displayImg(info.getSrcUrls()[0], image);
        }
        addView(image);
        setOnClickListener(v -> AdClickHandler.handleClick(getContext(), adInfo, null));
        listener.onAdLoaded(this);
    }

    @Override
    public BSAdInfo getAdInfo() {
        return adInfo;
    }

    @Override
    public View getAdView() {
        return this;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Before requestAd, adInfo is null, so an earlier attach reports nothing and leaves the
        // exposure for a later attach.
        if (!exposed && adInfo != null) {
            exposed = true;
            RequestBatch.enqueueUrls(getContext(), adInfo.getMonitorUrl(), 3);
            listener.onAdExposure();
        }
    }
}
