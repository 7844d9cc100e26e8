/*
 * Date helpers over yyyy-MM-dd text. Each call builds its own SimpleDateFormat, since that class
 * is not thread-safe. Each method prints and swallows parse errors, so a caller gets a default
 * result instead of an exception.
 */
package unnamed;

import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;

public final class DateTimeUtil {

    public static final String TAG = "DateTimeUtil";
    @NotNull
    public static final DateTimeUtil INSTANCE = new DateTimeUtil();

    @PublicApi
    public static final long daysBetween(@NotNull String startDateText, @NotNull String endDateText) {
        long daysBetween = 0L;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);

        try {
            Date beginDate = sdf.parse(startDateText);
            Date startDate = beginDate != null ? beginDate : new Date();
            beginDate = sdf.parse(endDateText);
            Date endDate = beginDate != null ? beginDate : new Date();

            Calendar cal = Calendar.getInstance();
            cal.setTime(startDate);
            // Adding the zone and DST offsets moves each instant onto local wall-clock time, so a
            // span that crosses a DST change still divides into a whole number of days.
            long startTime = cal.getTimeInMillis() + cal.get(Calendar.ZONE_OFFSET) + cal.get(Calendar.DST_OFFSET);
            Calendar end = Calendar.getInstance();
            end.setTime(endDate);
            long endTime = end.getTimeInMillis() + end.get(Calendar.ZONE_OFFSET) + end.get(Calendar.DST_OFFSET);
            // The division truncates and the sign is dropped, so argument order does not matter:
            // two dates two days apart give 2 either way. A parse failure leaves 0.
            long diffTime = Math.abs(((endTime - startTime)) / (1000 * 3600 * 24));
            daysBetween = diffTime;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return daysBetween;
    }

    @PublicApi
    @NotNull
    public static final List<String> getSurroundingDates(@NotNull String startDateText, int days) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);

        List<String> dateList = new ArrayList<>();
        try {
            Date beginDate = sdf.parse(startDateText);
            Date startDate = beginDate != null ? beginDate : new Date();

            Calendar cal = Calendar.getInstance();
            cal.setTime(startDate);
            long startTime = cal.getTimeInMillis();

            // Each side restarts from the parsed start time because Calendar.add changes cal in
            // place.
            cal.setTimeInMillis(startTime);
            // Adding to DAY_OF_MONTH carries over month and year ends; a negative days value puts
            // the later date first in the list.
            cal.add(Calendar.DAY_OF_MONTH, -days);
            String beforeDate = sdf.format(new Date(cal.getTimeInMillis()));

            cal.setTimeInMillis(startTime);
            cal.add(Calendar.DAY_OF_MONTH, days);
            String afterDate = sdf.format(new Date(cal.getTimeInMillis()));

            Log.i(TAG, "距离该日期 " + days + " 天前的日期：" + beforeDate + ",距离该日期 " + days + " 天后的日期:" + afterDate);
            // The list holds the earlier date and then the later one; on a parse failure the empty
            // list created above is returned.
            dateList = CollectionUtils.listOf(new String[]{beforeDate, afterDate});
        } catch (Exception e) {
            e.printStackTrace();
        }

        return dateList;
    }

}
