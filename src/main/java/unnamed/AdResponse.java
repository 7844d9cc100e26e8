/*
 * Wraps a JSON response: the raw string goes to the BaseResponse constructor, and parseJson reads
 * triggerId, adInfos, adSdkControl and cacheAssets with opt lookups. Absent keys leave the arrays
 * and object null and triggerId an empty string. getAdInfos and getCacheAssets return their arrays
 * only when isSuccess() holds and the array is non-empty, and otherwise return null. The other
 * getters return their fields unfiltered.
 */
package unnamed;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdResponse extends BaseResponse {

    public static final String LOG_TAG = "AdResponse";

    public JSONObject responseJson;
    public JSONObject adSdkControl;
    public JSONArray adInfos;
    public JSONArray cacheAssets;
    public String triggerId;
    public static final String KEY_TRIGGER_ID = "triggerId";
    public static final String KEY_AD_INFOS = "adInfos";
    public static final String KEY_AD_SDK_CONTROL = "adSdkControl";
    public static final String KEY_CACHE_ASSETS = "cacheAssets";

    public AdResponse(String str) throws JSONException {
        super(str);
    }

    public static AdResponse parse(String jsonStr) throws JSONException {
        return new AdResponse(jsonStr);
    }

    public String getTriggerId() {
        return triggerId;
    }

    public JSONArray getCacheAssets() {
        if (isSuccess() && hasCacheAssets()) {
            return cacheAssets;
        }
        return null;
    }

    public boolean hasCacheAssets() {
        return cacheAssets != null && cacheAssets.length() > 0;
    }

    @Override
    public void parseJson(JSONObject object) {
        try {
            this.responseJson = object;
            triggerId = responseJson.optString(KEY_TRIGGER_ID);
            adInfos = responseJson.optJSONArray(KEY_AD_INFOS);
            adSdkControl = responseJson.optJSONObject(KEY_AD_SDK_CONTROL);
            cacheAssets = responseJson.optJSONArray(KEY_CACHE_ASSETS);
        } catch (Exception e) {
            // Failures are logged and not rethrown, so fields assigned before the failure keep
            // their values.
            ErrorLogger.error(LOG_TAG, "parse exception", e);
        }
    }

    @Override
    public boolean hasData() {
        // Only adInfos counts toward hasData, and an empty array counts as no data.
        return adInfos != null && adInfos.length() > 0;
    }

    public JSONObject getAdSdkControl() {
        return adSdkControl;
    }

    public JSONArray getAdInfos() {
        if (isSuccess() && hasData()) {
            return adInfos;
        }
        return null;
    }

    public JSONObject getResponseJson() {
        return responseJson;
    }
}
