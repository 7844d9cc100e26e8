// Stand-in for the Baidu Mobads SDK's com.baidu.mobads.sdk.api.RewardVideoAd (not obtainable):
// only the listener interface that the app's RewardVideoAdAdapter2 implements.
package com.baidu.mobads.sdk.api;

public class RewardVideoAd {

    public interface RewardVideoAdListener {
        void onAdShow();

        void onAdClick();

        void onAdClose(float playScale);

        void onAdFailed(String reason);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void playCompletion();
    }
}
