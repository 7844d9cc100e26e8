package com.ralsarix.advert.core.nativ.listener;

/**
 * Playback events of a native ad's video.
 */
public interface MidesAdMediaListener {
    void onVideoStart();

    void onVideoPause();

    void onVideoResume();

    void onVideoCompleted();

    void onVideoError(int code, String msg);
}
