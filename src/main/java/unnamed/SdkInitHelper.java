package unnamed;

import android.content.Context;

import com.cyroza.engine.trash.AVLTurbojetEngine;

/**
 * Initialises the SDKs the app carries; called from the Application in every process.
 */
public final class SdkInitHelper {

    public static void initSdk(Context context) {
        AVLTurbojetEngine.init(context);
    }
}
