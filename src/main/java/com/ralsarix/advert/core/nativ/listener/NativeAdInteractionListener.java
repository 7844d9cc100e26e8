/*
 * Receives a bound native ad's exposure, click and close events.
 */
package com.ralsarix.advert.core.nativ.listener;

public interface NativeAdInteractionListener {
    void onAdExposure();

    void onAdClicked();

    void onAdClosed();
}
