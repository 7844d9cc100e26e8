package unnamed;

public class NumberParser {
    /** Parses a decimal long, 0 when the text is not a number. */
    public static long parseLong(String text) {
        try {
            return Long.parseLong(text.trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }
}
