/*
 * Opens one private SharedPreferences file by name from the app context in the constructor, and
 * reads and writes long values in it.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** A named SharedPreferences file of the app. */
public final class PrefsStore {
    private final SharedPreferences prefs;

    public PrefsStore(String name) {
        prefs = AppContextManager.INSTANCE.getContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public long getLong(String key, long def) {
        return prefs.getLong(key, def);
    }

    public void putLong(String key, long value) {
        // apply writes to disk in the background, and getLong right after still sees the new
        // value.
        prefs.edit().putLong(key, value).apply();
    }
}
