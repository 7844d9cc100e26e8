// Stand-in for the Aliyun SLS Android producer SDK (native, not served). addLog posts the log at
// once, as {"__topic__":project,"__logs__":[contents]}, to <endpoint>/logstores/<logStore> and
// reports the answer to the callback (resultCode 0 on HTTP 200, else 1).
package com.aliyun.sls.android.producer;

import com.google.gson.Gson;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class LogProducerClient {
    private final LogProducerConfig config;
    private final LogProducerCallback callback;

    public LogProducerClient(LogProducerConfig config, LogProducerCallback callback) {
        this.config = config;
        this.callback = callback;
    }

    /**
     * Blocks the caller on the HTTP request and ignores flush, where the SDK queues the log and
     * sends it on its own threads.
     */
    public LogProducerResult addLog(Log log, int flush) {
        if (config.endpoint == null || config.endpoint.isEmpty()) {
            return LogProducerResult.LOG_PRODUCER_INVALID;
        }
        Map<String, Object> body = new HashMap<>();
        body.put("__topic__", config.project);
        body.put("__logs__", Collections.singletonList(log.getContent()));
        byte[] bytes = new Gson().toJson(body).getBytes(StandardCharsets.UTF_8);
        String requestId = UUID.randomUUID().toString();
        int resultCode;
        String error = "";
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(config.endpoint + "/logstores/" + config.logStore).openConnection();
            conn.setConnectTimeout(5000);
            conn.setReadTimeout(5000);
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/json");
            conn.setRequestProperty("x-log-apiversion", "0.6.0");
            // Only the key id is sent. The secret goes unused and no request signature is made,
            // unlike the real SDK.
            conn.setRequestProperty("x-acs-key-id", config.accessKeyId);
            try (OutputStream out = conn.getOutputStream()) {
                out.write(bytes);
            }
            int code = conn.getResponseCode();
            conn.disconnect();
            resultCode = code == 200 ? 0 : 1;
            if (resultCode != 0) {
                error = "http " + code;
            }
        } catch (Exception e) {
            resultCode = 1;
            error = String.valueOf(e);
        }
        if (callback != null) {
            callback.onCall(resultCode, requestId, error, bytes.length, bytes.length);
        }
        return LogProducerResult.LOG_PRODUCER_OK;
    }
}
