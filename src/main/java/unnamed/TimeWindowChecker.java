/*
 * Checks whether the current wall-clock time lies in the half-open window from start to end, so
 * start equal to end never matches.
 */
package unnamed;

/**
 * @功能：时间窗检测
 */
public class TimeWindowChecker extends BaseChecker {
    public static boolean isWithinTimeWindow(long start, long end){
        long current = System.currentTimeMillis();
        LogUtils.d("ATU", "!--->isTimeEffect---star:" + start + "； end：" + end + "; current:" + current);
        if (current < start || current >= end) {
            return false;
        }
        return true;

    }
}
