package unnamed;

import android.content.Context;

import com.ralsarix.advert.core.loader.inter.IAdLoadListener;
import com.ralsarix.advert.info.BSAdInfo;

/**
 * Dispatcher of the ads shown in their own window: an interstitial for an interstitial adapter, a
 * full-screen video for a playback (reward) adapter.
 */
public class AdListenerImpl implements AdDispatcher {
    @Override
    public void requestAd(Context context, BSAdInfo adInfo, IAdLoadListener listener, ActionCallback callback) {
        if (listener instanceof AdPlaybackListener) {
            AdPlaybackListener playback = (AdPlaybackListener) listener;
            playback.onAdLoaded(new RewardVideoAdImpl(adInfo, playback));
        } else if (listener instanceof InterstitialAdListener2) {
            InterstitialAdListener2 interstitial = (InterstitialAdListener2) listener;
            interstitial.onAdLoaded(new InterstitialAdImpl(adInfo, interstitial));
        }
    }
}
