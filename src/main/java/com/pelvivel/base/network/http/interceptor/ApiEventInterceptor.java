/*
 * Times each HTTP call through the rest of the chain and logs its URL, status code and elapsed
 * milliseconds, returning the response unchanged.
 */
package com.pelvivel.base.network.http.interceptor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import unnamed.LogUtils;

/**
 * Logs each API call with its result code and time.
 */
public class ApiEventInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        long start = System.currentTimeMillis();
        // If proceed throws, nothing is logged and the exception passes up.
        Response response = chain.proceed(request);
        LogUtils.d("ApiEvent", request.url() + " -> " + response.code() + " in " + (System.currentTimeMillis() - start) + "ms");
        return response;
    }
}
