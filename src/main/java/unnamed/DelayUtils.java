/*
 * Holds constants and helpers for delay timing, state codes and two named StateMarker sentinels.
 * toNanos converts milliseconds to nanoseconds, clamping results to zero or Long.MAX_VALUE.
 * toMillis converts back by integer division.
 */
package unnamed;

public final class DelayUtils {

  public static final long MAX_MILLIS = 9223372036854L;

  public static final long MAX_DELAY_NANOS = 0x3fffffffffffffffL;

  public static final int STATE_IDLE = 0;

  public static final int STATE_ACTIVE = 1;

  public static final int STATE_DONE = 2;

  public static final long NANOS_PER_MILLI = 1_000_000;

  public static final StateMarker REMOVED_TASK = new StateMarker("REMOVED_TASK");
  public static final StateMarker CLOSED_EMPTY = new StateMarker("CLOSED_EMPTY");

  public static final StateMarker getREMOVED_TASK() {
    return REMOVED_TASK;
  }

  public static final StateMarker getCLOSED_EMPTY() {
    return CLOSED_EMPTY;
  }

  public static void init() {
  }

  public static void release() {
  }

  /**
   * Truncates toward zero, so 1,999,999 ns gives 1 ms.
   */
  public static final long toMillis(long nanos) {
    return nanos / 1000000L;
  }

  /**
   * A value of zero or below gives 0. 5 ms gives 5,000,000. From 9,223,372,036,854 ms upward the
   * result is pinned to Long.MAX_VALUE, because one more millisecond times 1,000,000 would
   * overflow a long.
   */
  public static final long toNanos(long millis) {
    if (millis > 0) {
      return millis >= 9223372036854L ? Long.MAX_VALUE : millis * 1000000L;
    } else {
      return 0L;
    }
  }
}
