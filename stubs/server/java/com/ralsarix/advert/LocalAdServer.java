package com.ralsarix.advert;

import android.content.Context;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ralsarix.advert.opensdk.AdSdk;
import com.ralsarix.advert.opensdk.AdSdkConfig;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import unnamed.AdDataCipher;

/**
 * Stand-in for the in-house ad SDK's server (ad_url), built for the start and the tests: answers get_ad with the ad
 * of the requested position from stubs/server/ads/ads.json (its URLs pointing back here), encrypted as the SDK
 * expects, code 1 for an unknown position; serves the ads' pictures; records every tracking call.
 */
public class LocalAdServer extends Dispatcher {
    public final MockWebServer server = new MockWebServer();
    public final List<String> tracked = new CopyOnWriteArrayList<>();
    private final JsonObject ads;

    public LocalAdServer() throws Exception {
        this(0);
    }

    /** Starts at the port (0: any free one). */
    public LocalAdServer(int port) throws Exception {
        ads = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/server/ads/ads.json")), StandardCharsets.UTF_8)).getAsJsonObject();
        server.setDispatcher(this);
        server.start(port);
    }

    /** Points the app's ad SDK at this server, as the ad_url setting does at the app's start. */
    public void initSdk(Context context) {
        AdSdk.init(context, new AdSdkConfig().setAppId("app1").setAppSecret("0123456789abcdef").setServerUrl(server.url("/sdk/").toString()));
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        String path = request.getRequestUrl().encodedPath();
        try {
            if (path.endsWith("/get_ad")) {
                String pos = request.getRequestUrl().queryParameter("pos_id");
                JsonObject answer = new JsonObject();
                if (ads.has(pos)) {
                    String host = server.url("").toString().replaceAll("/$", "");
                    answer.addProperty("code", 0);
                    answer.add("data", JsonParser.parseString(ads.get(pos).toString().replace("{host}", host)));
                } else {
                    answer.addProperty("code", 1);
                }
                return new MockResponse().setBody(AdDataCipher.getInstance().encrypt(answer.toString()));
            }
            if (path.startsWith("/img/")) {
                return new MockResponse().setHeader("Content-Type", "image/png")
                        .setBody(new okio.Buffer().write(Files.readAllBytes(Paths.get("stubs/server/ads/img.png"))));
            }
            if (path.startsWith("/track/")) {
                tracked.add(request.getRequestUrl().toString());
                return new MockResponse().setResponseCode(204);
            }
        } catch (Exception e) {
            return new MockResponse().setResponseCode(500);
        }
        return new MockResponse().setResponseCode(404);
    }

    /** Waits (running the main looper) until a tracking call whose path holds the text arrives. */
    public String awaitTrack(String text) throws InterruptedException {
        for (int i = 0; i < 250; i++) {
            for (String url : tracked) {
                if (url.contains(text)) return url;
            }
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
            TimeUnit.MILLISECONDS.sleep(20);
        }
        return null;
    }

    public void stop() throws Exception {
        server.shutdown();
    }
}
