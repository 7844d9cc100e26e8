package unnamed;

/**
 * Unsigned long values held in a long's 64 bits.
 */
public final class ULongValue {
    private ULongValue() {
    }

    /**
     * The bits of the sign-extended value, as Kotlin's toULong keeps them (byte -1 gives 2^64-1).
     */
    public static long of(long value) {
        return value;
    }
}
