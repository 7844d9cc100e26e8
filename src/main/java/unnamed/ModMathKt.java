/*
 * Integer and long helpers that find the last element a stepped progression actually reaches,
 * using a modulus that is never negative.
 */
package unnamed;

import kotlin.internal.PlatformDependent;

public final class ModMathKt {
    // Last element of the progression from start towards end with the given step.
    @PlatformDependent
    public static final int progressionLastElement(int start, int end, int step) {
        // For start 1, end 9 and step 3, modDifference(9, 1, 3) is 2, so end becomes 7: the
        // progression is 1, 4, 7.
        if (step > 0) {
            if (start < end) {
                end -= modDifference(end, start, step);
            }
        } else {
            // Only a step of zero gets here, because positive steps take the first branch.
            if (step >= 0) {
                throw new IllegalArgumentException("Step is zero.");
            }
            // For start 10, end 2 and step -3, modDifference(10, 2, 3) is 2, so end becomes 4: the
            // progression is 10, 7, 4.
            if (start > end) {
                end += modDifference(start, end, -step);
            }
        }
        return end;
    }

    @PlatformDependent
    public static final long progressionLastElement(long start, long end, long step) {
        if (step > 0L) {
            if (start < end) {
                end -= modDifference(end, start, step);
            }
        } else {
            if (step >= 0L) {
                throw new IllegalArgumentException("Step is zero.");
            }
            if (start > end) {
                end += modDifference(start, end, -step);
            }
        }
        return end;
    }

    public static final int positiveMod(int $this$positiveMod, int other) {
        int mod = $this$positiveMod % other;
        // Java's % keeps the dividend's sign, so -7 % 3 is -1; adding other gives 2. This holds
        // for a positive other.
        return mod >= 0 ? mod : mod + other;
    }

    public static final long positiveMod(long $this$positiveMod, long other) {
        long mod = $this$positiveMod % other;
        return mod >= 0 ? mod : mod + other;
    }

    public static final int modDifference(int $this$modDifference, int other, int modulus) {
        // (a - b) mod m with both terms reduced first. For example, 9 and 1 mod 3 give 0 - 1 = -1,
        // which maps to 2.
        return positiveMod(positiveMod($this$modDifference, modulus) - positiveMod(other, modulus), modulus);
    }

    public static final long modDifference(long $this$modDifference, long other, long modulus) {
        return positiveMod(positiveMod($this$modDifference, modulus) - positiveMod(other, modulus), modulus);
    }
}
