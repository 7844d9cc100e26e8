/*
 * Declares how a host drives an inline ad video: it sets a path, starts, mutes, unmutes or replays
 * it, checks readiness with isPrepared, and registers callbacks for loading, for a retained
 * playback time and for completion. Detailed playback events go to a RecyleAdMediaListener.
 */
package com.ralsarix.advert.core.nativ.listener;

import unnamed.VideoViewProvider;

/**
 * An inline ad video: path, start, mute, replay, and listeners of its load, keep time and end.
 */
public interface MediaView extends VideoViewProvider {
    interface OnVideoKeepTimeFinishListener {
        void onKeepTimeFinished();
    }

    interface OnVideoLoadedListener {
        void onLoaded(MediaView mediaView);
    }

    interface OnVideoCompleteListener {
        void onCompleted();
    }

    void addOnVideoCompleteListener(OnVideoCompleteListener listener);

    boolean isPrepared();

    void mute();

    void unmute();

    void performVideoActions();

    void replay();

    void setNativeAdMediaListener(RecyleAdMediaListener mediaListener);

    void setOnVideoKeepTimeFinishListener(OnVideoKeepTimeFinishListener listener, long retainTime);

    void setOnVideoLoadedListener(OnVideoLoadedListener listener);

    void setVideoPath(String videoUrl);

    void start();
}
