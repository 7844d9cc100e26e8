package com.pelvivel.focus.payui;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelvivel.base.network.http.ApiManage;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The member server on this machine: packages from stubs/server/vip/packageInfo.json; orders, pay results,
 * member state and auto-renew computed from the orders it has received and the payments it was told of.
 */
public final class MemberServer {
    public final MockWebServer server = new MockWebServer();
    final Map<String, JsonObject> orders = new LinkedHashMap<>();
    boolean vip;
    int cyclePayFlag;
    long expireTime;

    public MemberServer start() throws IOException {
        return start(0);
    }

    public MemberServer start(int port) throws IOException {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                try {
                    return new MockResponse().setBody(answer(request).toString());
                } catch (IOException e) {
                    return new MockResponse().setResponseCode(500);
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
    public synchronized java.util.List<String> orders() {
        return new java.util.ArrayList<>(orders.keySet());
    }

    private JsonObject goods(int id) throws IllegalStateException {
        for (com.google.gson.JsonElement e : packages()) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        }
        throw new IllegalStateException("no package " + id);
    }

    private JsonArray packages() {
        try {
            return JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/server/vip/packageInfo.json")), StandardCharsets.UTF_8)).getAsJsonArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private synchronized JsonObject answer(RecordedRequest request) throws IOException {
        String path = request.getRequestUrl().encodedPath();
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
