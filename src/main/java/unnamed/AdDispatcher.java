package unnamed;

import android.content.Context;

import com.ralsarix.advert.core.loader.inter.IAdLoadListener;
import com.ralsarix.advert.info.BSAdInfo;

/**
 * Builds the shown ad from the ad info and hands it to the listener.
 */
public interface AdDispatcher {
    void requestAd(Context context, BSAdInfo adInfo, IAdLoadListener listener, ActionCallback callback);
}
