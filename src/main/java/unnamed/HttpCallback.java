/*
 * Receives a request's outcome: an IOException on failure, or the response of type T.
 */
package unnamed;

import java.io.IOException;

public interface HttpCallback<T> {
    void onFailure(IOException e);

    void onResponse(T response);
}
