/*
 * An ad load listener for feed ads that also receives the ad's close and exposure events.
 */
package unnamed;

import com.ralsarix.advert.core.ad.listener.feed.IFeedAd;
import com.ralsarix.advert.core.loader.inter.IAdLoadListener;

public interface FeedAdListener extends IAdLoadListener<IFeedAd> {
    void onAdClosed();//广告关闭

    void onAdExposure();//广告曝光
}
