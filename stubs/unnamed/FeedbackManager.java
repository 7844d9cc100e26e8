// Stands in for the Mimo ad SDK's instance click handler (InterstitialUiController named it
// AdClickHandler, a name the in-house SDK's static handler holds): opens the clicked ad's deep link,
// else its landing page, through LandingPageUrlOpener.
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

public class FeedbackManager<T extends AdInfo> {
    private Context context;

    public FeedbackManager(Context context, FeedbackStorage<T> storage) {
        this.context = context;
    }

    public void handleClick(T adInfo, String viewEventInfo) {
        String url = TextUtils.isEmpty(adInfo.getDeeplink()) ? adInfo.getLandingPageUrl() : adInfo.getDeeplink();
        if (context != null && !TextUtils.isEmpty(url)) {
            new LandingPageUrlOpener().openIntent(context, new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
    }

    public void release() {
        context = null;
    }
}
