/*
 * Load outcome: either the loaded ad of type T, or an error code and message.
 */
package com.ralsarix.advert.core.loader.inter;

public interface IAdLoadListener<T> {
    void onAdLoaded(T ad);

    void onAdError(String code, String msg);
}
