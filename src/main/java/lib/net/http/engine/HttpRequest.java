/*
 * Builds one request on an HttpURLConnection and writes its parameters as a multipart/form-data
 * body. The constructor opens the connection and sets the method and headers; applyOptions then
 * sets timeouts; writeParams must come last, because it reads the boundary from the Content-Type
 * header, forces POST, and writes and closes the body. Each parameter becomes one part, and a file
 * parameter becomes one part per file.
 */
package lib.net.http.engine;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import lib.net.http.io.MultipartFileBody;
import lib.net.http.param.RequestParam;
import lib.net.http.util.HttpOptions;

/**
 * One request on an HttpURLConnection. Parameters are written as multipart/form-data with the
 * boundary named in the Content-Type request property.
 */
public class HttpRequest {
    public final HttpURLConnection connection;

    /**
     * Opening the connection does not connect yet; a null method keeps the connection's default,
     * and a null header map adds no headers.
     */
    public HttpRequest(String url, String method, Map<String, String> headers) throws IOException {
        connection = (HttpURLConnection) new URL(url).openConnection();
        if (method != null) {
            connection.setRequestMethod(method);
        }
        if (headers != null) {
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                connection.setRequestProperty(entry.getKey(), entry.getValue());
            }
        }
    }

    /**
     * Only CONNECT_TIMEOUT and READ_TIMEOUT are read, each parsed as whole milliseconds; text that
     * is not a number throws NumberFormatException, and null options change nothing.
     */
    public void applyOptions(HttpOptions options) {
        if (options == null) {
            return;
        }
        String connectTimeout = options.values.get("CONNECT_TIMEOUT");
        if (connectTimeout != null) {
            connection.setConnectTimeout(Integer.parseInt(connectTimeout));
        }
        String readTimeout = options.values.get("READ_TIMEOUT");
        if (readTimeout != null) {
            connection.setReadTimeout(Integer.parseInt(readTimeout));
        }
    }

    public void writeParams(List<RequestParam> params) throws IOException {
        String contentType = connection.getRequestProperty("Content-Type");
        // The boundary is everything after "boundary=", so "multipart/form-data; boundary=abc"
        // gives "abc"; Content-Type must already be set, or this throws.
        String boundary = contentType.substring(contentType.indexOf("boundary=") + "boundary=".length());
        // Whatever method the constructor set, a body with parameters is sent as POST.
        connection.setRequestMethod("POST");
        // Output must be enabled before getOutputStream, or the connection refuses to give a
        // stream.
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            for (RequestParam param : params) {
                // A MultipartFileBody becomes one part per file under the same field name; any
                // other value is written as its toString text.
                if (param.value instanceof MultipartFileBody) {
                    MultipartFileBody body = (MultipartFileBody) param.value;
                    for (File file : body.files) {
                        write(out, "--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + param.name
                                + "\"; filename=\"" + file.getName() + "\"\r\nContent-Type: application/octet-stream\r\n\r\n");
                        // The shared data is written at the start of every file part, before that
                        // file's bytes.
                        if (body.data != null) {
                            out.write(body.data);
                        }
                        // The whole file is read into memory before writing; a missing file throws
                        // IOException partway through the body.
                        out.write(Files.readAllBytes(file.toPath()));
                        write(out, "\r\n");
                    }
                } else {
                    // A field named "a" with value 1 becomes "--abc", a Content-Disposition line
                    // naming "a", a blank line, then "1".
                    write(out, "--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + param.name + "\"\r\n\r\n"
                            + param.value + "\r\n");
                }
            }
            // The closing delimiter "--abc--" ends the body; the try block then closes the stream.
            write(out, "--" + boundary + "--\r\n");
        }
    }

    private static void write(OutputStream out, String text) throws IOException {
        out.write(text.getBytes(StandardCharsets.UTF_8));
    }
}
