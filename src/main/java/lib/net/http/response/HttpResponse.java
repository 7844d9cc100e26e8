/*
 * A response whose resources are released by close.
 */
package lib.net.http.response;

public interface HttpResponse {
    void close();
}
