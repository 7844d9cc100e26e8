/*
 * Exposes the limits and special values of double as constants, and as getters on a shared
 * INSTANCE. The empty static methods only carry a SinceVersion annotation for each constant and do
 * nothing when called.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class DoubleConstants {
    @NotNull
    public static final DoubleConstants INSTANCE = new DoubleConstants();
    public static final double MAX_VALUE = Double.MAX_VALUE;
    /**
     * MIN_VALUE is the smallest positive double, not the most negative one; the most negative
     * finite value is -MAX_VALUE.
     */
    public static final double MIN_VALUE = Double.MIN_VALUE;
    public static final double NEGATIVE_INFINITY = Double.NEGATIVE_INFINITY;
    /**
     * NaN never equals itself, even with ==, so test it with Double.isNaN.
     */
    public static final double NaN = Double.NaN;
    public static final double POSITIVE_INFINITY = Double.POSITIVE_INFINITY;
    /**
     * Bit and byte widths of the 64-bit IEEE 754 double format.
     */
    public static final int SIZE_BITS = 64;
    public static final int SIZE_BYTES = 8;

    @SinceVersion(version = "1.4")
    public static void getMAX_VALUE$annotations() {
    }

    @SinceVersion(version = "1.4")
    public static void getMIN_VALUE$annotations() {
    }

    @SinceVersion(version = "1.4")
    public static void getNEGATIVE_INFINITY$annotations() {
    }

    @SinceVersion(version = "1.4")
    public static void getNaN$annotations() {
    }

    @SinceVersion(version = "1.4")
    public static void getPOSITIVE_INFINITY$annotations() {
    }

    @SinceVersion(version = "1.4")
    public static void getSIZE_BITS$annotations() {
    }

    @SinceVersion(version = "1.4")
    public static void getSIZE_BYTES$annotations() {
    }

    public final double getMAX_VALUE() {
        return MAX_VALUE;
    }

    public final double getMIN_VALUE() {
        return MIN_VALUE;
    }

    public final double getNEGATIVE_INFINITY() {
        return NEGATIVE_INFINITY;
    }

    public final double getNaN() {
        return NaN;
    }

    public final double getPOSITIVE_INFINITY() {
        return POSITIVE_INFINITY;
    }
}
