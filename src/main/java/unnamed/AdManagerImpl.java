/*
 * Implements the SDK's ad-manager factory, where each call returns a new AdNativeImpl built from
 * either a plain Context or an Activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.ralsarix.advert.opensdk.XNAdNative;
import com.ralsarix.advert.opensdk.XNAdmanager;

public class AdManagerImpl implements XNAdmanager {

    @Override
    public XNAdNative createAdNative(Context context) {
        return new AdNativeImpl(context);
    }

    @Override
    public XNAdNative createAdNative(Activity activity) {
        return new AdNativeImpl(activity);
    }
}
