/*
 * Callbacks for a video ad's exposure, click, close and completion.
 */
package com.ralsarix.advert.core.loader.inter;

public interface VideoInteractionListener {
    void onAdExposure();

    void onAdClicked();

    void onAdClosed();

    void onAdCompleted();
}
