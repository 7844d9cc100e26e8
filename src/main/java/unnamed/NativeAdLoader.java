/*
 * Turns one ad slot description into a native ad and reports it to a listener. For video slot
 * types it builds and starts a muted VideoView and delivers the ad from the player's ready
 * callback. Static types are delivered at once, and every other type is reported as an error. The
 * loader keeps the latest listener in a field and registers itself as each ad's close listener, so
 * deliveries and close events go to whichever listener the most recent loadAd call set.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.ralsarix.advert.R;
import com.ralsarix.advert.core.ad.listener.NativeCloseAdListener;
import com.ralsarix.advert.opensdk.GlideUtil;
import com.ralsarix.advert.opensdk.LogUtil;
import com.ralsarix.advert.videoplayer.component.PrepareView;
import com.ralsarix.advert.videoplayer.component.VideoCompleteView;
import com.ralsarix.advert.videoplayer.controll.NativeSelfController;
import com.ralsarix.advert.videoplayer.controller.BaseVideoController;
import com.ralsarix.advert.videoplayer.player.VideoView;

import java.util.ArrayList;
import java.util.List;

public class NativeAdLoader implements NativeCloseAdListener {
    public Context context;
    /**
     * Replaced on each loadAd call; the ready callback and close events read it at the moment they
     * fire, not when loading started.
     */
    public NativeAdListener listener;

    public NativeAdLoader(Context context) {
        this.context = context;
    }

    /**
     * The callback is passed unchanged to each NativeAdAdapter it builds.
     */
    public void loadAd(final AdSlotInfo adBean, NativeAdListener listener, ActionCallback callback, boolean isVideo) {
        this.listener = listener;
        // The listener receives this list rather than a single ad.
        final List nativeAds = new ArrayList<>();

        // Types 9 and 10 take the video path and types 5 to 8 the static path; any other value
        // goes to the error branch.
        switch (adBean.getAdType()) {
            case 9:
            case 10:
                // video ads are reported to the listener once the player is ready
                VideoView videoView = new VideoView(context);

                // The ad is not built or delivered until the player reports it is ready.
                videoView.setOnReadyListener(videoView1 -> {
                    final NativeAdAdapter nativeAd = new NativeAdAdapter(adBean, NativeAdLoader.this.listener, callback).new Builder()
                            .setTitle(adBean.getTitle())
                            .setDesc(adBean.getDescription())
                            .setAdStyle(adBean.getAdType())
                            .setIconUrl(adBean.getIconUrl())
                            .setImgUrls(adBean.getImageUrls())
                            .setVideosView(videoView1)
                            .setCloseListener(this)
                            .getAd();

                    nativeAds.add(nativeAd);
                    if (NativeAdLoader.this.listener != null) {
                        NativeAdLoader.this.listener.onAdLoaded(nativeAds);
                    }
                });

                // The controller gets a prepare view that shows the cover image and a completion
                // view that shows the end image.
                BaseVideoController videoController = new NativeSelfController(context);
                PrepareView prepareView = new PrepareView(context);
                ImageView thumb = prepareView.findViewById(R.id.thumb);
                thumb.setVisibility(View.VISIBLE);
                GlideUtil.displayImg(adBean.getCoverUrl(), thumb);

                VideoCompleteView completeView = new VideoCompleteView(context);
                ImageView completeThumb = completeView.findViewById(R.id.video_complete);
                // The end image falls back to the cover URL when no end cover is given.
                GlideUtil.displayImg(!TextUtils.isEmpty(adBean.getEndCoverUrl()) ? adBean.getEndCoverUrl() : adBean.getCoverUrl(), completeThumb);

                videoController.addControlComponents(new PlayerControl[]{prepareView, completeView});

                videoView.setVideoController(videoController);
                videoView.setLooping(false);

                // Playback is muted and does not loop.
                videoView.setUrl(adBean.getVideoUrl());
                videoView.start();
                videoView.setMute(true);
                videoView.refreshState();
                break;
            case 5:
            case 6:
            case 7:
            case 8:
                // Same adapter setup as the video path, but without a video view.
                final NativeAdAdapter nativeAd = new NativeAdAdapter(adBean, NativeAdLoader.this.listener, callback).new Builder()
                        .setTitle(adBean.getTitle())
                        .setDesc(adBean.getDescription())
                        .setAdStyle(adBean.getAdType())
                        .setIconUrl(adBean.getIconUrl())
                        .setImgUrls(adBean.getImageUrls())
                        .setCloseListener(this)
                        .getAd();

                nativeAds.add(nativeAd);
                if (this.listener != null) {
                    this.listener.onAdLoaded(nativeAds);
                }
                break;

            default:
                LogUtil.d("unsupported type: " + adBean.getAdType());
                // Sent with a null message and a null code, so the listener receives the string
                // "null" as the code.
                notifyError(this.listener, null, null);
                break;

        }
    }

    private void notifyError(NativeAdListener listener, String message, Integer code) {
        if (listener != null) {
            listener.onAdError(code + "", message);
        }
    }

    /**
     * Called by the adapters, which were given this loader as their close listener.
     */
    @Override
    public void onAdClsose() {
        if (this.listener != null) {
            this.listener.onAdClosed();
        }
    }
}
