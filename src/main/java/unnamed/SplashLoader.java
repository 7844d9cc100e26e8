/*
 * Ties splash ads to the shared ad loader. It registers with ad space type 1, makes a
 * SplashAdLoader around itself as the proxy, and leaves the actual request to the dispatcher.
 */
package unnamed;

import android.content.Context;

import com.ralsarix.advert.core.loader.inter.IAdLoadListener;
import com.ralsarix.advert.info.BSAdInfo;

/**
 * Loader of splash ads (ad space type 1).
 */
public class SplashLoader extends AdLoader<SplashAdListener> {

    public SplashLoader(Context context, String posId, SplashAdListener listener) {
        super(context, posId, 1, listener);
    }

    @Override
    public LoaderConfig createProxy(Context context, BSAdInfo bsAdInfo, ActionCallback actionCallback) {
        // The context, ad info and callback are not used here; the proxy is built from this loader
        // alone.
        return new SplashAdLoader(this);
    }

    @Override
    public void bindAdView(Context context, BSAdInfo bsAdInfo, AdDispatcher dispatcher, IAdLoadListener adLoaderListener, ActionCallback actionCallback) {
        dispatcher.requestAd(context, bsAdInfo, adLoaderListener, actionCallback);
    }
}
