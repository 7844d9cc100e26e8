package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.net.Uri;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.VideoView;

import com.ralsarix.advert.core.ad.listener.reward.IRewardVideoAd;
import com.ralsarix.advert.core.loader.inter.VideoInteractionListener;
import com.ralsarix.advert.info.BSAdInfo;

/**
 * An in-house reward video ad: full-screen video; start reports the exposure (start URLs), the end
 * reports completion and reward (complete URLs), the video opens the ad, the mark closes it.
 */
public class RewardVideoAdImpl implements IRewardVideoAd {
    private final BSAdInfo adInfo;
    private final AdPlaybackListener adapter;
    private VideoInteractionListener interactionListener;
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
        FrameLayout root = new FrameLayout(activity);
        VideoView videoView = new VideoView(activity);
        root.addView(videoView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        TextView close = new TextView(activity);
        close.setText("×");
        close.setTextColor(Color.WHITE);
        close.setTextSize(24);
        root.addView(close, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(root);
        dialog.setCancelable(false);
        close.setOnClickListener(v -> {
            dialog.dismiss();
            RequestBatch.enqueueUrls(activity, adInfo.getCloseUrl(), InterstitialAdImpl.EVENT_CLOSE);
            adapter.onAdClosed();
        });
        videoView.setOnClickListener(v -> {
            AdClickHandler.handleClick(activity, adInfo, null);
            adapter.onAdClicked();
        });
        videoView.setOnPreparedListener(mp -> {
            RequestBatch.enqueueUrls(activity, adInfo.getStartUrl(), 6);
            adapter.onVideoCached();
            adapter.onAdExposure();
        });
        videoView.setOnCompletionListener(mp -> {
            RequestBatch.enqueueUrls(activity, adInfo.getCompleteUrl(), 10);
            adapter.onVideoCompleted();
            adapter.onReward();
        });
        videoView.setOnErrorListener((mp, what, extra) -> {
            adapter.onAdError(String.valueOf(what), "video play error");
            return true;
        });
        if (adInfo.getSrcUrls() != null && adInfo.getSrcUrls().length > 0) {
            videoView.setVideoURI(Uri.parse(adInfo.getSrcUrls()[0]));
        }
        dialog.show();
        videoView.start();
    }
}
