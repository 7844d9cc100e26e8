package unnamed;

/**
 * Carries a ConversionException through methods that can't declare it.
 */
public class ConversionRuntimeException extends RuntimeException {
    public ConversionRuntimeException(Exception cause) {
        super(cause);
    }
}
