/*
 * Each operation converts both operands to BigDecimal, through toString for other numbers, and
 * returns a BigDecimal; BIGDECIMAL is the shared instance.
 */
package unnamed;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Template arithmetic on BigDecimal, so 0.1 - 0.3 gives -0.2 exactly; division keeps at least 12
 * decimals and % works on the whole parts.
 */
public class Arithmetic {
    public static final Arithmetic BIGDECIMAL = new Arithmetic();

    private static BigDecimal toBigDecimal(Number n) {
        // Going through toString keeps a double's printed value: 0.1 becomes exactly 0.1, not its
        // binary expansion.
        return n instanceof BigDecimal ? (BigDecimal) n : new BigDecimal(n.toString());
    }

    public Number add(Number first, Number second) {
        return toBigDecimal(first).add(toBigDecimal(second));
    }

    public Number subtract(Number first, Number second) {
        return toBigDecimal(first).subtract(toBigDecimal(second));
    }

    public Number multiply(Number first, Number second) {
        return toBigDecimal(first).multiply(toBigDecimal(second));
    }

    /**
     * E.g. 1 / 3 gives 0.333333333333; dividing by zero throws ArithmeticException.
     */
    public Number divide(Number first, Number second) {
        BigDecimal left = toBigDecimal(first);
        BigDecimal right = toBigDecimal(second);
        // The scale is the larger of 12 and both operands' scales, so 1.5 / 0.0000000000003
        // divides at scale 13.
        int scale = Math.max(12, Math.max(left.scale(), right.scale()));
        // stripTrailingZeros turns 6 / 2 from 3.000000000000 into 3.
        return left.divide(right, scale, RoundingMode.HALF_UP).stripTrailingZeros();
    }

    public Number modulo(Number first, Number second) {
        // Both operands are cut to long first, so 7.9 % 2.5 gives 7 % 2 = 1.
        return BigDecimal.valueOf(first.longValue() % second.longValue());
    }
}
