/*
 * Starts ad loading for a position. Each load call builds a fresh loader of the matching kind from
 * the stored context, the position id and the listener, and calls loadAd on it at once. No loader
 * is kept, so results reach the caller only through the listener.
 */
package unnamed;

import android.content.Context;

import com.ralsarix.advert.core.ad.listener.interstial.InterstitialAdListener;
import com.ralsarix.advert.core.ad.listener.reward.RewardVideoAdListener;
import com.ralsarix.advert.opensdk.XNAdNative;

/**
 * Starts the loader of each ad kind for a position.
 */
public class AdNativeImpl implements XNAdNative {
    private final Context context;

    public AdNativeImpl(Context context) {
        this.context = context;
    }

    @Override
    public void loadInterstitialAd(String posId, InterstitialAdListener listener) {
        new InterstitialAdLoader(context, posId, listener).loadAd();
    }

    @Override
    public void loadRewardVideoAd(String posId, RewardVideoAdListener listener) {
        new RewardVideoAdLoader(context, posId, listener).loadAd();
    }

    @Override
    public void loadSplashAd(String posId, SplashAdListener listener) {
        new SplashLoader(context, posId, listener).loadAd();
    }

    @Override
    public void loadFeedAd(String posId, FeedAdListener listener) {
        new FeedAdLoader(context, posId, listener).loadAd();
    }

    @Override
    public void loadNativeAd(String posId, NativeAdListener listener) {
        // Native ads go through NativeFeedAdLoader.
        new NativeFeedAdLoader(context, posId, listener).loadAd();
    }
}
