// Stands in for the Mimo ad SDK's (com.miui.zeus.mimo.sdk, not served) InterstitialAd: the listener
// that InterstitialUiController reports show, click, close and render failure to.
package com.miui.zeus.mimo.sdk;

public class InterstitialAd {
    public interface InterstitialAdInteractionListener {
        void onAdClick();

        void onAdShow();

        void onAdClosed();

        void onRenderFail(int code, String message);
    }
}
