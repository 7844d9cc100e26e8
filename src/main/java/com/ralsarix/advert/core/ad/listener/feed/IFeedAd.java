/*
 * A feed ad that also supplies the view to display.
 */
package com.ralsarix.advert.core.ad.listener.feed;

import android.view.View;

import com.ralsarix.advert.core.ad.listener.IAd;

public interface IFeedAd extends IAd {
    View getAdView();
}
