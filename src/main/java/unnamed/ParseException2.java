package unnamed;

/**
 * The template source can't be parsed.
 */
public class ParseException2 extends Exception {
    public ParseException2(String message) {
        super(message);
    }
}
