/*
 * Builds one Retrofit instance on first use and hands out a cached service proxy per service
 * interface. The HTTP client gets one fixed interceptor followed by the configured ones, and TLS,
 * hostname checking and caching are applied only when the config supplies them.
 */
package com.agile.frame.integration;

import com.pelvivel.base.network.http.config.IOkHttpConfig;
import com.pelvivel.base.network.http.config.OkHttpConfig;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import unnamed.ConverterFactories;
import unnamed.IRepositoryManager;
import unnamed.OkHttpClientBuilderFactory;
import unnamed.PresenterFactory;
import unnamed.ProvidedValueFactory;

/**
 * One Retrofit over the OkHttp client that OkHttpConfig describes; services are made once each.
 */
public class RepositoryManager implements IRepositoryManager {
    /**
     * Keyed by service interface and filled only under obtainRetrofitService's lock.
     */
    private final Map<Class<?>, Object> mServices = new HashMap<>();
    private Retrofit mRetrofit;

    /**
     * Has no lock of its own and relies on its only caller being synchronized, so the Retrofit is
     * built once.
     */
    private Retrofit retrofit() {
        if (mRetrofit == null) {
            IOkHttpConfig config = new OkHttpConfig();
            OkHttpClient.Builder client = OkHttpClientBuilderFactory.create().get().addInterceptor(PresenterFactory.newInstance());
            for (Interceptor interceptor : config.getInterceptors()) {
                client.addInterceptor(interceptor);
            }
            javax.net.ssl.SSLSocketFactory ssl = config.getSSlSocketFactory();
            // The socket factory is applied only when its trust manager also exists, since the
            // builder takes them as a pair.
            if (ssl != null && config.getX509TrustManager() != null) {
                client.sslSocketFactory(ssl, config.getX509TrustManager());
            }
            if (config.getHostnameVerifier() != null) client.hostnameVerifier(config.getHostnameVerifier());
            if (config.getCache() != null) client.cache(config.getCache());
            Retrofit.Builder builder = ProvidedValueFactory.create().get().baseUrl(config.getBaseUrl()).client(client.build())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create());
            // Retrofit tries converter factories in the order they were added, so config order
            // decides which one handles a type.
            for (ConverterFactories.Factory factory : config.getConverter()) {
                builder.addConverterFactory(factory);
            }
            mRetrofit = builder.build();
        }
        return mRetrofit;
    }

    @SuppressWarnings("unchecked")
    @Override
    public synchronized <T> T obtainRetrofitService(Class<T> service) {
        // The cast holds because each entry is stored under its own interface class; a second
        // request for the same class returns the first proxy.
        T instance = (T) mServices.get(service);
        if (instance == null) {
            instance = retrofit().create(service);
            mServices.put(service, instance);
        }
        return instance;
    }
}
