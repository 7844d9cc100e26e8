package com.pelvivel.clean.bigfile;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelvivel.base.network.http.ApiManage;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Stand-in for the app's server (camera_url, rule_url), built for the start and the tests: the launch config
 * (stubs/server/config/commonConfigNew.json) with the current time, the rule table (stubs/server/rules.txt, 304 when
 * the engine already has its version), the member server (packages from stubs/server/vip/packageInfo.json; orders,
 * pay results, member state and auto-renew computed from the orders it received and the payments it was told of),
 * the ad base's events (midas/event, taken and kept with the other requests), and any other path from the data file
 * stubs/server/PATH.json.
 */
public final class LocalServer {
    public final MockWebServer server = new MockWebServer();
    final Map<String, JsonObject> orders = new LinkedHashMap<>();
    boolean vip;
    int cyclePayFlag;
    long expireTime;

    public LocalServer start() throws IOException {
        return start(0);
    }

    /** Starts at the port (0: any free one) and points the app's server setting at it. */
    public LocalServer start(int port) throws IOException {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                try {
                    return answer(request);
                } catch (IOException e) {
                    return new MockResponse().setResponseCode(404);
                }
            }
        });
        server.start(port);
        ApiManage.setCameraURL(server.url("/").toString());
        return this;
    }

    /** The payment provider's notice that an order was paid. */
    public synchronized void paid(String orderNo) {
        JsonObject order = orders.get(orderNo);
        order.addProperty("payStatus", 1);
        JsonObject goods = goods(order.get("goodsId").getAsInt());
        vip = true;
        cyclePayFlag = goods.get("salesType").getAsInt() == 0 ? 1 : 0;
        expireTime = System.currentTimeMillis() + (goods.get("salesType").getAsInt() == 0 ? 31L : 365L) * 86400000L;
    }

    /** The orders received so far, by number. */
    public synchronized List<String> orders() {
        return new ArrayList<>(orders.keySet());
    }

    private static String read(String path) throws IOException {
        return new String(Files.readAllBytes(Paths.get("stubs/server", path)), StandardCharsets.UTF_8);
    }

    private JsonObject goods(int id) {
        for (JsonElement e : packages()) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        }
        throw new IllegalStateException("no package " + id);
    }

    private JsonArray packages() {
        try {
            return JsonParser.parseString(read("vip/packageInfo.json")).getAsJsonArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private synchronized MockResponse answer(RecordedRequest request) throws IOException {
        String path = request.getRequestUrl().encodedPath();
        if (path.equals("/rules")) {
            String rules = read("rules.txt");
            String version = rules.substring("version=".length(), rules.indexOf('\n')).trim();
            return version.equals(request.getRequestUrl().queryParameter("ver"))
                    ? new MockResponse().setResponseCode(304) : new MockResponse().setBody(rules);
        }
        if (path.equals("/midas/event")) {
            return new MockResponse();
        }
        if (path.startsWith("/vip/")) {
            return new MockResponse().setBody(member(request, path).toString());
        }
        String body = read(path + ".json");
        JsonElement json = JsonParser.parseString(body);
        if (json.isJsonObject() && json.getAsJsonObject().has("timestamp")) {
            json.getAsJsonObject().addProperty("timestamp", System.currentTimeMillis());
            body = json.toString();
        }
        return new MockResponse().setBody(body);
    }

    private JsonObject member(RecordedRequest request, String path) {
        JsonObject data = new JsonObject();
        JsonObject response = new JsonObject();
        response.addProperty("code", 200);
        response.addProperty("msg", "ok");
        switch (path) {
            case "/vip/packageInfo":
                response.add("data", packages());
                return response;
            case "/vip/order/submit": {
                JsonObject body = JsonParser.parseString(request.getBody().readUtf8()).getAsJsonObject();
                String orderNo = "NO" + (orders.size() + 1);
                body.addProperty("payStatus", 0);
                orders.put(orderNo, body);
                data.addProperty("orderNo", orderNo);
                data.addProperty("payType", body.get("payType").getAsInt());
                data.addProperty("prepayResponse", "order=" + orderNo);
                data.addProperty("appPayParam", "{\"appid\":\"wx\",\"prepayid\":\"" + orderNo + "\"}");
                break;
            }
            case "/vip/order/payResult": {
                String orderNo = request.getRequestUrl().queryParameter("orderNo");
                JsonObject order = orders.get(orderNo);
                if (order == null) {
                    response.addProperty("code", 404);
                    response.addProperty("msg", "no such order");
                    return response;
                }
                data.addProperty("orderNo", orderNo);
                data.addProperty("payStatus", order.get("payStatus").getAsInt());
                break;
            }
            case "/vip/myVip":
                data.addProperty("vip", vip);
                data.addProperty("expireTime", expireTime);
                data.addProperty("cyclePayFlag", cyclePayFlag);
                break;
            case "/vip/autoPay/cancel":
                cyclePayFlag = 0;
                break;
            default:
                response.addProperty("code", 404);
                response.addProperty("msg", "unknown " + path);
                return response;
        }
        response.add("data", data);
        return response;
    }

    public void shutdown() throws IOException {
        server.shutdown();
    }
}
