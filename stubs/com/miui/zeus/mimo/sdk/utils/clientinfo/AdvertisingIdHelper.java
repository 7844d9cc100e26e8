// Stands in for the Mimo ad SDK's AdvertisingIdHelper (not served): the Google advertising id, read
// from Google Play services, which the app does not have, so there is none ("").
package com.miui.zeus.mimo.sdk.utils.clientinfo;

public class AdvertisingIdHelper {
    private static final AdvertisingIdHelper INSTANCE = new AdvertisingIdHelper();

    /** The instance. */
    public static AdvertisingIdHelper o8() {
        return INSTANCE;
    }

    /** The advertising id. */
    public String ODoo() {
        return "";
    }
}
