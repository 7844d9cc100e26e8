/*
 * Assembles JSON descriptions of the device, the user's locale, network and identifiers, the
 * running app and a small context block, keyed by the string constants declared here.
 * buildRequestInfo is the combined entry point: it nests the results of buildDeviceInfo,
 * buildUserInfo, buildCurrentApplicationInfo and buildContextInfo under their section keys. Each
 * section builder catches exceptions raised while filling its object, logs them through
 * ErrorLogger and returns whatever it had filled so far. A failing source therefore shortens one
 * section without failing the request. IdentifierProvider.isInter() decides which device and
 * identifier fields appear.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.miui.zeus.mimo.sdk.utils.clientinfo.AdvertisingIdHelper;
import com.sdk.engine.log.id.SdkOAID;
import com.sdk.engine.log.id.SdkUDID;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public final class ClientInfoBuilder {
    /**
     * Log tag that each builder with a catch block passes to ErrorLogger.
     */
    public static final String TAG = "ClientInfoHelper";

    public static final String KEY_CLIENT_INFO = "clientInfo";
    public static final String KEY_APPLICATION_INFO = "applicationInfo";
    public static final String KEY_APP_INFO = "appInfo";
    public static final String KEY_USER_INFO = "userInfo";
    public static final String KEY_CONTEXT = "context";

    public static final String KEY_JAV = "jav";
    public static final String KEY_V = "v";
    public static final String KEY_PLV = "plv";
    public static final String KEY_SV = "sv";
    public static final String KEY_SERVICE_PROVIDER = "serviceProvider";
    public static final String KEY_TRIGGER_ID = "triggerId";
    public static final String KEY_PLN = "pln";

    public static final String KEY_DEVICE_INFO = "deviceInfo";
    public static final String KEY_SCREEN_WIDTH = "screenWidth";
    public static final String KEY_SCREEN_HEIGHT = "screenHeight";
    public static final String KEY_SCREEN_DENSITY = "screenDensity";
    public static final String KEY_MODEL = "model";
    public static final String KEY_DEVICE = "device";
    public static final String KEY_ANDROID_VERSION = "androidVersion";
    public static final String KEY_MIUI_VERSION = "miuiVersion";
    public static final String KEY_MIUI_VERSION_NAME = "miuiVersionName";
    public static final String KEY_BC = "bc";
    public static final String KEY_MAKE = "make";
    public static final String KEY_IS_INTER = "isInter";
    public static final String KEY_OS = "os";
    public static final String VALUE_OS_ANDROID = "android";
    public static final String KEY_MOD_DEVICE = "modDevice";
    public static final String KEY_CUSTOMIZED_REGION = "customizedRegion";

    public static final String KEY_IMEI = "imei";
    public static final String KEY_MAC = "mac";
    public static final String KEY_AAID = "aaid";
    public static final String KEY_ANDROID_ID = "androidId";
    public static final String KEY_IP = "ip";
    public static final String KEY_UD_ID = "udId";
    public static final String KEY_OA_ID = "oaId";
    public static final String KEY_VA_ID = "vaId";
    public static final String KEY_LOCALE = "locale";
    public static final String KEY_LANGUAGE = "language";
    public static final String KEY_COUNTRY = "country";
    public static final String KEY_CUSTOMIZATION = "customization";
    public static final String KEY_NETWORK_TYPE = "networkType";
    public static final String KEY_CONNECTION_TYPE = "connectionType";
    public static final String KEY_USER_AGENT = "ua";

    public static final String KEY_IS_PERSONALIZED_AD_ENABLED = "isPersonalizedAdEnabled";

    public static final String KEY_PLATFORM = "platform";
    public static final String KEY_PACKAGE_NAME = "packageName";
    public static final String KEY_VERSION = "version";

    public static final String KEY_GAID = "gaid";
    public static final String KEY_IS_NOT_FIRST = "isNotFirst";
    public static final String KEY_APPROVE_PERSONALIZED_AD = "approvePersonalizedAd";
    public static final String KEY_HAS_UC = "hasUc";

    public static final String KEY_IMP_REQUESTS = "impRequests";
    public static final String KEY_FOLDER_INFO_JSON = "folderInfoJson";
    public static final String KEY_AD_SDK_INFO = "adSdkInfo";

    /**
     * Takes screen size and density from DensityUtils, model and device from Build, and version
     * names from helper classes. isInter() is called twice: once for the stored flag and once to
     * decide whether the extra fields are added.
     */
    public static JSONObject buildDeviceInfo(Context context) {
        JSONObject deviceInfo = new JSONObject();
        try {
            deviceInfo.put(KEY_SCREEN_WIDTH, DensityUtils.getScreenWidth(context));
            deviceInfo.put(KEY_SCREEN_HEIGHT, DensityUtils.getScreenHeight(context));
            // The density is cast to int, so a fractional value is cut off; for example, 2.75 is
            // sent as 2.
            deviceInfo.put(KEY_SCREEN_DENSITY, (int) DensityUtils.getDensity(context));
            deviceInfo.put(KEY_MODEL, Build.MODEL);
            deviceInfo.put(KEY_DEVICE, Build.DEVICE);
            deviceInfo.put(KEY_ANDROID_VERSION, DeviceInfo.osVersion());
            deviceInfo.put(KEY_MIUI_VERSION, DeviceInfoProvider.getMiuiVersion());
            deviceInfo.put(KEY_MIUI_VERSION_NAME, DeviceInfoProvider.getMiuiVersionName());
            deviceInfo.put(KEY_BC, IdentifierProvider.getBc());
            deviceInfo.put(KEY_MAKE, Build.MANUFACTURER.toLowerCase(Locale.US));
            deviceInfo.put(KEY_IS_INTER, IdentifierProvider.isInter());
            deviceInfo.put(KEY_OS, VALUE_OS_ANDROID);
            // These two keys are added only when isInter() is true; otherwise the object has no
            // modDevice or customizedRegion entry at all.
            if (IdentifierProvider.isInter()) {
                deviceInfo.put(KEY_MOD_DEVICE, DeviceInfoProvider.getModDevice());
                deviceInfo.put(KEY_CUSTOMIZED_REGION, DeviceInfoProvider.getCustomizedRegion());
            }
        } catch (Exception e) {
            ErrorLogger.error(TAG, "buildDeviceInfo exception", e);
        }
        return deviceInfo;
    }

    /**
     * Returns null for a null context or for a null or empty package name, so callers must handle
     * a missing section. Otherwise it returns the platform, the package name and that package's
     * version.
     */
    public static JSONObject buildApplicationInfo(Context context, String packageName) {
        if (context == null || TextUtils.isEmpty(packageName)) {
            return null;
        }
        JSONObject appInfo = new JSONObject();
        try {
            appInfo.put(KEY_PLATFORM, DeviceInfo.platform());
            appInfo.put(KEY_PACKAGE_NAME, packageName);
            appInfo.put(KEY_VERSION, DeviceInfoProvider.getAppVersion(context, packageName));
        } catch (Exception e) {
            ErrorLogger.error(TAG, "buildCommonApplicationInfo exception", e);
        }

        return appInfo;
    }

    /**
     * Unlike the section builders, this method declares JSONException because its own put calls
     * are outside any try block, while the section builders catch their own failures.
     */
    public static JSONObject buildRequestInfo(Context context) throws JSONException {
        JSONObject requestInfo = new JSONObject();
        requestInfo.put(KEY_DEVICE_INFO, buildDeviceInfo(context));
        requestInfo.put(KEY_USER_INFO, buildUserInfo(context));
        // buildCurrentApplicationInfo and buildContextInfo return null for a null context. Putting
        // a null value into a JSONObject removes the key, so both sections are then left out,
        // while the device and user sections are still built.
        requestInfo.put(KEY_APPLICATION_INFO, buildCurrentApplicationInfo(context));
        requestInfo.put(KEY_CONTEXT, buildContextInfo(context));
        return requestInfo;
    }

    /**
     * Fills locale, network, user agent, carrier and trigger id, then adds one of two identifier
     * sets chosen by isInter(). An exception partway through leaves only the keys put before it.
     */
    public static JSONObject buildUserInfo(Context context) {
        JSONObject userInfo = new JSONObject();
        try {
            userInfo.put(KEY_LOCALE, DeviceInfoProvider.getLocale());
            userInfo.put(KEY_LANGUAGE, DeviceInfo.language());
            userInfo.put(KEY_COUNTRY, DeviceInfoProvider.getCountry());
            userInfo.put(KEY_CUSTOMIZATION, DeviceInfoProvider.getCustomization());
            userInfo.put(KEY_NETWORK_TYPE, NetworkUtils.getCurrentNetworkType(context));
            userInfo.put(KEY_CONNECTION_TYPE, NetworkInfoProvider.getConnectionType(context));
            userInfo.put(KEY_USER_AGENT, DeviceInfoProvider.getUserAgent());
            userInfo.put(KEY_SERVICE_PROVIDER, DeviceInfo.INSTANCE.getCarrierType());
            // generateNonce runs on every call, so each user-info object holds the value from its
            // own call.
            userInfo.put(KEY_TRIGGER_ID, NonceUtils.generateNonce());
            // When isInter() is true, only the value from AdvertisingIdHelper.o8().ODoo() under
            // gaid and the personalized-ad flag are sent. Otherwise the eight device and network
            // identifiers in the else branch are sent, never both sets.
            if (IdentifierProvider.isInter()) {
                userInfo.put(KEY_GAID, AdvertisingIdHelper.o8().ODoo());
                userInfo.put(KEY_IS_PERSONALIZED_AD_ENABLED, IdentifierProvider.isPersonalizedAdEnabled(context));
            } else {
                userInfo.put(KEY_IMEI, SdkUDID.getAVLimeiID(context));
                userInfo.put(KEY_MAC, DeviceInfo.INSTANCE.getWlanMacAddress());
                userInfo.put(KEY_AAID, SdkOAID.getAAID(context));
                userInfo.put(KEY_ANDROID_ID, SdkUDID.getAVLAndroidID(context));
                userInfo.put(KEY_IP, NetworkInfoProvider.getIp());
                userInfo.put(KEY_UD_ID, IdentifierProvider.getUdId(context));
                userInfo.put(KEY_OA_ID, SdkOAID.getOAID(context));
                userInfo.put(KEY_VA_ID, SdkOAID.getVAID(context));
            }
        } catch (Exception e) {
            ErrorLogger.error(TAG, "buildCommonUserInfo exception", e);
        }
        return userInfo;
    }

    /**
     * Has the same fields and identifier branch as buildUserInfo, but takes the user agent from
     * DeviceInfoProvider.getUa() instead of getUserAgent() and puts it last. A failure earlier in
     * the try block therefore leaves the object with no ua key.
     */
    public static JSONObject buildUserInfoWithUa(Context context) {
        JSONObject userInfo = new JSONObject();
        try {
            userInfo.put(KEY_LOCALE, DeviceInfoProvider.getLocale());
            userInfo.put(KEY_LANGUAGE, DeviceInfo.language());
            userInfo.put(KEY_COUNTRY, DeviceInfoProvider.getCountry());
            userInfo.put(KEY_CUSTOMIZATION, DeviceInfoProvider.getCustomization());
            userInfo.put(KEY_NETWORK_TYPE, NetworkUtils.getCurrentNetworkType(context));
            userInfo.put(KEY_CONNECTION_TYPE, NetworkInfoProvider.getConnectionType(context));
            userInfo.put(KEY_SERVICE_PROVIDER, DeviceInfo.INSTANCE.getCarrierType());
            userInfo.put(KEY_TRIGGER_ID, NonceUtils.generateNonce());
            if (IdentifierProvider.isInter()) {
                userInfo.put(KEY_GAID, AdvertisingIdHelper.o8().ODoo());
                userInfo.put(KEY_IS_PERSONALIZED_AD_ENABLED, IdentifierProvider.isPersonalizedAdEnabled(context));
            } else {
                userInfo.put(KEY_IMEI, SdkUDID.getAVLimeiID(context));
                userInfo.put(KEY_MAC, DeviceInfo.INSTANCE.getWlanMacAddress());
                userInfo.put(KEY_AAID, SdkOAID.getAAID(context));
                userInfo.put(KEY_ANDROID_ID, SdkUDID.getAVLAndroidID(context));
                userInfo.put(KEY_IP, NetworkInfoProvider.getIp());
                userInfo.put(KEY_UD_ID, IdentifierProvider.getUdId(context));
                userInfo.put(KEY_OA_ID, SdkOAID.getOAID(context));
                userInfo.put(KEY_VA_ID, SdkOAID.getVAID(context));
            }
            userInfo.put(KEY_USER_AGENT, DeviceInfoProvider.getUa());
        } catch (Exception e) {
            // Uses the same log message as buildUserInfo, so the log line alone does not show
            // which of the two failed.
            ErrorLogger.error(TAG, "buildCommonUserInfo exception", e);
        }
        return userInfo;
    }


    /**
     * Describes the app running this code by passing the context's own package name to
     * buildApplicationInfo; a null context gives null.
     */
    public static JSONObject buildCurrentApplicationInfo(Context context) {
        if (context == null) {
            return null;
        } else {
            return buildApplicationInfo(context, context.getPackageName());
        }
    }

    /**
     * Returns null for a null context. Otherwise it returns an object whose hasUc is 1 when
     * DeviceInfoProvider.hasUc is true and 0 when it is false, or an empty object if that call
     * throws.
     */
    public static JSONObject buildContextInfo(Context context) {
        if (context == null) {
            return null;
        } else {
            JSONObject contextInfo = new JSONObject();
            try {
                contextInfo.put(KEY_HAS_UC, DeviceInfoProvider.hasUc(context) ? 1 : 0);
            } catch (Exception e) {
                ErrorLogger.error(TAG, "BuildCommonContext Exception", e);
            }

            return contextInfo;
        }
    }
}
