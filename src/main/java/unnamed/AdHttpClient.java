/*
 * Sends the ad SDK's HTTP calls through one shared OkHttpClient, asynchronously. post and get
 * build a request, and enqueue runs it in the background. The response body is read fully off the
 * main thread, and every callback is posted to the main looper, so callers can update views from
 * any callback.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.ralsarix.advert.opensdk.GsonUtils;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * HTTP client of the ad SDK. Calls run in the background; callbacks come on the main thread.
 */
public class AdHttpClient {
    private static final AdHttpClient instance = new AdHttpClient();
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    private final OkHttpClient client = new OkHttpClient();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static AdHttpClient getInstance() {
        return instance;
    }

    /**
     * POSTs body as JSON to host + path, with params as query parameters.
     */
    public void post(String host, String path, Map<String, String> params, Object body, HttpCallback<HttpResponse> callback) {
        // addPathSegments splits path on "/" and appends each part, so "v1/ad" adds two segments;
        // a malformed host throws IllegalArgumentException in the caller's thread.
        HttpUrl.Builder url = HttpUrl.get(host).newBuilder().addPathSegments(path);
        // Each parameter becomes an encoded query parameter; a null map throws
        // NullPointerException before anything is sent.
        for (Map.Entry<String, String> e : params.entrySet()) {
            url.addQueryParameter(e.getKey(), e.getValue());
        }
        // The body object goes to JSON through the SDK's shared Gson instance.
        RequestBody requestBody = RequestBody.create(GsonUtils.gson.toJson(body), JSON);
        enqueue(new Request.Builder().url(url.build()).post(requestBody).build(), callback);
    }

    public void get(String url, HttpCallback<HttpResponse> callback) {
        enqueue(new Request.Builder().url(url).get().build(), callback);
    }

    private void enqueue(Request request, HttpCallback<HttpResponse> callback) {
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Network failures and cancellation arrive here and reach the callback on the main
                // thread.
                mainHandler.post(() -> callback.onFailure(e));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read here, off the main thread; the callback gets it buffered.
                HttpResponse httpResponse = new HttpResponse(response.code(), response.message(),
                        okhttp3.ResponseBody.create(response.body().bytes(), response.body().contentType()));
                // Closing the original response frees its connection; the buffered copy stays
                // readable after the close.
                response.close();
                mainHandler.post(() -> callback.onResponse(httpResponse));
            }
        });
    }
}
