/*
 * Interstitial ad load listener, extended with callbacks for ad exposure and ad closing.
 */
package unnamed;

import com.ralsarix.advert.core.ad.listener.interstial.IInterstitialAd;
import com.ralsarix.advert.core.loader.inter.IAdLoadListener;

public interface InterstitialAdListener2 extends IAdLoadListener<IInterstitialAd> {
   void onAdExposure();
   void onAdClosed();
}
