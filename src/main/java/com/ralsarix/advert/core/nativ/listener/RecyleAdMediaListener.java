package com.ralsarix.advert.core.nativ.listener;

/**
 * Playback events of an ad video, including the valid-play and quartile marks.
 */
public interface RecyleAdMediaListener {
    void onVideoLoaded();

    void onVideoStart();

    void onVideoPause();

    void onVideoReplay();

    void onVideoComplete();

    void onVideoError();

    void onVideoMute();

    void onVideoUnmute();

    void onVideoVaidl();

    void onVideoOneQuarter();

    void onVideoOneHalf();

    void onVideoThreeQuarter();
}
