/*
 * Unchecked exception built from an HTTP response that keeps its status code and reason; for code
 * 404 with reason "Not Found" the message reads "HTTP 404 Not Found".
 */
package unnamed;

import java.util.Objects;

import javax.annotation.Nullable;

public class HttpException extends RuntimeException {
  public final int statusCode;
  public final String reason;
  /**
   * Marked transient, so Java serialization drops it and a deserialized exception returns null
   * from getResponse.
   */
  public final transient HttpResponse<?> response;

  public HttpException(HttpResponse<?> response) {
    super(buildMessage(response));
    this.statusCode = response.getCode();
    this.reason = response.getMessage();
    this.response = response;
  }

  public int getStatusCode() {
    return this.statusCode;
  }

  public String getReason() {
    return this.reason;
  }

  @Nullable
  public HttpResponse<?> getResponse() {
    return this.response;
  }

  public static String buildMessage(HttpResponse<?> response) {
    // Runs inside super(), before the constructor body, so a null response fails here with this
    // message.
    Objects.requireNonNull(response, "response == null");
    return "HTTP " + response.getCode() + " " + response.getMessage();
  }
}
