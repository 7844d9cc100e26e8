/*
 * Declares the ad-loading calls, one for each ad kind, and each takes a position id and a listener
 * typed for that kind.
 */
package com.ralsarix.advert.opensdk;

import com.ralsarix.advert.core.ad.listener.interstial.InterstitialAdListener;
import com.ralsarix.advert.core.ad.listener.reward.RewardVideoAdListener;

import unnamed.FeedAdListener;
import unnamed.NativeAdListener;
import unnamed.SplashAdListener;

/**
 * Loads one ad of each kind for an ad position id.
 */
public interface XNAdNative {
    /**
     * Returns nothing, so the listener is the only channel the signature gives for the outcome of
     * a load.
     */
    void loadInterstitialAd(String posId, InterstitialAdListener listener);

    void loadRewardVideoAd(String posId, RewardVideoAdListener listener);

    void loadSplashAd(String posId, SplashAdListener listener);

    void loadFeedAd(String posId, FeedAdListener listener);

    void loadNativeAd(String posId, NativeAdListener listener);
}
