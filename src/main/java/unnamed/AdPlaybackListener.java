package unnamed;

import com.ralsarix.advert.core.ad.listener.reward.IRewardVideoAd;
import com.ralsarix.advert.core.loader.inter.IAdLoadListener;

/**
 * Playback events of a reward (full-screen) video ad.
 */
public interface AdPlaybackListener extends IAdLoadListener<IRewardVideoAd> {
    void onAdExposure();

    void onAdClicked();

    void onAdClosed();

    void onVideoCached();

    void onVideoCompleted();

    void onReward();
}
