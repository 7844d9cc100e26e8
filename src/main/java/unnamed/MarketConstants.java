/*
 * Holds fixed strings and integer codes exchanged with a market app: package names, broadcast
 * actions, status codes counting up from 0, negative result and error codes, and the intent extra
 * keys that carry them.
 */
package unnamed;

public class MarketConstants {
    public static final String MARKET_PACKAGE = "com.xiaomi.market";

    public static final String MIPICKS_PACKAGE = "com.xiaomi.mipicks";

    /**
     * Always returns MARKET_PACKAGE, whatever the device.
     */
    public static String getMarketPackage() {
        return MARKET_PACKAGE;
    }

    public static final String ACTION_CLOSE_CARD = "com.xiaomi.market.CLOSE_CARD";

    /**
     * Broadcast Actions
     */
    public static final String ACTION_DOWNLOAD_INSTALL_RESULT = "com.xiaomi.market.DOWNLOAD_INSTALL_RESULT";

    /* Status codes */
    public static final int STATE_IDLE = 0;
    public static final int STATE_STARTED = 1;
    public static final int STATE_QUEUED = 2;
    public static final int STATE_DOWNLOADING = 3;
    public static final int STATE_INSTALLED = 4;
    public static final int STATE_FINISHED = 5;

    /* Result codes */
    public static final int RESULT_UNKNOWN = -1;
    /**
     * RESULT_PENDING and RESULT_RETRY share -2, and RESULT_SKIPPED and RESULT_CANCELLED_BY_USER
     * share -3, so a receiver cannot tell either pair apart and a switch cannot list both names as
     * case labels.
     */
    public static final int RESULT_PENDING = -2;
    public static final int RESULT_RETRY = -2;
    public static final int RESULT_SKIPPED = -3;
    public static final int RESULT_CANCELLED_BY_USER = -3;
    /**
     * Result and error codes overlap: RESULT_FAILED equals ERROR_DENIED (-5) and RESULT_ERROR
     * equals RESULT_UNKNOWN (-1).
     */
    public static final int RESULT_FAILED = -5;
    public static final int RESULT_ERROR = -1;


    /* Error codes */
    public static final int ERROR_CANCELLED = -4;
    /**
     * Same value as ERROR_CANCELLED, -4.
     */
    public static final int ERROR_ABORTED = -4;
    public static final int ERROR_DENIED = -5;
    public static final int ERROR_NETWORK = -6;

    public static final int ERROR_TIMEOUT = -8;


    /* Keys for download intent extras */
    public static final String TASK_ID_KEY = "taskId";
    public static final String PACKAGE_NAME_KEY = "packageName";
    public static final String STATUS_KEY = "status";
    public static final String ERROR_CODE_KEY = "errorCode";

    public static final String PROGRESS_KEY = "progress";
}
