package com.pelvivel.base.network.http.config;

import java.util.List;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Cache;
import okhttp3.Interceptor;

import unnamed.ConverterFactories;

/**
 * okHttp原生配置
 */
public interface IOkHttpConfig {
    /**
     * 配置BaseUrl
     */
    public String getBaseUrl();

    /**
     * 配置SSL证书
     */
    public SSLSocketFactory getSSlSocketFactory();

    /**
     * Https验证请求域名是否于证书颁布域名匹配
     */
    public HostnameVerifier getHostnameVerifier();

    /**
     * 配置SSL证书
     */
    public X509TrustManager getX509TrustManager();

    /**
     * 配置网络缓存
     */
    public Cache getCache();

    /**
     * 全局拦截器
     */
    public List<Interceptor> getInterceptors();

    /**
     * 数据转换器
     */
    public List<ConverterFactories.Factory> getConverter();

}
