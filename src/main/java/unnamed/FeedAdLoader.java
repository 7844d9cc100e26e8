/*
 * Feed-ad loader that passes its position id and ad space type 2 to AdLoader, builds a
 * FeedAdAdapter around itself as the proxy, and leaves binding to the dispatcher's requestAd.
 */
package unnamed;

import android.content.Context;

import com.ralsarix.advert.core.loader.inter.IAdLoadListener;
import com.ralsarix.advert.info.BSAdInfo;

/**
 * Loader of feed ads (ad space type 2).
 */
public class FeedAdLoader extends AdLoader<FeedAdListener> {

    public FeedAdLoader(Context context, String posId, FeedAdListener listener) {
        super(context, posId, 2, listener);
    }

    @Override
    public LoaderConfig createProxy(Context context, BSAdInfo bsAdInfo, ActionCallback actionCallback) {
        // The context, ad info and callback are not used here; the adapter is built from this
        // loader alone.
        return new FeedAdAdapter(this);
    }

    @Override
    public void bindAdView(Context context, BSAdInfo bsAdInfo, AdDispatcher dispatcher, IAdLoadListener adLoaderListener, ActionCallback actionCallback) {
        dispatcher.requestAd(context, bsAdInfo, adLoaderListener, actionCallback);
    }
}
