/*
 * Response backed by an HttpURLConnection; closing it disconnects that connection.
 */
package lib.net.http.response;

import java.net.HttpURLConnection;

import lib.net.http.io.ConnectionUtils;

public class UrlConnectionResponse implements HttpResponse {
    public final HttpURLConnection connection;

    public UrlConnectionResponse(HttpURLConnection connection) {
        this.connection = connection;
    }

    @Override
    public void close() {
        // A null connection is skipped by ConnectionUtils, so close never throws for it.
        ConnectionUtils.disconnect(connection);
    }
}
