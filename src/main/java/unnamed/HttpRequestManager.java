package unnamed;

import android.content.Context;

/**
 * Fires tracking URLs (GET, answer ignored beyond the callback).
 */
public class HttpRequestManager {
    private static final HttpRequestManager instance = new HttpRequestManager();

    public static HttpRequestManager getInstance() {
        return instance;
    }

    public void request(Context context, String url, HttpCallback<HttpResponse> callback) {
        AdHttpClient.getInstance().get(url, callback);
    }
}
