package unnamed;

/**
 * Thrown when a value cannot be read or converted as the template asks.
 */
public class ConversionException extends EvalException {
    public ConversionException(String message) {
        super(message);
    }

    public ConversionException(Exception cause) {
        super(cause);
    }

    public ConversionException(String message, Exception cause) {
        super(message, cause);
    }
}
