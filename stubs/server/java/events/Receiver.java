package events;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Stand-in for the receivers of tracked events, logs and statistics (the addresses of etconfig.dat and
 * statistic.json), built for the start and the tests: answers every request with the current code and keeps what it
 * received; the tracker's remote config is the app's own etconfig.dat (no newer version).
 */
public final class Receiver extends Dispatcher {
    public final MockWebServer server = new MockWebServer();
    public final List<RecordedRequest> received = Collections.synchronizedList(new ArrayList<>());
    public volatile int code = 200;

    /** Starts at the port (0: any free one). */
    public Receiver start(int port) throws IOException {
        server.setDispatcher(this);
        server.start(port);
        return this;
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        received.add(request);
        if (request.getPath().startsWith("/eventtrack/config")) {
            try {
                return new MockResponse().setBody(new okio.Buffer().write(Files.readAllBytes(Paths.get("src/main/assets/etconfig.dat"))));
            } catch (IOException e) {
                return new MockResponse().setResponseCode(404);
            }
        }
        return new MockResponse().setResponseCode(code);
    }

    /** The bodies of the requests whose path starts with the prefix. */
    public List<String> bodies(String pathPrefix) {
        List<String> out = new ArrayList<>();
        synchronized (received) {
            for (RecordedRequest r : received) {
                if (r.getPath().startsWith(pathPrefix)) {
                    out.add(r.getBody().clone().readUtf8());
                }
            }
        }
        return out;
    }

    public void stop() throws IOException {
        server.shutdown();
    }
}
