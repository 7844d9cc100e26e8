/*
 * Describes one HTTP call built on an OkHttp Request, run synchronously through execute or
 * asynchronously through enqueue, and cloneable for reuse.
 */
package unnamed;

import java.io.IOException;

import okhttp3.Request;

public interface HttpCall<T> extends Cloneable {

    void enqueue(ResponseCallback<T> callback);

    void cancel();

    HttpCall<T> clone();

    HttpResponse<T> execute() throws IOException;

    boolean isCanceled();

    boolean isExecuted();

    Request request();
}
