package unnamed;

import com.ralsarix.advert.core.ad.listener.AdDownloadListener;

/**
 * What every in-house native ad keeps: the touch of the last click, the download listener and
 * the ad's time to live.
 */
public abstract class BaseNativeAd {
    private final TouchPosition touchData = new TouchPosition();
    private AdDownloadListener downloadListener;
    private long timeoutMillis;

    public TouchPosition getTouchData() {
        return touchData;
    }

    public AdDownloadListener getDownloadListener() {
        return downloadListener;
    }

    public void setDownloadListener(AdDownloadListener downloadListener) {
        this.downloadListener = downloadListener;
    }

    public long getTimeoutMillis() {
        return timeoutMillis;
    }

    public void setTimeoutMillis(long timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
    }
}
