package unnamed;

/**
 * Reports the fast-clean screen's clicks (stands in for the analytics events, which only log here).
 */
public final class CleanReporter {

    public static void reportCleanClick() {
        LogUtils.d("CleanReporter", "fast_clean_click");
    }

    public static void reportBackClick() {
        LogUtils.d("CleanReporter", "fast_clean_back_click");
    }
}
