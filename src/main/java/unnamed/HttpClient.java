package unnamed;

import java.io.IOException;

/** Sends an HttpRequest as built and answers with its status and body. */
public interface HttpClient {
    HttpResponse execute(HttpRequest request) throws IOException;
}
