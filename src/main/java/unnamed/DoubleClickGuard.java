/*
 * Rejects clicks that arrive within 800 ms of the last accepted click, sharing one static
 * timestamp across every caller.
 */
package unnamed;

/**
 * 快速双击判断
 */
public class DoubleClickGuard {
    public static long lastClickTime;

    private static final long MIN_CLICK_DELAY_TIME = 800;

    public static boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;//时间戳相减，求时间差
        // Only accepted clicks update the timestamp, so clicks at 1000, 1500 and 1900 ms give
        // false, true, false.
        if ( 0 < timeD&& timeD < MIN_CLICK_DELAY_TIME) {//需要的时间在这个区间
            LogUtils.info("DCU","!--->--Fast Double Click...");
            return true;//是快速双击
        }
        //如果两次点击时间相差太久，我们就认为是相差两次的点击事件
        //记录本次点击时间
        lastClickTime = time;
        return false;//返回假
    }
}
