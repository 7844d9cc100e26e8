/*
 * Shared string constants for ad SDK event reporting and logging. The outer class holds short
 * payload keys, keys for down and up positions with width and height, and two log tags. ReportKeys
 * holds the common report key, event names, outcome values and one more log tag. Every field is a
 * compile-time constant, so each value is inlined into the code that uses it, and changing a value
 * means recompiling those users.
 */
package unnamed;

public class MimoSdkKeys {

    public final static String sdkUnionMimo = "sdk.union.mimo";

    /**
     * pnKey, eKey and nKey have the same values as ReportKeys.pn, ReportKeys.eKey and
     * ReportKeys.nKey, so either copy produces identical payload keys.
     */
    public final static String pnKey = "pn";
    public final static String eKey = "e";
    public final static String exKey = "ex";


    public final static String avnKey = "avn";
    public final static String nKey = "n";
    public final static String tsKey = "ts";

    public final static String avcKey = "avc";
    /**
     * The down, up, width and height keys use their field names as their values, so the name seen
     * in a payload matches the constant's name.
     */
    public final static String downXKey = "downX";
    public final static String upXKey = "upX";
    public final static String downYKey = "downY";
    public final static String upYKey = "upY";
    public final static String widthKey = "width";
    public final static String heightKey = "height";

    /**
     * These two log tags are lowercase with underscores and differ from
     * ReportKeys.sdkDiagnosisLogTag, so a log filter has to match each tag separately.
     */
    public static final String sampleAnalysisLogTag = "mimosdk_samplinganalysis";
    public static final String adFeedbackLogTag = "mimosdk_adfeedback";

    public static class ReportKeys {
        //打点统一key
        public final static String aKey = "aKey";

        /**
         * Unlike its neighbours, this value is a dotted package name rather than an event or
         * outcome key.
         */
        public final static String sdkPackage = "com.miui.systemAdSolution";

        /**
         * The values mix upper snake case (PLUGIN_INIT, REQUEST, DOWNLOAD), lower snake case
         * (request_timeout) and camelCase (noLaunchInPlugin). A new key should copy the exact
         * string its reader expects rather than follow a pattern.
         */
        public final static String pluginInit = "PLUGIN_INIT";
        public final static String sdkRequest = "SDK_REQUEST";
        public final static String request = "REQUEST";
        public final static String requestTimeout = "request_timeout";
        public final static String pluginUpdate = "PLUGIN_UPDATE";
        public final static String requestError = "request_error";
        public final static String noLaunchInPlugin = "noLaunchInPlugin";
        public final static String movePluginFailed = "movePluginFailed";
        public final static String msg = "msg";
        public final static String pluginAlreadyExist = "pluginAlreadyExist";
        /**
         * createViewErr and createViewFail hold the same string, create_view_fail, so they are
         * interchangeable. createViewFailed is a different string.
         */
        public final static String createViewErr = "create_view_fail";

        public final static String lowVersionPluginDownload = "lowVersionPluginDownload";
        public final static String download = "DOWNLOAD";
        public final static String success = "success";
        public final static String verifySignatureFailed = "verifySignatureFailed";
        public final static String requestSuccess = "request_success";
        public final static String downloadFail = "download_fail";
        public final static String existed = "existed";
        public final static String failExistent = "fail_existent";
        public final static String pver = "pver";
        public final static String adId = "adId";
        public final static String httpUnauthorized = "httpUnauthorized";
        public final static String httpError = "http_error";
        public final static String responseCodeError = "responseCodeError";
        public final static String resource = "resource";
        public final static String responseError = "responseError";

        public final static String mimo = "mimo";
        public final static String impressTrue = "impress_true";
        public final static String nKey = "n";
        public final static String eKey = "e";
        public final static String adViewNull = "adViewNull";
        public final static String tagId = "tagId";
        public final static String upId = "upId";
        public final static String createViewFail = "create_view_fail";
        public final static String load = "LOAD";
        public final static String loadSuccess = "load_success";
        public final static String pn = "pn";
        public final static String ver = "ver";
        /**
         * socketTimeout equals the simple class name of java.net.SocketTimeoutException, while
         * timeout is a shorter, separate value.
         */
        public final static String timeout = "Timeout";
        public final static String socketTimeout = "SocketTimeoutException";
        public final static String httpConnectEstablishFailed = "HttpConnectionEstablishFailed";
        public final static String traceId = "traceId";
        public final static String invalidResponse = "invalid_response";
        public final static String endPageView = "END_PAGE_VIEW";
        public final static String rKey = "r";
        public final static String requestFail = "request_fail";
        public final static String impressClickIgnore = "impress_click_ignore";
        public final static String impressWindowFocus = "impress_window_focus";
        public final static String impressHalfArea = "impress_half_area";
        public final static String fs = "fs";
        public final static String impress = "IMPRESS";
        public final static String impress1p = "impress_1p";
        public final static String md5Mismatched = "MD5_mismatched";
        public final static String resourceKeyNull = "recourse_key_null";
        public final static String biz = "biz";
        public static final String lat = "lat";
        public static final String dlat = "dlat";
        public static final String asKey = "as";
        public static final String atKey = "at";
        public static final String cacheHit = "cache_hit";

        /**
         * downloadSuccess and downloadFail use lower snake case, but downloadFailed is camelCase,
         * so the two failure keys are distinct strings.
         */
        public static final String downloadSuccess = "download_success";
        public static final String downloadFailed = "downloadFailed";
        public static final String template = "template";
        public static final String templateUrlEmpty = "templateUrlEmpty";
        public static final String templateAchieveFail = "templateAchieveFail";
        public static final String noPluginName = "noPluginName";
        public static final String resourceAchieveFail = "resourceAchieveFail";
        public static final String createViewFailed = "createViewFailed";
        /**
         * cache_fail, read_local_fail and download_timeout follow the lower snake case style of
         * the outcome values above.
         */
        public static final String cacheFail = "cache_fail";
        public static final String readLocalFail = "read_local_fail";
        public static final String downloadTimeout = "download_timeout";
        public static final String noNetwork = "noNetwork";
        public static final String urlEmpty = "url_empty";
        public static final String downloadHit = "download_hit";
        public static final String requestException = "request_exception";
        public static final String failNonexistent = "fail_nonexistent";
        public final static String crashMoreThenMaxTime = "crashMoreThenMaxTime";
        public final static String adInfoNull = "adInfo_null";
        public final static String adInfoEmpty = "adInfoEmpty";
        public final static String url = "url";

        /**
         * This log tag sits inside ReportKeys, whereas the other two log tags sit in the outer
         * class.
         */
        public static final String sdkDiagnosisLogTag = "systemadsolution_sdkdiagnosislog";


    }
}
