package lib.net.http.engine;

import lib.net.http.util.HttpOptions;

/** Holds the options the client's requests apply. */
public class HttpEngine {
    public final HttpOptions options;

    public HttpEngine(HttpOptions options) {
        this.options = options;
    }
}
