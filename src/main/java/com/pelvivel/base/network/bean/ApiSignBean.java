package com.pelvivel.base.network.bean;

/**
 * What an API signature covers. toString is the signing payload: the four values in this order as
 * name=value pairs joined by '&'.
 */
public class ApiSignBean {
    private final String apiKey;
    private final long timestamp;
    private final String appkey;
    private final String url;

    public ApiSignBean(String apiKey, long timestamp, String appkey, String url) {
        this.apiKey = apiKey;
        this.timestamp = timestamp;
        this.appkey = appkey;
        this.url = url;
    }

    @Override
    public String toString() {
        return "apiKey=" + apiKey + "&timestamp=" + timestamp + "&appkey=" + appkey + "&url=" + url;
    }
}
