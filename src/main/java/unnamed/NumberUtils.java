/*
 * Helpers that shrink lists and reduce Number values to the smallest fitting boxed type. The four
 * BigInteger bounds are the int and long limits that normalizeNumber checks.
 */
package unnamed;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class NumberUtils {
    public static final BigInteger MIN_INT = new BigInteger(Integer.toString(Integer.MIN_VALUE));
    public static final BigInteger MAX_INT = new BigInteger(Integer.toString(Integer.MAX_VALUE));
    public static final BigInteger MIN_LONG = new BigInteger(Long.toString(Long.MIN_VALUE));
    public static final BigInteger MAX_LONG = new BigInteger(Long.toString(Long.MAX_VALUE));

    /**
     * Sizes 0 and 1 return immutable lists, so callers must not modify the result. Larger lists
     * come back as the same object, with ArrayList capacity trimmed in place.
     */
    public static List compactList(List l) {
        List ret;
        switch (l.size()) {
            case 0:
                ret = Collections.EMPTY_LIST;
                break;
            case 1:
                ret = Collections.singletonList(l.get(0));
                break;
            default:
                if (l instanceof ArrayList) {
                    ((ArrayList) l).trimToSize();
                }
                ret = l;
        }
        return ret;
    }

    /**
     * A scale-0 BigDecimal becomes its unscaled BigInteger, so 42 gives Integer 42. Other scales
     * become Double, so 1E+3 (scale -3) gives 1000.0, unless the double is infinite, in which case
     * the BigDecimal is returned. BigIntegers drop to Integer or Long when in range, so 3000000000
     * gives Long. Other types and null pass through unchanged.
     */
    public static Number normalizeNumber(Number num) {
        Number result = num;
        if (num instanceof BigDecimal) {
            BigDecimal bd = (BigDecimal) num;
            if (bd.scale() == 0) {
                result = bd.unscaledValue();
            } else {
                double d = bd.doubleValue();
                if (d == Double.POSITIVE_INFINITY || d == Double.NEGATIVE_INFINITY) {
                    return result;
                }
                result = Double.valueOf(d);
            }
        }

        if (result instanceof BigInteger) {
            BigInteger bi = (BigInteger) result;
            if (bi.compareTo(MAX_INT) <= 0 && bi.compareTo(MIN_INT) >= 0) {
                result = bi.intValue();
            } else if (bi.compareTo(MAX_LONG) <= 0 && bi.compareTo(MIN_LONG) >= 0) {
                result = bi.longValue();
            }
        }
        return result;
    }

}
