/*
 * Abstract bridge from the Baidu reward video listener to a RewardVideoListener delegate. Show,
 * click, close and play-completion events are passed on only when a delegate is set. Failure and
 * video download outcomes are left to subclasses.
 */
package unnamed;

import com.baidu.mobads.sdk.api.RewardVideoAd;

abstract public class RewardVideoAdAdapter2 implements RewardVideoAd.RewardVideoAdListener {
    public RewardVideoListener delegate;

    /**
     * With this constructor the delegate stays null until assigned, so every forwarding callback
     * does nothing.
     */
    public RewardVideoAdAdapter2() {

    }

    public RewardVideoAdAdapter2(RewardVideoListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onAdShow() {
        if (null != delegate) {
            delegate.onAdShow();
        }
    }

    @Override
    public void onAdClick() {
        if (null != delegate) {
            delegate.onAdClick();
        }
    }

    @Override
    public void onAdClose(float v) {
        // The close value is passed through unchanged.
        if (null != delegate) {
            delegate.onAdClose(v);
        }
    }

    @Override
    abstract public void onAdFailed(String s);

    @Override
    public void playCompletion() {
        if (null != delegate) {
            delegate.playCompletion();
        }
    }

    @Override
    abstract public void onVideoDownloadSuccess();

    @Override
    abstract public void onVideoDownloadFailed();
}
