/*
 * Tracking here goes only to the debug log. The singleton's page and report calls and the static
 * Analytics helpers all write lines under one tag. createEvent only builds a string, which report
 * can then log.
 */
package unnamed;

/**
 * Page and event tracking of the member pages, written to the log.
 */
public final class TrackingManager {
    public static final TrackingManager INSTANCE = new TrackingManager();
    private static final String TAG = "TrackingManager";

    public String createEvent(String source) {
        // Example: source "home" gives "pay_for_VIP_page_show:home".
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

    /** Clicks and events of the member pages. */
    public static final class Analytics {
        public static void trackClick() {
            LogUtils.d(TAG, "click buy");
        }

        public static void trackEvent(String pageId, String pageTitle, String eventCode, String eventName, java.util.Map<String, String> params) {
            // params is printed through Map.toString; pageTitle is accepted but not logged.
            LogUtils.d(TAG, pageId + " " + eventCode + " " + eventName + " " + params);
        }

        public static java.util.Map<String, String> buildParams(String payType, java.util.Map<String, String> extra) {
            // Copies extra so the caller's map stays unchanged; a null extra makes the HashMap
            // copy constructor throw NullPointerException.
            java.util.Map<String, String> params = new java.util.HashMap<>(extra);
            // Overwrites any pay_type already present in extra.
            params.put("pay_type", payType);
            return params;
        }
    }
}
