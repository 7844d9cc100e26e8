package com.data.plus.statistic.core;

/** Settings of the statistics SDK; url is where events are uploaded. */
public final class SdkConfig {
    public final String url;
    public boolean initialized;

    public SdkConfig(String url) {
        this.url = url;
    }
}
