/*
 * A reward video ad that holds its video interaction listener and is shown over a given activity.
 */
package com.ralsarix.advert.core.ad.listener.reward;

import android.app.Activity;

import com.ralsarix.advert.core.ad.listener.IAd;
import com.ralsarix.advert.core.loader.inter.VideoInteractionListener;

public interface IRewardVideoAd extends IAd {
    VideoInteractionListener getInteractionListener();

    void setInteractionListener(VideoInteractionListener listener);

    void show(Activity activity);
}
