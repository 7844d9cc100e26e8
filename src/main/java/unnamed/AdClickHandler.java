package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.ralsarix.advert.core.ad.listener.AdDownloadListener;
import com.ralsarix.advert.info.BSAdInfo;
import com.ralsarix.advert.opensdk.LogUtil;

/**
 * Handles a click on an in-house ad: fires its click tracking URLs (with the touch point) and
 * opens the deep link, else the ad's landing or download URL.
 */
public class AdClickHandler {
    /** Tracking event number of a click. */
    public static final int EVENT_CLICK = 4;
    public static AdDownloadListener downloadListener;

    public static void handleClick(Context context, BSAdInfo adInfo, AdDownloadListener listener) {
        handleClick(adInfo, context, null, listener);
    }

    public static void handleClick(BSAdInfo adInfo, Context context, TouchPosition touchPosition, AdDownloadListener listener) {
        if (adInfo == null || context == null) {
            return;
        }
        downloadListener = listener;
        RequestBatch.enqueueUrlsWithConfig(context, touchPosition, adInfo.getClickUrl(), EVENT_CLICK);
        String target = !TextUtils.isEmpty(adInfo.getDeep_link()) ? adInfo.getDeep_link()
                : adInfo.getdUrl() != null && adInfo.getdUrl().length > 0 ? adInfo.getdUrl()[0] : null;
        if (TextUtils.isEmpty(target)) {
            return;
        }
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(target));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            LogUtil.e("AdClickHandler", "open failed: " + e);
        }
    }

    public static void release() {
        downloadListener = null;
    }
}
