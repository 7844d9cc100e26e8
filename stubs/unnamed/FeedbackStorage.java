// Stands in for the Mimo ad SDK's feedback store (InterstitialUiController named it AdEventTracker):
// keeps the last event of each type (ad id, time, touch info) in the SharedPreferences of its name.
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public class FeedbackStorage<T extends AdInfo> {
    private final SharedPreferences prefs;

    public FeedbackStorage(Context context, String name) {
        prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public void record(AdEventType type, T adInfo) {
        record(type, adInfo, "");
    }

    public void record(AdEventType type, T adInfo, String viewEventInfo) {
        prefs.edit().putString(type.name(), adInfo.getAdId() + "|" + System.currentTimeMillis() + "|" + viewEventInfo).apply();
    }
}
