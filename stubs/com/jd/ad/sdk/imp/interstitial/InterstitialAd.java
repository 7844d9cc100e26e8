// Stand-in for the JD union ads SDK's com.jd.ad.sdk.imp.interstitial.InterstitialAd.
package com.jd.ad.sdk.imp.interstitial;

import android.app.Activity;

public interface InterstitialAd {
    void showInterstitialAd(Activity activity);

    void destroy();
}
