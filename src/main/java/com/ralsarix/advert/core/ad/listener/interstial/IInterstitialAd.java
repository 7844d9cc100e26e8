/*
 * An interstitial ad: holds its interaction listener, shows itself over a given activity and can
 * be closed.
 */
package com.ralsarix.advert.core.ad.listener.interstial;

import android.app.Activity;

import com.ralsarix.advert.core.ad.listener.IAd;
import com.ralsarix.advert.core.nativ.listener.NativeAdInteractionListener;

public interface IInterstitialAd extends IAd {
    NativeAdInteractionListener getInteractionListener();

    void setInteractionListener(NativeAdInteractionListener listener);

    void show(Activity activity);

    void close();
}
