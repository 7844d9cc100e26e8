package com.ralsarix.advert.core.ad.listener;

import com.ralsarix.advert.info.BSAdInfo;

/**
 * One loaded ad and the ad info it was built from.
 */
public interface IAd {
    BSAdInfo getAdInfo();
}
