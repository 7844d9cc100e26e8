/*
 * Compares a date string written in a caller-given SimpleDateFormat pattern with today in the
 * default time zone. It also names a timestamp's weekday in Chinese. Each call builds its own
 * formatter, since a shared SimpleDateFormat is not thread-safe.
 */
package unnamed;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Day and weekday helpers over formatted date strings.
 */
public final class WeekUtils {
    private static final String[] WEEKDAYS = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    public static String formatNow(String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date());
    }

    public static boolean isToday(String pattern, String date) {
        // Plain string equality: the date must be written in exactly the same pattern, padding
        // included.
        return formatNow(pattern).equals(date);
    }

    /** True when at least days whole days lie between the date and today. */
    public static boolean isDaysPassed(String pattern, String date, int days) {
        try {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
            long then = format.parse(date).getTime();
            // Today is re-parsed from its own formatted text, so both times are cut to the
            // pattern's precision; with a day pattern both fall at midnight.
            long today = format.parse(formatNow(pattern)).getTime();
            // toDays truncates: 47 hours gives 1 day, and a 23-hour span across a clock change
            // gives 0. A future date gives a negative count.
            return TimeUnit.MILLISECONDS.toDays(today - then) >= days;
        } catch (ParseException e) {
            // An unparseable date counts as passed.
            return true;
        }
    }

    public static String getChineseWeekday(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so subtracting 1 indexes the array
        // from its Sunday entry.
        return WEEKDAYS[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }
}
