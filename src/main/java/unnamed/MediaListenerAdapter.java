/*
 * Passes a native video ad's player events on to tracking and to the host. Start, the three
 * quartiles and completion each queue the ad's matching tracking URLs through RequestBatch, with
 * event numbers 6 to 10 in playback order. Start, pause, replay, completion and error are also
 * forwarded to the host listener when one was given. Load, mute, unmute and onVideoVaidl do
 * nothing.
 */
package unnamed;

import android.content.Context;

import com.ralsarix.advert.core.nativ.listener.MidesAdMediaListener;
import com.ralsarix.advert.core.nativ.listener.RecyleAdMediaListener;
import com.ralsarix.advert.info.BSAdInfo;

/**
 * Fires a native video ad's playback tracking URLs (start, quartiles, completion) and passes the
 * playback events on to the host's media listener, if any.
 */
public class MediaListenerAdapter implements RecyleAdMediaListener {
    private final Context context;
    private final BSAdInfo adInfo;
    private final MidesAdMediaListener listener;

    public MediaListenerAdapter(Context context, BSAdInfo adInfo, MidesAdMediaListener listener) {
        this.context = context;
        this.adInfo = adInfo;
        this.listener = listener;
    }

    @Override
    public void onVideoLoaded() {
    }

    @Override
    public void onVideoStart() {
        RequestBatch.enqueueUrls(context, adInfo.getStartUrl(), 6);
        if (listener != null) listener.onVideoStart();
    }

    @Override
    public void onVideoPause() {
        if (listener != null) listener.onVideoPause();
    }

    @Override
    public void onVideoReplay() {
        // The host is told about a replay as a resume.
        if (listener != null) listener.onVideoResume();
    }

    @Override
    public void onVideoComplete() {
        RequestBatch.enqueueUrls(context, adInfo.getCompleteUrl(), 10);
        if (listener != null) listener.onVideoCompleted();
    }

    @Override
    public void onVideoError() {
        // The player supplies no details, so the host always gets code -1 and a fixed message.
        if (listener != null) listener.onVideoError(-1, "video play error");
    }

    @Override
    public void onVideoMute() {
    }

    @Override
    public void onVideoUnmute() {
    }

    @Override
    public void onVideoVaidl() {
    }

    @Override
    public void onVideoOneQuarter() {
        // The quartile events only queue tracking, and the host listener gets no callback for
        // them.
        RequestBatch.enqueueUrls(context, adInfo.getFirstQuartileUrl(), 7);
    }

    @Override
    public void onVideoOneHalf() {
        RequestBatch.enqueueUrls(context, adInfo.getMidPointUrl(), 8);
    }

    @Override
    public void onVideoThreeQuarter() {
        RequestBatch.enqueueUrls(context, adInfo.getThirdQuartileUrl(), 9);
    }
}
