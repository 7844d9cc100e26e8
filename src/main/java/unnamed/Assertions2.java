package unnamed;

/**
 * Boxes a boolean result for a suspend function's Object return.
 */
public final class Assertions2 {
    private Assertions2() {
    }

    public static Boolean boxBoolean(boolean value) {
        return Boolean.valueOf(value);
    }
}
