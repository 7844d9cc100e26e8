/*
 * Disconnects a connection, and does nothing when it is null.
 */
package lib.net.http.io;

import java.net.HttpURLConnection;

public final class ConnectionUtils {
    public static void disconnect(HttpURLConnection connection) {
        if (connection != null) {
            connection.disconnect();
        }
    }
}
