package unnamed;

/**
 * The HTML entities an escaping writer puts in place of the characters & " < >.
 */
public final class HtmlEntities {
    private static final char[] AMP = "&amp;".toCharArray();
    private static final char[] QUOT = "&quot;".toCharArray();
    private static final char[] LT = "&lt;".toCharArray();
    private static final char[] GT = "&gt;".toCharArray();

    public static char[] amp() {
        return AMP;
    }

    public static char[] quot() {
        return QUOT;
    }

    public static char[] lt() {
        return LT;
    }

    public static char[] gt() {
        return GT;
    }
}
