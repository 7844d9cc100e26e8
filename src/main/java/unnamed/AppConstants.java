/*
 * Groups fixed string and integer constants in nested static classes: deep-link parameter keys and
 * codes, one webview link, and app keys. The webview link uses the same scheme string as
 * DeepLinkParams.SCHEME.
 */
package unnamed;

public abstract class AppConstants {

    public static final class DeepLinkParams {

        public static final String DOWNLOAD_APK_KEY = "sampleapp_download_apk";

        public static final int VERSION_CODE = 182426001;

        public static final String SCHEME = "sampleapp";

        public static final int LEGACY_VERSION_CODE = 1824001;

        public static final String CHANNEL_ID_KEY = "sampleapp_channelId";
    }

    public abstract static class WebViewLinks {

        public static final String WEBVIEW_URL = "sampleapp://app.example/webview";
    }

    public abstract static class AppKeys {

        public static final String APP_TOKEN = "sampleapp";

        public static final String APP_ID = "sampleapp";
    }

}
