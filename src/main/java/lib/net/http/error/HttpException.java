/*
 * IOException that carries only an HTTP error message.
 */
package lib.net.http.error;

import java.io.IOException;

public class HttpException extends IOException {
    public HttpException(String message) {
        super(message);
    }
}
