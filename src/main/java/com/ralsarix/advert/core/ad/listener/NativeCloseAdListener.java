/*
 * A single callback telling the listener that an ad was closed.
 */
package com.ralsarix.advert.core.ad.listener;

public interface NativeCloseAdListener {
    void onAdClsose();
}
