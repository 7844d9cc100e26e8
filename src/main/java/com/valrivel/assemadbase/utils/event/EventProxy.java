package com.valrivel.assemadbase.utils.event;

import android.app.Application;

import com.pelvivel.base.network.http.ApiManage;
import com.valrivel.assemadbase.http.utils.HttpHelp;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Sends the ad base's tracked events to the event server as JSON {"eventCode", "params"}. The
 * address is midas_event_url of the asset server.properties, else "midas/event" on the app's server.
 */
public class EventProxy {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static volatile String url;
    private static OkHttpClient client;

    public static void init(Application application) {
        url = ApiManage.getSetting("midas_event_url", ApiManage.getCameraURL() + "midas/event");
        client = new OkHttpClient();
    }

    /** Posts one event; returns whether the server took it. Before init nothing is sent. */
    public static boolean event(String eventCode, Map params) {
        if (url == null) {
            return false;
        }
        Map<String, Object> body = new HashMap<>();
        body.put("eventCode", eventCode);
        body.put("params", params);
        Request request = new Request.Builder().url(url)
                .post(RequestBody.create(HttpHelp.getInstance().getGSon().toJson(body), JSON)).build();
        try (Response response = client.newCall(request).execute()) {
            return response.isSuccessful();
        } catch (Exception e) {
            return false;
        }
    }
}
