/*
 * Loads native feed ads for a position id by starting a NativeAdLoader and passing each of its
 * callbacks on to the listener it was given. Exposure first enqueues the ad info's monitor URLs
 * and close first enqueues its close URLs through RequestBatch, and only then is the outer
 * listener told. createProxy returns a FeedAdAdapter bound to this loader.
 */
package unnamed;

import android.content.Context;

import com.ralsarix.advert.core.loader.inter.IAdLoadListener;
import com.ralsarix.advert.core.nativ.listener.NativeAdData;
import com.ralsarix.advert.info.BSAdInfo;

import java.util.List;

/**
 * Loader of self-rendered native ads (ad space type 4): the ad's exposure and close fire its
 * show and close tracking URLs.
 */
public class NativeFeedAdLoader extends AdLoader<NativeAdListener> {

    public NativeFeedAdLoader(Context context, String posId, NativeAdListener listener) {
        super(context, posId, 4, listener);
    }

    @Override
    public LoaderConfig createProxy(Context context, BSAdInfo bsAdInfo, ActionCallback actionCallback) {
        return new FeedAdAdapter(this);
    }

    @Override
    public void bindAdView(Context context, BSAdInfo bsAdInfo, AdDispatcher dispatcher, IAdLoadListener adLoaderListener, ActionCallback actionCallback) {
        // The listener passed in must be a NativeAdListener; any other type fails here with
        // ClassCastException.
        NativeAdListener nativeListener = (NativeAdListener) adLoaderListener;
        // Results and errors go to the outer listener unchanged; the last argument to loadAd is
        // true only when the creative type is 9 or 10.
        new NativeAdLoader(context).loadAd(AdSlotInfo.from(bsAdInfo), new NativeAdListener() {
            @Override
            public void onAdLoaded(List<NativeAdData> ads) {
                nativeListener.onAdLoaded(ads);
            }

            @Override
            public void onAdError(String code, String msg) {
                nativeListener.onAdError(code, msg);
            }

            @Override
            public void onAdExposure() {
                // The tracking URLs are queued before the outer listener runs, so they are queued
                // even if that listener throws.
                RequestBatch.enqueueUrls(context, bsAdInfo.getMonitorUrl(), 3);
                nativeListener.onAdExposure();
            }

            @Override
            public void onAdClosed() {
                RequestBatch.enqueueUrls(context, bsAdInfo.getCloseUrl(), InterstitialAdImpl.EVENT_CLOSE);
                nativeListener.onAdClosed();
            }
        }, actionCallback, bsAdInfo.getCreative_type() == 9 || bsAdInfo.getCreative_type() == 10);
    }
}
