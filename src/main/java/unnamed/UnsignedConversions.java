package unnamed;

import kotlin.UnsignedKt;

/**
 * Floating-point to unsigned conversions, as Kotlin does them.
 */
public final class UnsignedConversions {
    private UnsignedConversions() {
    }

    /**
     * NaN and negatives give 0, values past 2^64-1 give 2^64-1, others are truncated.
     */
    public static long doubleToULong(double value) {
        return UnsignedKt.doubleToULong(value);
    }
}
