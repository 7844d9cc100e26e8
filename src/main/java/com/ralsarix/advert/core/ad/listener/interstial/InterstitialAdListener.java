/*
 * Load listener whose loaded result is an IInterstitialAd.
 */
package com.ralsarix.advert.core.ad.listener.interstial;

import com.ralsarix.advert.core.loader.inter.IAdLoadListener;

public interface InterstitialAdListener extends IAdLoadListener<IInterstitialAd> {
}
