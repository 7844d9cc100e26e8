package com.data.plus.statistic.config;

import com.data.plus.statistic.bean.XNEventBean;
import com.data.plus.statistic.core.SdkConfig;
import com.data.plus.statistic.core.SdkCore;

public final class EventConfig {
    /** Real-time events are uploaded at once; the others wait for the next upload. */
    public static boolean shouldUpload(boolean realTime, XNEventBean bean) {
        return realTime;
    }

    /** The upload address from the SDK's settings, or null before init. */
    public static String getUrl() {
        SdkConfig config = SdkCore.getInstance().getConfig();
        return config == null ? null : config.url;
    }
}
