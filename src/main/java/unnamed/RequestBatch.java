/*
 * Fires one tracking request for each non-empty URL in an array, adding the event code, plus an
 * extra string or touch position in the variants. Each rewritten URL goes to the shared
 * HttpRequestManager with a fresh DefaultRequestCallback. A null or empty array sends nothing.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

public class RequestBatch {
    public static void enqueueUrls(Context context, String[] strArr, int i) {
        if (strArr != null && strArr.length != 0) {
            for (int i2 = 0; i2 < strArr.length; i2++) {
                if (!TextUtils.isEmpty(strArr[i2])) {
                    // The first flag is true only at array index 0, so if that entry is empty, no
                    // request in the batch gets the flag.
                    HttpRequestManager.getInstance().request(context, TrackingUrlBuilder.appendEventOptional(strArr[i2], i, i2 == 0), new DefaultRequestCallback());
                }
            }
        }
    }

    public static void enqueueUrlsWithPrefix(Context context, String[] strArr, String str, int i) {
        if (strArr != null && strArr.length != 0) {
            for (int i2 = 0; i2 < strArr.length; i2++) {
                if (!TextUtils.isEmpty(strArr[i2])) {
                    // Same as enqueueUrls, but str is passed as the extra value on every URL.
                    HttpRequestManager.getInstance().request(context, TrackingUrlBuilder.appendEventWithExtra(strArr[i2], str, i, i2 == 0), new DefaultRequestCallback());
                }
            }
        }
    }

    public static void enqueueUrlsWithConfig(Context context, TouchPosition touchInfo, String[] strArr, int i) {
        if (strArr != null && strArr.length != 0) {
            for (int i2 = 0; i2 < strArr.length; i2++) {
                if (!TextUtils.isEmpty(strArr[i2])) {
                    // Same loop, passing the touch position into each rewritten URL.
                    HttpRequestManager.getInstance().request(context, TrackingUrlBuilder.appendEventWithTouch(strArr[i2], touchInfo, i, i2 == 0), new DefaultRequestCallback());
                }
            }
        }
    }
}
