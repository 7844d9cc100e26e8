/*
 * Builds a request signature for a URL and timestamp: signUrl picks an app key by build flavor and
 * fetches an API key, then signPayload packs all four values into an ApiSignBean and encodes its
 * string form.
 */
package unnamed;

import com.agile.frame.app.BaseApplication;
import com.pelvivel.base.network.bean.ApiSignBean;
import com.pelvivel.utils.nativekit.SignUtils;

public class ApiSigner {

    public static String signUrl(String url, long timestamp) {

        // Only the Product flavor counts as production; any other flavor makes SignUtils return
        // the non-production key.
        boolean isPrd = BuildEnv.getFlavor() == BuildEnv.BuildFlavor.Product;
        LogUtils.log("!--->gas --- u:" + url + ", isPrd" + isPrd);
        return signPayload(SignUtils.INSTANCE.getKey(BaseApplication.getContext(), isPrd),
                ApiKeyProvider.getApiKey(),
                url,
                timestamp);
    }

    public static String signPayload(String appkey,
                                   String apiKey,
                                   String url, long timestamp) {
        ApiSignBean signBean = new ApiSignBean(apiKey, timestamp, appkey, url);
        return SignatureEncoder.encode(signBean.toString());
    }
}
