/*
 * Reads a whole body into a String, null for no body; string() consumes the body.
 */
package unnamed;

import java.io.IOException;

import okhttp3.ResponseBody;

public class ResponseBodyReader {
    public static String readString(ResponseBody body) throws IOException {
        return body == null ? null : body.string();
    }
}
