/*
 * Handles interstitial ad callbacks. Load and first exposure each queue a batch of tracking URLs
 * through RequestBatch. Load results and errors are forwarded to the optional load listener. Close
 * and exposure events are forwarded to the loaded ad's own interaction listener.
 */
package unnamed;

import android.content.Context;

import com.ralsarix.advert.core.ad.listener.interstial.IInterstitialAd;
import com.ralsarix.advert.core.loader.inter.IAdLoadListener;
import com.ralsarix.advert.core.nativ.listener.NativeAdInteractionListener;
import com.ralsarix.advert.info.BSAdInfo;
import com.ralsarix.advert.opensdk.LogUtil;

public class InterstitialAdAdapter implements InterstitialAdListener2 {
    public static final String TAG = "IntersitialAdListenerAdapter";
    public BSAdInfo adInfo;
    public IInterstitialAd interstitialAd;
    public Context context;
    /**
     * Set after the first exposure is handled; volatile makes the write visible to callbacks
     * arriving on other threads.
     */
    public volatile boolean isExposed;
    public IAdLoadListener loadListener;

    public InterstitialAdAdapter(Context context, BSAdInfo adInfo, IAdLoadListener loadListener) {
        this.context = context;
        this.adInfo = adInfo;
        this.loadListener = loadListener;
    }

    @Override
    public void onAdLoaded(IInterstitialAd interstitialAd) {
        // Kept so later close and exposure callbacks can reach the ad's interaction listener;
        // until it is set, those callbacks skip forwarding.
        this.interstitialAd = interstitialAd;
        String[] respUrls = adInfo.getResponUrl();
        LogUtil.d(TAG, "send onAdLoaded");
        // Response URLs are queued with the argument 1, while exposure monitor URLs use 3.
        RequestBatch.enqueueUrls(context, respUrls, 1);
        if (loadListener != null) {
            loadListener.onAdLoaded(interstitialAd);
        }
    }

    @Override
    public void onAdClosed() {
        LogUtil.d(TAG, "send onAdClosed");
        // The interaction listener is cast to NativeAdInteractionListener, so any other listener
        // type throws ClassCastException here.
        if (interstitialAd != null && interstitialAd.getInteractionListener() != null)
            ((NativeAdInteractionListener) interstitialAd.getInteractionListener()).onAdClosed();
    }

    @Override
    public void onAdError(String msg, String code) {
        // Errors reach only the load listener and are dropped when none was supplied.
        if (loadListener != null) loadListener.onAdError(msg, code);
    }

    @Override
    public void onAdExposure() {
        // exposure is reported only once per ad
        if (!isExposed) {
            String[] monitorUrls = adInfo.getMonitorUrl();
            LogUtil.d(TAG, "send onADExposure");
            RequestBatch.enqueueUrls(context, monitorUrls, 3);
            if (interstitialAd != null && interstitialAd.getInteractionListener() != null)
                ((NativeAdInteractionListener) interstitialAd.getInteractionListener()).onAdExposure();
            isExposed = true;
        }
    }
}
