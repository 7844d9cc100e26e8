package unnamed;

import com.ralsarix.advert.opensdk.LogUtil;

import java.io.IOException;

/**
 * Callback of a tracking request: only logs the outcome.
 */
public class DefaultRequestCallback implements HttpCallback<HttpResponse> {
    @Override
    public void onFailure(IOException e) {
        LogUtil.e("Tracking", "track failed: " + e);
    }

    @Override
    public void onResponse(HttpResponse response) {
        LogUtil.d("Tracking", "track code: " + response.code());
    }
}
