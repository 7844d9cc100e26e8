// Stand-in for the Aliyun SLS Android producer SDK (native, not served): where logs go.
// The persistence settings are kept but not used: this stand-in sends each log at once.
package com.aliyun.sls.android.producer;

import android.content.Context;

public class LogProducerConfig {
    public final Context context;
    public final String endpoint;
    public final String project;
    public final String logStore;
    public final String accessKeyId;
    public final String accessKeySecret;
    public int persistent;
    public String persistentFilePath;
    public int persistentForceFlush;
    public int persistentMaxFileCount;
    public int persistentMaxFileSize;
    public int persistentMaxLogCount;

    public LogProducerConfig(Context context, String endpoint, String project, String logStore, String accessKeyId, String accessKeySecret) {
        this.context = context;
        this.endpoint = endpoint;
        this.project = project;
        this.logStore = logStore;
        this.accessKeyId = accessKeyId;
        this.accessKeySecret = accessKeySecret;
    }

    public void setPersistent(int value) { persistent = value; }
    public void setPersistentFilePath(String value) { persistentFilePath = value; }
    public void setPersistentForceFlush(int value) { persistentForceFlush = value; }
    public void setPersistentMaxFileCount(int value) { persistentMaxFileCount = value; }
    public void setPersistentMaxFileSize(int value) { persistentMaxFileSize = value; }
    public void setPersistentMaxLogCount(int value) { persistentMaxLogCount = value; }
}
