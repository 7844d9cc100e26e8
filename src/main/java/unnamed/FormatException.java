package unnamed;

/**
 * A value can't be put into text by a format.
 */
public class FormatException extends Exception {
    public FormatException(String message) {
        super(message);
    }
}
