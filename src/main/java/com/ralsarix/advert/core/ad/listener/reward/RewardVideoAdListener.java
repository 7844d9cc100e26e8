/*
 * Load listener whose loaded result is an IRewardVideoAd.
 */
package com.ralsarix.advert.core.ad.listener.reward;

import com.ralsarix.advert.core.loader.inter.IAdLoadListener;

public interface RewardVideoAdListener extends IAdLoadListener<IRewardVideoAd> {
}
