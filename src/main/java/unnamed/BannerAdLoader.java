/*
 * Creates banner loaders on ad space type 6 with a feed listener; the proxy is a FeedAdAdapter
 * built around this loader, and binding a view only asks the dispatcher to request the ad.
 */
package unnamed;

import android.content.Context;

import com.ralsarix.advert.core.loader.inter.IAdLoadListener;
import com.ralsarix.advert.info.BSAdInfo;

/**
 * Loader of banner ads (ad space type 6).
 */
public class BannerAdLoader extends AdLoader<FeedAdListener> {

    public BannerAdLoader(Context context, String posId, FeedAdListener listener) {
        super(context, posId, 6, listener);
    }

    @Override
    public LoaderConfig createProxy(Context context, BSAdInfo bsAdInfo, ActionCallback actionCallback) {
        return new FeedAdAdapter(this);
    }

    @Override
    public void bindAdView(Context context, BSAdInfo bsAdInfo, AdDispatcher dispatcher, IAdLoadListener adLoaderListener, ActionCallback actionCallback) {
        // The listener and callback pass through unchanged, so load results reach them from the
        // dispatcher.
        dispatcher.requestAd(context, bsAdInfo, adLoaderListener, actionCallback);
    }
}
