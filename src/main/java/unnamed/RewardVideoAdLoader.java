/*
 * Gives AdLoader this ad kind's number, 5, and the two hooks it calls. createProxy returns an
 * AdLoaderImpl over this loader, and bindAdView has the dispatcher request the ad through a
 * RewardVideoAdAdapter that reports to the load listener.
 */
package unnamed;

import android.content.Context;

import com.ralsarix.advert.core.ad.listener.reward.RewardVideoAdListener;
import com.ralsarix.advert.core.loader.inter.IAdLoadListener;
import com.ralsarix.advert.info.BSAdInfo;

/**
 * Loader of reward (full-screen) video ads (ad space type 5).
 */
public class RewardVideoAdLoader extends AdLoader<RewardVideoAdListener> {

    public RewardVideoAdLoader(Context context, String posId, RewardVideoAdListener listener) {
        super(context, posId, 5, listener);
    }

    @Override
    public LoaderConfig createProxy(Context context, BSAdInfo bsAdInfo, ActionCallback actionCallback) {
        // context, bsAdInfo and actionCallback go unused; the proxy only gets this loader.
        return new AdLoaderImpl(this);
    }

    @Override
    public void bindAdView(Context context, BSAdInfo bsAdInfo, AdDispatcher dispatcher, IAdLoadListener adLoaderListener, ActionCallback actionCallback) {
        dispatcher.requestAd(context, bsAdInfo, new RewardVideoAdAdapter(context, bsAdInfo, adLoaderListener), actionCallback);
    }
}
