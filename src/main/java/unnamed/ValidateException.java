package unnamed;

/**
 * A template value can't be read as the kind it claims to be.
 */
public class ValidateException extends Exception {
    public ValidateException(String message) {
        super(message);
    }
}
