/*
 * Runs event uploads on a background looper. Callers queue a message with sendUploadMessage, and
 * the handler runs uploadAll for messages with a non-zero flag. uploadAll reads stored rows from
 * XNDBEventDatabase fifty at a time, posts each batch and deletes it after success. All database
 * and network work for this instance happens on its one thread, so the uploads queued here run one
 * after another.
 */
package com.data.plus.statistic.event;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;

import com.data.plus.statistic.config.EventConfig;
import com.data.plus.statistic.db.bean.XNDBEventBean;
import com.data.plus.statistic.db.dao.XNDBEventDao;
import com.data.plus.statistic.db.database.XNDBEventDatabase;
import com.data.plus.statistic.device.identity.DeviceIdentity;
import com.data.plus.statistic.log.Logger;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * Uploads the stored events on its own thread. A message with a non-zero flag sends every stored
 * event, in batches, as {"uuid":..,"events":[..]} to EventConfig.getUrl(); a batch's rows are
 * deleted after a 200 answer and kept otherwise, to go with a later upload.
 */
public class EventHandlerThread extends HandlerThread {
    public static final int BATCH = 50;
    private final Handler handler;

    public EventHandlerThread(String name) {
        super(name);
        // The thread must be started before getLooper is called, since getLooper waits for the
        // looper to exist.
        start();
        handler = new Handler(getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // A zero flag leaves the message unhandled, so nothing is sent for it.
                if (msg.arg1 != 0) {
                    uploadAll((String) msg.obj);
                }
            }
        };
    }

    public void sendUploadMessage(String virtualUrl, int rtFlag, int delayMs) {
        // what is 1, arg1 carries the flag and obj the virtual url, which uploadAll uses only in
        // its log line.
        Message msg = handler.obtainMessage(1, rtFlag, 0, virtualUrl);
        handler.sendMessageDelayed(msg, delayMs);
    }

    /** For tests and shutdown: waits until the queued messages are handled. */
    public void waitIdle() throws InterruptedException {
        final Object lock = new Object();
        // The lock is held while posting, so the posted runnable cannot notify before wait starts;
        // after 10 s wait returns anyway, with no sign of which case happened.
        synchronized (lock) {
            handler.post(() -> {
                synchronized (lock) {
                    lock.notifyAll();
                }
            });
            lock.wait(10000);
        }
    }

    private void uploadAll(String virtualUrl) {
        String url = EventConfig.getUrl();
        // Without an upload address nothing is read or deleted, so events stay stored for a later
        // message.
        if (TextUtils.isEmpty(url)) {
            Logger.warn(virtualUrl + ",上报，但没有配置url！");
            return;
        }
        XNDBEventDao dao = XNDBEventDatabase.getInstance().getXNEventsDao();
        List<XNDBEventBean> batch;
        // Each pass reads the 50 oldest rows: for example, 120 stored rows go out as 50, 50 and
        // 20, and then an empty read ends the loop.
        while (!(batch = dao.query(BATCH)).isEmpty()) {
            JsonArray events = new JsonArray();
            for (XNDBEventBean bean : batch) {
                events.add(JsonParser.parseString(bean.json));
            }
            JsonObject body = new JsonObject();
            body.addProperty("uuid", DeviceIdentity.instance.getUuid());
            body.add("events", events);
            if (!post(url, body.toString())) {
                // A failed post leaves this batch and all later rows stored; the next upload
                // message starts again from the oldest row.
                return;
            }
            dao.delete(batch);
            Logger.info("上报成功，删除 " + batch.size() + " 条事件");
        }
    }

    private boolean post(String url, String json) {
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(5000);
            conn.setReadTimeout(5000);
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
            try (OutputStream out = conn.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
            // Only 200 counts as success; any other code, even 204, leaves the batch stored.
            int code = conn.getResponseCode();
            conn.disconnect();
            if (code != 200) {
                Logger.warn("上报失败, http " + code);
            }
            return code == 200;
        } catch (Exception e) {
            Logger.warn("上报失败: " + e);
            if (conn != null) {
                conn.disconnect();
            }
            return false;
        }
    }
}
