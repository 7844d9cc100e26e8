/*
 * Describes one self-rendered native ad. Getters hand out its material: title, description,
 * images, icon, ecpm, size, pattern and interaction type. The bind methods attach the ad to the
 * host's own views, one with click views and an interaction listener and one with a media
 * container and a playback listener. Download pause and resume and the close listener are also
 * reached through it.
 */
package com.ralsarix.advert.core.nativ.listener;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ralsarix.advert.core.ad.listener.NativeCloseAdListener;

import java.util.List;

import unnamed.AdSlotInfo;
import unnamed.VideoViewProvider;

/**
 * A self-rendered native ad: its material, and binding to the host's views.
 */
public interface NativeAdData {
    void bindAdToView(Context context, ViewGroup container, List<View> clickViews, NativeAdInteractionListener listener);

    void bindMediaView(Context context, ViewGroup mediaContainer, MidesAdMediaListener listener);

    AdSlotInfo getAdSlot();

    String getTitle();

    String getDesc();

    String[] getImgUrls();

    String getecpm();

    String getEcpm();

    String getsoucre();

    String getAction();

    int getInteractionType();

    int getAdPatternType();

    int getWidth();

    int getHeight();

    View getAdView();

    NativeCloseAdListener getCloseListener();

    String getIconUrl();

    void downLoadPaused();

    void downLoadResume();

    VideoViewProvider getVideosView();
}
