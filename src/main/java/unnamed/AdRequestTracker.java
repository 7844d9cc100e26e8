package unnamed;

import com.ralsarix.advert.opensdk.AdSdk;

import java.util.Map;

/**
 * Reports an ad request to the ad server's "track_req" when the answer asks for it (_e == 1).
 */
public class AdRequestTracker {
    private static final AdRequestTracker instance = new AdRequestTracker();

    public static AdRequestTracker getInstance() {
        return instance;
    }

    public void track(Map<String, String> params, AdRequestBean bean) {
        String host = AdSdk.adConfig().isTest() ? AdSdk.adConfig().getTestServerUrl() : AdSdk.adConfig().getServerUrl();
        AdHttpClient.getInstance().post(host, "track_req", params, bean, new DefaultRequestCallback());
    }
}
