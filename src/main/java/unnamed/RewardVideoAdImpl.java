/*
 * show builds fresh views on each call: a VideoView whose controller carries the info layer and
 * end card, inside a full-screen Dialog. The info layer's listener forwards most events straight
 * to adapter, but completion, tracking and the reward are handled here. Closing goes through the
 * close text's click handler, which also queues the close URLs with RequestBatch. The interaction
 * listener is only stored and returned.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;

import com.ralsarix.advert.core.ad.listener.reward.IRewardVideoAd;
import com.ralsarix.advert.core.loader.inter.VideoInteractionListener;
import com.ralsarix.advert.info.BSAdInfo;
import com.ralsarix.advert.videoplayer.component.AdVideoInfoView;
import com.ralsarix.advert.videoplayer.component.CompleteView;
import com.ralsarix.advert.videoplayer.controller.BaseVideoController;
import com.ralsarix.advert.videoplayer.player.VideoView;

/**
 * An in-house reward video ad: the SDK's player full screen under its info layer (countdown, mute,
 * download buttons that open the ad) and the end card; playing reports the exposure (start and
 * quartile URLs), the end reports completion and reward (complete URLs), the close text closes it.
 */
public class RewardVideoAdImpl implements IRewardVideoAd {
    private final BSAdInfo adInfo;
    /**
     * Gets the events the player reports, except the info layer's own load and reward calls, which
     * are dropped.
     */
    private final AdPlaybackListener adapter;
    private VideoInteractionListener interactionListener;
    /**
     * Set by show and read by the close handler when the user closes the ad.
     */
    private Dialog dialog;

    public RewardVideoAdImpl(BSAdInfo adInfo, AdPlaybackListener adapter) {
        this.adInfo = adInfo;
        this.adapter = adapter;
    }

    @Override
    public BSAdInfo getAdInfo() {
        return adInfo;
    }

    @Override
    public VideoInteractionListener getInteractionListener() {
        return interactionListener;
    }

    @Override
    public void setInteractionListener(VideoInteractionListener listener) {
        interactionListener = listener;
    }

    @Override
    public void show(Activity activity) {
        VideoView videoView = new VideoView(activity);
        BaseVideoController controller = new BaseVideoController(activity);
        // The cast on null picks the constructor overload that takes an AdDownloadListener.
        AdVideoInfoView infoView = new AdVideoInfoView(activity, (com.ralsarix.advert.core.ad.listener.AdDownloadListener) null);
        infoView.setAdListener(new AdPlaybackListener() {
            // Ignored, as is onReward below, so the reward comes only from onVideoCompleted.
            public void onAdLoaded(IRewardVideoAd ad) {}
            public void onAdError(String code, String msg) { adapter.onAdError(code, msg); }
            public void onAdExposure() { adapter.onAdExposure(); }
            public void onAdClicked() { adapter.onAdClicked(); }
            public void onAdClosed() { adapter.onAdClosed(); }
            public void onVideoCached() { adapter.onVideoCached(); }
            public void onVideoCompleted() {
                // The complete URLs are queued first, with 10 passed as it stands, and then
                // adapter hears completion and then the reward, in that order.
                RequestBatch.enqueueUrls(activity, adInfo.getCompleteUrl(), 10);
                adapter.onVideoCompleted();
                adapter.onReward();
            }
            public void onReward() {}
        });
        // start, valid-play and quartile marks fire their tracking URLs
        infoView.setAdMediaListener(new MediaListenerAdapter(activity, adInfo, null));
        infoView.bindAdInfo(adInfo);
        controller.addControlComponents(infoView, new CompleteView(activity));
        videoView.setVideoController(controller);
        dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(videoView);
        // Back does not dismiss the dialog; closing goes through the close text.
        dialog.setCancelable(false);
        // Releases the player before dismissing, then queues the close URLs and has the info layer
        // signal the close.
        infoView.closeText.setOnClickListener(v -> {
            videoView.release();
            dialog.dismiss();
            RequestBatch.enqueueUrls(activity, adInfo.getCloseUrl(), InterstitialAdImpl.EVENT_CLOSE);
            infoView.notifyAdClosed();
        });
        // Only the first source URL is played; with none, start runs with no URL set.
        if (adInfo.getSrcUrls() != null && adInfo.getSrcUrls().length > 0) {
            videoView.setUrl(adInfo.getSrcUrls()[0]);
        }
        // The player's ready signal reaches adapter as onVideoCached.
        videoView.setOnReadyListener(v -> adapter.onVideoCached());
        dialog.show();
        // Playback starts after the dialog is shown, with the URL already set.
        videoView.start();
    }
}
