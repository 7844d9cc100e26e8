package com.pelvivel.clean.bigfile;

import com.pelvivel.base.network.http.ApiManage;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The app's servers on this machine: answers each path from the data file stubs/server/PATH.json,
 * and the app's server setting is pointed at it.
 */
public final class LocalServer {
    public final MockWebServer server = new MockWebServer();

    public LocalServer start() throws IOException {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                Path file = Paths.get("stubs/server", request.getRequestUrl().encodedPath() + ".json");
                try {
                    return new MockResponse().setBody(new String(Files.readAllBytes(file), StandardCharsets.UTF_8));
                } catch (IOException e) {
                    return new MockResponse().setResponseCode(404);
                }
            }
        });
        server.start();
        ApiManage.setCameraURL(server.url("/").toString());
        return this;
    }

    public void shutdown() throws IOException {
        server.shutdown();
    }
}
