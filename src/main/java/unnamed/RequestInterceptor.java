/*
 * Logs the method, URL and headers before passing the request on, then the status, URL, elapsed
 * time and body after the response returns. printLevel picks which of the two lines appear, and
 * NONE logs neither.
 */
package unnamed;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Logs each request and its response through LogUtils, as much as printLevel says.
 */
public class RequestInterceptor implements Interceptor {
    private static final String TAG = "RequestInterceptor";
    public LogHandler mHandler;
    public LogPrinter mPrinter;
    public Level printLevel = Level.ALL;

    public enum Level {
        NONE, REQUEST, RESPONSE, ALL
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (printLevel == Level.ALL || printLevel == Level.REQUEST) {
            LogUtils.d(TAG, "--> " + request.method() + " " + request.url() + "\n" + request.headers());
        }
        // The time covers only chain.proceed, meaning the rest of the chain and the network call.
        long start = System.currentTimeMillis();
        // An IOException here propagates with no response line logged.
        Response response = chain.proceed(request);
        if (printLevel == Level.ALL || printLevel == Level.RESPONSE) {
            // peekBody copies at most 1024 * 1024 bytes and leaves the body for the caller to
            // read; a longer body is logged cut short.
            LogUtils.d(TAG, "<-- " + response.code() + " " + request.url() + " (" + (System.currentTimeMillis() - start)
                    + "ms)\n" + response.peekBody(1024 * 1024).string());
        }
        return response;
    }
}
