// Stand-in for the JD union ads SDK's com.jd.ad.sdk.imp.JadListener: the ad's load, render, show,
// click and dismiss callbacks.
package com.jd.ad.sdk.imp;

import android.view.View;

public interface JadListener {
    void onAdLoadSuccess();

    void onAdLoadFailed(int code, String message);

    void onAdRenderSuccess(View view);

    void onAdRenderFailed(int code, String message);

    void onAdClicked();

    void onAdExposure();

    void onAdDismissed();
}
