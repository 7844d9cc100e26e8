// Stands in for the Mimo ad SDK's error codes (InterstitialUiController named them AdErrorCode): the
// codes its UI controllers hand to a listener's render-failure callback.
package unnamed;

public enum ErrorCode {
    ERROR_3001(3001, "render failed"),
    ERROR_3008(3008, "ad info or its H5 template is empty"),
    ERROR_9000(9000, "controller destroyed");

    public final int code;
    public final String message;

    ErrorCode(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
