package unnamed;

/**
 * Page and event tracking of the member pages, written to the log.
 */
public final class TrackingManager {
    public static final TrackingManager INSTANCE = new TrackingManager();
    private static final String TAG = "TrackingManager";

    public String createEvent(String source) {
        return "pay_for_VIP_page_show:" + source;
    }

    public void report(String event) {
        LogUtils.d(TAG, "event " + event);
    }

    public void onPageStart(String page) {
        LogUtils.d(TAG, "page start " + page);
    }

    public void onPageEnd(String page) {
        LogUtils.d(TAG, "page end " + page);
    }
}
