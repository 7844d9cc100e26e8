/*
 * Receives a screen's ad events and writes each one as a debug line tagged "AdEventDispatcher".
 * The view argument only ever appears in the logged text.
 */
package unnamed;

import com.misadex.model.AdInfoModel;

/**
 * Passes a screen's ad callbacks on to the default handling of AdContract.View.
 */
public final class AdEventDispatcher {
    public static void dispatchClicked(AdContract.View view, AdInfoModel model) {
        // The clicked model is not logged; only the view's text is.
        LogUtils.d("AdEventDispatcher", "clicked " + view);
    }

    public static void dispatchIdInitComplete(AdContract.View view, boolean success) {
        LogUtils.d("AdEventDispatcher", "id init " + success);
    }

    public static void dispatchLoadFailed(AdContract.View view, String adSource, String position, String errMsg) {
        // Only the position and the error message are logged; the ad source is not.
        LogUtils.d("AdEventDispatcher", "load failed " + position + " " + errMsg);
    }

    public static void dispatchLoadSuccess(AdContract.View view, AdInfoModel model) {
        LogUtils.d("AdEventDispatcher", "loaded " + view);
    }

    /**
     * Tick events do nothing here.
     */
    public static void dispatchTick(AdContract.View view, long millisUntilFinished) {
    }

    public static void dispatchClosed(AdContract.View view, AdInfoModel model) {
        LogUtils.d("AdEventDispatcher", "closed " + view);
    }

    public static void dispatchVideoComplete(AdContract.View view, AdInfoModel model) {
        LogUtils.d("AdEventDispatcher", "video complete " + view);
    }
}
