/*
 * Exception that carries a short error code beside its message. Three codes are predefined as
 * constants, but the constructor accepts any short.
 */
package unnamed;

public class ErrorCodeException extends Exception {
    public final static short ERROR_CODE_2 = 2;
    public final static short ERROR_CODE_3 = 3;
    public final static short ERROR_CODE_8 = 8;
    public short errorCode;

    public ErrorCodeException(short errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }
}
