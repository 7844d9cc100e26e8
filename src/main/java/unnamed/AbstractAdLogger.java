/*
 * Base AdLogger whose log method ignores all three arguments and does nothing.
 */
package unnamed;

import android.content.Context;

public abstract class AbstractAdLogger implements AdLogger {
    @Override
    public void log(Context applicationContext, String platform, String title) {

    }
}
