package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Dates as the member pages show them.
 */
public final class DateUtils {
    public static String formatDate(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(millis));
    }

    /** Today's date, yyyy-MM-dd. */
    public static String getCurrentDate() {
        return formatDate(System.currentTimeMillis());
    }
}
