/*
 * Ad load listener for a list of native ads that adds exposure and close notifications.
 */
package unnamed;

import com.ralsarix.advert.core.loader.inter.IAdLoadListener;
import com.ralsarix.advert.core.nativ.listener.NativeAdData;

import java.util.List;

public interface NativeAdListener extends IAdLoadListener<List<NativeAdData>> {

    void onAdExposure();

    void onAdClosed();
}
