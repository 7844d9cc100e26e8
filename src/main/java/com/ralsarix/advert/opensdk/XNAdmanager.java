/*
 * Creates an ad loader bound to either a Context or an Activity.
 */
package com.ralsarix.advert.opensdk;

import android.app.Activity;
import android.content.Context;

public interface XNAdmanager {
    XNAdNative createAdNative(Context context);

    XNAdNative createAdNative(Activity activity);
}
