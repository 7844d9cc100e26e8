// Stands in for the Mimo ad SDK's reporter (InterstitialUiController named it AdEventReporter), which
// sends ad events to Mimo's own analytics: here the event is written to the log.
package unnamed;

public final class ReportHelper {
    public static final String TAG = "MimoReport";

    public static void report(String upId, AdInfo adInfo, String category, String action, long time, String message) {
        ErrorLogger.i(TAG, category + " " + action + " upId=" + upId + " adId=" + (adInfo == null ? "" : adInfo.getAdId())
                + " time=" + time + " " + message);
    }
}
