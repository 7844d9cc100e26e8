/*
 * Client holding an HttpEngine built from the options passed when it is constructed.
 */
package lib.net.http.client;

import lib.net.http.engine.HttpEngine;
import lib.net.http.util.HttpOptions;

public class DefaultHttpClient implements HttpClient {
    public final HttpEngine engine;

    public DefaultHttpClient(HttpOptions options) {
        this.engine = new HttpEngine(options);
    }
}
