package unnamed;

import android.content.Context;

import com.ralsarix.advert.core.loader.inter.IAdLoadListener;
import com.ralsarix.advert.info.AdErrorCode;
import com.ralsarix.advert.info.BSAdInfo;

/**
 * Loader of self-rendered native ads (ad space type 4).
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
        AdErrorCode code = AdErrorCode.AD_PROXY_EXCEPTION;
        notifyError(code.errorCode, code.errorMsg);
    }
}
