package unnamed;

import androidx.annotation.Keep;

/**
 * <p>定时器工作模式
 */
@Keep
public enum ScheduleMode {
    /**
     * <p>按固定频率执行；
     * <p>如定时任务中的某一任务影响到了后续任务(发生了耗时)，则会出现集中执行的情况；
     */
    FIXED_PERIOD,
    /**
     * <p>按固定延迟执行；
     * <p>则每次执行后，会推算下次执行的时间，按照该推算时间执行。（不会后续任务发生了耗时，就影响了定时任务的执行时间。）
     */
    FIXED_DELAY;


}
