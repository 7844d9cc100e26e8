/*
 * Receives the same request parameters when an ad request is made, loads, or fails.
 */
package unnamed;

import com.misadex.model.AdRequestParams;

public interface AdRequestCallback {
    void onRequested(AdRequestParams adRequestParams);
    void onLoaded(AdRequestParams adRequestParams);
    void onFailed(AdRequestParams adRequestParams);
}
