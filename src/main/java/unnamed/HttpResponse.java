package unnamed;

import okhttp3.ResponseBody;

/**
 * Status and body of one answer; the body is read once.
 */
public class HttpResponse {
    private final int code;
    private final ResponseBody body;

    public HttpResponse(int code, ResponseBody body) {
        this.code = code;
        this.body = body;
    }

    public int code() {
        return code;
    }

    public ResponseBody body() {
        return body;
    }
}
