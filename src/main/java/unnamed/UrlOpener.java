package unnamed;

import android.content.Context;
import android.content.Intent;

/**
 * Opens an ad's landing page: an intent, a URL, or a URL in a given app.
 */
public interface UrlOpener {
    boolean openIntent(Context context, Intent intent);

    boolean isAvailable(Context context, String url, String packageName);

    boolean openUrl(Context context, String url);

    boolean openUrlWithPackage(Context context, String url, String packageName);
}
