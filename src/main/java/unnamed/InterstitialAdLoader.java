/*
 * Specializes the generic AdLoader for interstitial ads. The constructor passes the fixed value 3
 * along with the listener. bindAdView asks the dispatcher to request an ad through an
 * InterstitialAdAdapter that wraps the load listener. createProxy returns an InterstitialAdTask
 * bound to this loader.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.ralsarix.advert.core.ad.listener.interstial.InterstitialAdListener;
import com.ralsarix.advert.core.loader.inter.IAdLoadListener;
import com.ralsarix.advert.info.BSAdInfo;

public class InterstitialAdLoader extends AdLoader<InterstitialAdListener> {

    public static final String WIDTH_KEY = "KEY_WIDTH";

    public static final String HEIGHT_KEY = "KEY_HEIGHT";

    public static final String LOADER_NAME = "InterstitialAdLoader";

    public InterstitialAdLoader(@NonNull Context context, @NonNull String posId, InterstitialAdListener interstitialAdListener) {
        super(context, posId, 3, interstitialAdListener);
    }

    @Override
    public void bindAdView(Context context, BSAdInfo advertisingInfo, AdDispatcher adDispatcher, IAdLoadListener loadListener, ActionCallback actionCallback) {
        // A new adapter is built for each request and receives the same context and ad info as the
        // dispatcher, along with loadListener.
        adDispatcher.requestAd(context, advertisingInfo, new InterstitialAdAdapter(context, advertisingInfo, loadListener),
                actionCallback);
    }

    @Override
    public LoaderConfig createProxy(Context context, BSAdInfo advertisingInfo, ActionCallback actionCallback) {
        // The context, ad info and actionCallback are not passed on; the task receives only this
        // loader.
        return new InterstitialAdTask(this);
    }


}
