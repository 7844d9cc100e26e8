package unnamed;

/**
 * A date value handed to a DateTextCodec to be formatted.
 */
public interface Request2 extends ArgumentSource {
}
