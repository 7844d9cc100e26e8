package unnamed;

import android.content.Context;

import com.cyroza.engine.trash.AVLTurbojetEngine;

/**
 * SDK set-up that every process needs.
 */
public final class SdkInitHelper {
    public static void initSdk(Context context) {
        LogUtils.d("SdkInitHelper", "!--->initSdk");
        AVLTurbojetEngine.init(context);
    }
}
