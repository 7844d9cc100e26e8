package unnamed;

import java.io.InputStream;

import okhttp3.ResponseBody;

/**
 * Status and body of one answer; the body is read once. T is the type the body is read as.
 */
public class HttpResponse<T> {
    private final int code;
    private final String message;
    private final ResponseBody body;

    public HttpResponse(int code, ResponseBody body) {
        this(code, "", body);
    }

    public HttpResponse(int code, String message, ResponseBody body) {
        this.code = code;
        this.message = message;
        this.body = body;
    }

    public int code() {
        return code;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public ResponseBody body() {
        return body;
    }

    /** The body as a stream, or null without a body. */
    public InputStream getBody() {
        return body == null ? null : body.byteStream();
    }
}
