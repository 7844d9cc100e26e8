/*
 * Supplies the OkHttp client settings: a base URL from ApiManage, an ApiEventInterceptor, JSON and
 * response converters, and no cache or hostname verifier. The interceptor and converter lists are
 * built once in the constructor. The trust manager field is filled only as a side effect of
 * getSSlSocketFactory, so callers must call that before getX509TrustManager or they get null.
 */
package com.pelvivel.base.network.http.config;

import com.pelvivel.base.network.http.ApiManage;
import com.pelvivel.base.network.http.interceptor.ApiEventInterceptor;

import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Cache;
import okhttp3.Interceptor;

import unnamed.ConverterFactories;
import unnamed.JsonConverterProvider;
import unnamed.ResponseConverterProvider;
import unnamed.LogUtils;

public class OkHttpConfig implements IOkHttpConfig {
    /**
     * Public and written only by getSSlSocketFactory; null until that method succeeds.
     */
    public X509TrustManager mX509TrustManager;
    public List<ConverterFactories.Factory> mConverterFactories;
    public List<Interceptor> mInterceptors;

    public OkHttpConfig() {
        initInterceptors();
        initConverters();
    }

    private void initConverters() {
        mConverterFactories = new ArrayList<>();
        // Kept in insertion order, so the JSON provider comes before the response provider.
        mConverterFactories.add(JsonConverterProvider.create());
        mConverterFactories.add(ResponseConverterProvider.create());
    }

    private void initInterceptors() {
        mInterceptors = new ArrayList<>();
        mInterceptors.add(new ApiEventInterceptor());
    }

    @Override
    public Cache getCache() {
        return null;
    }

    @Override
    public String getBaseUrl() {
        return ApiManage.getCameraURL();
    }

    @Override
    public HostnameVerifier getHostnameVerifier() {
        return null;
    }

    @Override
    public List<ConverterFactories.Factory> getConverter() {
        return mConverterFactories;
    }

    @Override
    public List<Interceptor> getInterceptors() {
        List<Interceptor> mInterceptors = this.mInterceptors;
        // A null field yields a fresh empty list that is not stored back.
        return mInterceptors == null ? new ArrayList<>() : mInterceptors;
    }

    @Override
    public SSLSocketFactory getSSlSocketFactory() {
        try {
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory
                    .getDefaultAlgorithm());
            // A null KeyStore makes the factory use the platform's default trusted certificates.
            trustManagerFactory.init((KeyStore) null);
            TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
            // Requires exactly one X509 trust manager, since the socket factory and
            // mX509TrustManager must match.
            if (trustManagers.length != 1 || !(trustManagers[0] instanceof X509TrustManager)) {
                throw new IllegalStateException("Unexpected default trust managers:" + Arrays
                        .toString(trustManagers));
            }
            mX509TrustManager = (X509TrustManager) trustManagers[0];
            SSLContext sslContext = SSLContext.getInstance("TLS");
            // No key managers, so no client certificate is sent; null picks the default
            // SecureRandom.
            sslContext.init(null, trustManagers, null);
            SSLSocketFactory factory = sslContext.getSocketFactory();
            return factory;
        } catch (Exception e) {
            LogUtils.e("error" + e.getMessage());
            e.printStackTrace();
        }
        // Any failure above ends here, returning null and leaving mX509TrustManager unchanged.
        return null;
    }

    @Override
    public X509TrustManager getX509TrustManager() {
        return mX509TrustManager;
    }
}
