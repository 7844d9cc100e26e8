package unnamed;

import android.content.Context;

/**
 * Records an ad event of a platform (its title).
 */
public interface AdLogger {
    void log(Context applicationContext, String platform, String title);
}
