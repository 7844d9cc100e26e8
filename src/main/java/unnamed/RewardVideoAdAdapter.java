/*
 * Bridges playback callbacks to the load listener and to the loaded ad's interaction listener, and
 * queues tracking URLs through RequestBatch. onAdLoaded has to run first because it stores
 * rewardAd. Until then, exposure, click, close and completion reach no listener. Load success and
 * load error send the response URLs with types 1 and 2. Exposure sends the monitor URLs with type
 * 3 and forwards at most once per adapter.
 */
package unnamed;

import android.content.Context;

import com.ralsarix.advert.core.ad.listener.reward.IRewardVideoAd;
import com.ralsarix.advert.core.loader.inter.IAdLoadListener;
import com.ralsarix.advert.core.loader.inter.VideoInteractionListener;
import com.ralsarix.advert.info.BSAdInfo;
import com.ralsarix.advert.opensdk.LogUtil;

public class RewardVideoAdAdapter implements AdPlaybackListener {
    public static final String TAG = "FullScreenAdListenerAdapter";
    public Context context;
    public BSAdInfo adInfo;
    public IAdLoadListener loadListener;

    public IRewardVideoAd rewardAd;

    /**
     * Set on the first onAdExposure and never reset, so later exposure callbacks send nothing and
     * forward nothing; volatile makes the write visible to other threads.
     */
    public volatile boolean exposed;

    // region ===================== 构造 =====================
    public RewardVideoAdAdapter(Context context, BSAdInfo adInfo, IAdLoadListener loadListener) {
        this.context = context;
        this.adInfo = adInfo;
        this.loadListener = loadListener;
    }
    // endregion

    @Override
    public void onAdLoaded(IRewardVideoAd fullScreenVideoAd) {
        // Kept so later callbacks can reach this ad's interaction listener.
        rewardAd = fullScreenVideoAd;

        String[] urls = adInfo.getResponUrl();
        LogUtil.d(TAG, "send onAdLoaded");
        // Type 1 marks a successful load; onAdError sends the same response URLs with type 2.
        RequestBatch.enqueueUrls(context, urls, 1);
        if (loadListener != null) {
            loadListener.onAdLoaded(fullScreenVideoAd);
        }
    }

    @Override
    public void onAdError(String code, String message) {
        String[] urls = adInfo.getResponUrl();
        LogUtil.d(TAG, "send onAdError");
        RequestBatch.enqueueUrls(context, urls, 2);
        if (loadListener != null) {
            loadListener.onAdError(code, message);
        }
    }

    @Override
    public void onAdExposure() {
        if (!exposed) {
            exposed = true;

            String[] urls = adInfo.getMonitorUrl();
            LogUtil.d(TAG, "send onADExposure");
            // Exposure uses the monitor URLs rather than the response URLs, with type 3.
            RequestBatch.enqueueUrls(context, urls, 3);
            // The interaction listener is cast to VideoInteractionListener, so it must be of that
            // type or the cast throws ClassCastException.
            if (rewardAd != null && rewardAd.getInteractionListener() != null) {
                ((VideoInteractionListener) rewardAd.getInteractionListener()).onAdExposure();
            }
        }
    }

    @Override
    public void onAdClicked() {
        if (rewardAd != null && rewardAd.getInteractionListener() != null) {
            ((VideoInteractionListener) rewardAd.getInteractionListener()).onAdClicked();
        }
    }

    @Override
    public void onAdClosed() {
        if (rewardAd != null && rewardAd.getInteractionListener() != null) {
            ((VideoInteractionListener) rewardAd.getInteractionListener()).onAdClosed();
        }
    }

    @Override
    public void onVideoCached() {

    }

    /**
     * Video completion reaches the interaction listener as onAdCompleted.
     */
    @Override
    public void onVideoCompleted() {
        if (rewardAd != null && rewardAd.getInteractionListener() != null) {
            ((VideoInteractionListener) rewardAd.getInteractionListener()).onAdCompleted();
        }
    }

    @Override
    public void onReward() {
    }
}
