package unnamed;

import com.pelvivel.base.network.http.ApiManage;

/** The app's API key: setting api_key of server.properties (empty when unset). */
public final class ApiKeyProvider {
    public static String getApiKey() {
        return ApiManage.getSetting("api_key", "");
    }
}
