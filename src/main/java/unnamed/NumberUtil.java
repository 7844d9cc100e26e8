package unnamed;

import java.math.BigDecimal;
import java.math.RoundingMode;

public final class NumberUtil {
    /** Rounds half up to one decimal, as the BMI beside it is shown. */
    public static double round(double value) {
        return BigDecimal.valueOf(value).setScale(1, RoundingMode.HALF_UP).doubleValue();
    }
}
